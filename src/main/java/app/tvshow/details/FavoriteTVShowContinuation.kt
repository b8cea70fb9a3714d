/*
 * Flips the current show's favorite flag through the use case and sends its backdrop URL; without
 * a show, nothing is called.
 */
package app.tvshow.details

suspend fun TVShowDetailsVM.favoriteTVShow() {
    currentShow?.also { show ->
        favoriteTvShowUseCase(
            tmdbId = show.tmdbShowId,
            image = show.backdropUrl,
            favorite = !show.favorite,
        )
    } ?: return
}
