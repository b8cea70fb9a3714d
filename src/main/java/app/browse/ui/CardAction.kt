package app.browse.ui

/** The action button a media card shows next to its title. */
enum class CardAction {
    WATCH,
    FOLLOW,
}
