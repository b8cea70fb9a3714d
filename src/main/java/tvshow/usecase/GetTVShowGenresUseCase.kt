package tvshow.usecase

import app.api.ReviewLists

// Loads genre drafts ordered by their position in the rejected genre list.
class GetTVShowGenresUseCase(
    internal val dbGenresRepository: ReviewLists
)
