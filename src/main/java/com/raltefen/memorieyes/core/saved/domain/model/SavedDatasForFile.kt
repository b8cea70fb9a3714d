/*
 * Groups one save: a required timestamp, a version defaulting to 1, optional app settings, and
 * saved movies, shows, people and custom lists, each empty by default.
 */
package com.raltefen.memorieyes.core.saved.domain.model

data class SavedDatasForFile(
    val versionFile: Int = 1,
    val dateSave: Long,
    val appConfig: AppConfig? = AppConfig(),
    val movies: List<MovieSaved> = emptyList(),
    val oneDayOneMovie: List<OneDayOneMovieSaved> = emptyList(),
    val shows: List<ShowSaved> = emptyList(),
    val peoples: List<PeopleSaved> = emptyList(),
    val customLists: List<CustomListSaved> = emptyList()
)
