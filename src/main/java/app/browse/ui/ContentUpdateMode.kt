package app.browse.ui

/**
 * What picking a search element in the "removed from TMDB" dialog does.
 */
enum class ContentUpdateMode { REPLACE }
