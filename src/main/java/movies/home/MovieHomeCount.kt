package movies.home

import app.api.ReviewDatabaseApi
import app.common.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import movie.usecase.GetMyMoviesToWatchUseCase

/** The number of movies the to-watch tab shows, its list and its row, as the first commit's to-watch code
 *  (GetMyMoviesToWatchLambda) picks them: followed, not watched, not out yet or out today. */
fun ReviewDatabaseApi.observeToWatchCount(): Flow<Int> =
    GetMyMoviesToWatchUseCase(this)().map { it.myMoviesToWatch.size + it.myMovies.size }

/** setState in the receiver-lambda form the loader uses (updateState). */
fun <S : Any> BaseViewModel<S, *>.setState(update: S.() -> S) = updateState(update)
