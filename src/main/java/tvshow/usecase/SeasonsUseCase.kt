package tvshow.usecase

import app.service.TVShowsService

/**
 * Keeps the season service private to this class.
 */
class SeasonsUseCase(
   private val seasonService: TVShowsService
) {
}
