/*
 * Builds the idle, no-query screen content for movies. Three use-case flows for genres, idle lists
 * and recommendations run on the IO dispatcher and are merged by combine into one SearchResult.
 * Each result is written to the view model through updateState, and any upstream failure is
 * recorded and reported as GET_IDLE.
 */
package app.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.catch
import movie.usecase.getGenres
import app.crash.CrashReporter
import app.common.ComparisonUtils
import app.browse.ui.CategoryGenreViewState

/**
 * Loads idle movie data (genres, unseen, recommendations) and combines
 * them into a single [SearchResult] for the screen.
 */
internal class IdleMovieLoader {

    suspend fun load(vm: SearchViewModel) {
        val genresFlow = vm.getMovieGenresUseCase.getGenres().flowOn(Dispatchers.IO)
        val unseenFlow = vm.getIdleMoviesUseCase.getUnseen().flowOn(Dispatchers.IO)
        val recsFlow = vm.getDevMovieRecommandationsUseCase.recommend().flowOn(Dispatchers.IO)

        // combine waits until all three flows have emitted once, then rebuilds the result from the
        // latest value of each whenever any one emits again, so the slowest source delays the
        // first result.
        combine(genresFlow, unseenFlow, recsFlow) { genres, moviesIdle, recs ->
            vm.run {
                SearchResult(
                    noFavorites = genres.isNotEmpty(),
                    genres = CategoryGenreViewState(ComparisonUtils.sortGenres(genres, true)),
                    moviesPopular = moviesIdle.popular.toMovieItems(locale),
                    moviesPlayingNow = moviesIdle.playingNow.toMovieItems(locale),
                    moviesSoon = moviesIdle.upcoming.toMovieItems(locale),
                    moviesTopRated = moviesIdle.topRated.toMovieItems(locale),
                    moviesRecommendedForYou = moviesIdle.recommandedForYou.toMovieItems(locale),
                    moviesDev = recs.toMovieItems(locale),
                )
            }
        }
            .catch { e ->
                CrashReporter.instance.recordException(e)
                // catch only sees failures from the flows and the combine block above it, not from
                // collect, and the flow ends after it, so no further results arrive.
                vm.reportError(SearchAction.GET_IDLE)
            }
            .collect {
                vm.updateState { withResult(it) }
            }
    }
}
