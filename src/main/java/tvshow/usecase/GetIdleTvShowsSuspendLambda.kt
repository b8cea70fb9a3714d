/*
 * Produces a flow of TvShowsIdle. The three remote lists are fetched once when the flow is
 * collected. Each id set emitted by observeIds3 then re-marks them and emits them again.
 */
package tvshow.usecase

import app.show.TvShowsIdle
import com.raltefen.tmdb.common.constant.TmdbTimeWindow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import movie.usecase.IdListFilter

class GetIdleTvShowsSuspendLambda(private val useCase:GetIdleTvShowsUseCase){
    suspend operator fun invoke(): Flow<TvShowsIdle> = flow {
        val popularDeferred = useCase.repository.getTopRatedTvShows()
        val trendingDeferred = useCase.repository.getTrendingTvShows(TmdbTimeWindow.DAY.window)
        val forYouDeferred = useCase.getTvShowForYouUseCase(20)

        // Each time the stored ids change, the shows among them are marked as followed
        useCase.dbTVShowRepository.observeIds3()
            .collect { ids ->
                val popular = popularDeferred.map { if (IdListFilter.contains(it.tmdbShowId, ids)) it.copy(follow = true) else it }

                // Shows outside ids keep their own follow value, so this step can only set follow
                // to true, never clear it.
                val trending = trendingDeferred.map { if (IdListFilter.contains(it.tmdbShowId, ids)) it.copy(follow = true) else it }

                val forYou = forYouDeferred.map { if (IdListFilter.contains(it.tmdbShowId, ids)) it.copy(follow = true) else it }

                // Each emission re-marks all three lists against the latest ids only.
                emit(TvShowsIdle(popular, trending, forYou))
            }
    }
}
