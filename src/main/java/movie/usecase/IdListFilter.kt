package movie.usecase

import kotlinx.coroutines.flow.FlowCollector

/** Tells whether an id is in a list of ids (e.g. the followed ones). */
object IdListFilter {
    fun contains(id: Int, ids: List<Int>): Boolean = ids.contains(id)
}

/** A flow body: what a flow { } block runs against its collector. */
fun interface DataPipeline<T> {
    suspend fun invoke(collector: FlowCollector<T>)
}

/** What a flow emits instead when its upstream fails. */
fun interface FallbackStrategy<T> {
    suspend fun invoke(collector: FlowCollector<T>, cause: Throwable)
}
