/*
 * Flow whose collect picks a path by kind: 0 converts movie entities, 1 uses SeasonFlowAssembler,
 * any other value combines an array of flows.
 */
package movie.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class MovieFlowOperator(
    private val kind: Int,
    private val source: Any,
) : Flow<Any?> {
    /**
     * source is cast without checks, so it must have the shape its kind expects or collection
     * throws.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        when (kind) {
            0 -> (source as Flow<Any?>).collect(MovieListTransformer(collector))
            1 -> (source as O8.f0_2<Any?>).collect(SeasonFlowAssembler(collector))
            else -> combineTransform((source as Array<Flow<Any?>>).asIterable(), NestedPeopleCombiner())
                .collect(collector)
        }
}
