package app.browse.ui

import app.data3.TimeSpan

/**
 * A tag of a media card (showInfoLabel picks caption, colour and icon by the type's ordinal).
 */
data class CardTagDetailsState(
    val label: String?,
    val type: CardTagType,
    val duration: TimeSpan? = null
)

enum class CardTagType {
    RELEASE_DATE, SHOW_NAME, AIRING_TIME, EPISODE_NUMBER, RUNTIME, TIMESPAN, FIRST_AIRED,
    NETWORK, CERTIFICATION, SEASON_NUMBER, DURATION, NEW_SHOW, NEW_SEASON, WATCHED_DATE,
    // A calendar card's release type, shown as its icon alone (CalendarMapper).
    RELEASE_THEATRICAL, RELEASE_PHYSICAL, RELEASE_DIGITAL, RELEASE_TV
}
