package tvshow.usecase

import app.api.ReviewDataSource

/**
 * Supplies the data source that ResumeExecuteCoroutine combines.
 */
class GetTvShowResumeUseCase(
    val dbTvShowRepository: ReviewDataSource
) {
}
