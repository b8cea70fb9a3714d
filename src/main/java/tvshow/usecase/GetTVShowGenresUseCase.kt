package tvshow.usecase

import app.api.ReviewLists

// Loads genre drafts ordered by their position in the rejected genre list.
class GetTvShowGenresUseCase(
    internal val dbGenresRepository: ReviewLists
)
