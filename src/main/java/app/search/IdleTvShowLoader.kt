/*
 * Builds the idle screen content for TV shows. Flows for genres, idle shows and recommendations
 * run on the IO dispatcher and are combined into one SearchResult, which is written to the view
 * model's state.
 */
package app.search

import app.browse.ui.CategoryGenreViewState
import app.common.ComparisonUtils
import app.crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.catch
import tvshow.usecase.getShows
import tvshow.usecase.getGenres
import tvshow.usecase.recommend

internal class IdleTvShowLoader {

    suspend fun load(vm: SearchViewModel) {
        val genresFlow = vm.getTvShowGenresUseCase.getGenres().flowOn(Dispatchers.IO)
        val showsFlow = vm.getIdleTvShowsUseCase.getShows().flowOn(Dispatchers.IO)
        val recsFlow = vm.getDevShowRecommandationsUseCase.recommend().flowOn(Dispatchers.IO)

        combine(genresFlow, showsFlow, recsFlow) { genres, shows, recs ->
            vm.run {
                // Show lists fill the movie-named slots: trending goes into moviesPopular, and no
                // playing-now or upcoming lists are passed here.
                SearchResult(
                    noFavorites = genres.isNotEmpty(),
                    genres = CategoryGenreViewState(ComparisonUtils.sortGenres(genres, true)),
                    moviesPopular = shows.trending.toShowItems(locale),
                    moviesTopRated = shows.topRated.toShowItems(locale),
                    moviesRecommendedForYou = shows.recommandedForYou.toShowItems(locale),
                    moviesDev = recs.toShowItems(locale),
                )
            }
        }
            .catch { e ->
                CrashReporter.instance.recordException(e)
                // A failure in any of the three sources ends the whole combined flow: the
                // exception is recorded, GET_IDLE is reported, and nothing more is emitted.
                vm.reportError(SearchAction.GET_IDLE)
            }
            .collect {
                vm.updateState { withResult(it) }
            }
    }
}
