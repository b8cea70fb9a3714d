/*
 * Passes the ids of every selected custom list to the use case for the current show, or returns
 * when no show is loaded.
 */
package app.tvshow.details

suspend fun TVShowDetailsVM.confirmCustomLists() {
    val ids = currentState.customLists
        .filter { it.isSelected }
        .map { custom -> custom.customListState.id }
    currentShow?.also { show ->
        manageTvShowCustomListsUseCase(tmdbId = show.tmdbShowId, identifiers = ids)
    } ?: return
}
