package tvshow.usecase

/** The review-count use case (its flow body is ReviewsCountExecuteCoroutine): the holder of the TV repository. */
typealias GetTvShowReviewsCountUseCase = TvShowRepositoryHolder3
