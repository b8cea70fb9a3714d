/*
 * Exposes the resume collection as a cold flow, so each collector starts its own
 * ResumeExecuteCoroutine over this use case's data source.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.show.TvShowCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTvShowResumeUseCase(
    val dbTvShowRepository: ReviewDataSource
) {
    operator fun invoke(): Flow<TvShowCollection> = flow { ResumeExecuteCoroutine(this@GetTvShowResumeUseCase).invoke(this) }
}
