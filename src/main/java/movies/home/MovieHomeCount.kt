package movies.home

import app.api.ReviewDatabaseApi
import app.common.BaseViewModel
import kotlinx.coroutines.flow.Flow

/** The number of followed movies not watched yet (the watchlist). */
fun ReviewDatabaseApi.observeToWatchCount(): Flow<Int> = observeTotal()

/** setState in the receiver-lambda form the loader uses (updateState). */
fun <S : Any> BaseViewModel<S, *>.setState(update: S.() -> S) = updateState(update)
