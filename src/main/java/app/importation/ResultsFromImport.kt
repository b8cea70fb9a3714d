/*
 * Groups import progress for custom lists, movies, oneDayOneMovies, shows and peoples, plus an
 * overall time estimate. Every field defaults to an empty category.
 */
package app.importation

import app.data3.TimeSpan

data class ResultsFromImport(
    val customList: ResultsFromImportCategorie = ResultsFromImportCategorie(),
    val movies: ResultsFromImportCategorie = ResultsFromImportCategorie(),
    val oneDayOneMovies: ResultsFromImportCategorie = ResultsFromImportCategorie(),
    val shows: ResultsFromImportCategorie = ResultsFromImportCategorie(),
    val peoples: ResultsFromImportCategorie = ResultsFromImportCategorie(),
    val totalEstimateTime: TimeSpan = TimeSpan(),
) {

    /**
     * Returns true if at least one of the five categories is RUNNING; totalEstimateTime is not
     * consulted.
     */
    fun isAnyRunning() = customList.state == ImportState.RUNNING || movies.state == ImportState.RUNNING || oneDayOneMovies.state == ImportState.RUNNING || shows.state == ImportState.RUNNING || peoples.state == ImportState.RUNNING
}
