package app.navigation

/**
 * The steps the app dialog can walk through: the community links, rating the app, the update
 * prompt and the tip of the day.
 */
enum class FeedbackStep {
    SOCIAL,
    NOTATION,
    REQUEST_VERSION,
    TIPS
}
