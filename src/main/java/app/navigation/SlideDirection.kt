package app.navigation

/** The side an AnimatedPanel slides in from and out to. */
enum class SlideDirection {
    LEFT,
    RIGHT
}
