package app.state

/**
 * What the current screen adds to the app's top bar: nothing, or its search.
 */
enum class ScreenCallbacks {
    NONE,
    SEARCH
}
