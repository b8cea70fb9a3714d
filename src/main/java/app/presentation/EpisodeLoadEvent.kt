package app.presentation

/**
 * The onboarding steps, in the order the welcome screen walks them: data retrieval first, the
 * last step finishes the onboarding.
 */
enum class EpisodeLoadEvent {
    RETRIEVED_IMPORTANT_DATA,
    APP_PRESENTATION,
    MEMBER_LOGIN,
    IMDB_INTRO,
    MOVIES_WATCHED,
    SHOWS_FOLLOWED,
    WELCOME,
}

/** The name GoToStep gives the onboarding steps. */
typealias Step = EpisodeLoadEvent
