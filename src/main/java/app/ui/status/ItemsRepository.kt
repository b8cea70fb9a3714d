package app.ui.status

/**
 * The kinds of "did you know" tips the app dialog shows, one per family of TipsStrings; the app
 * remembers the last one shown (last_tip_show) by name and picks another next time.
 */
enum class ItemsRepository {
    MOVIE,
    SHOW,
    PEOPLE,
    MEMORIEYES
}
