package movies.home

import app.common.BaseViewModel

/** setState in the receiver-lambda form the loader uses (updateState). */
fun <S : Any> BaseViewModel<S, *>.setState(update: S.() -> S) = updateState(update)
