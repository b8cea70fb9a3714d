package tvshow.usecase

import app.service.TvShowService

/**
 * Exposes tvShowService publicly so callers reach it directly.
 */
class TvShowServiceUseCase(
   val tvShowService: TvShowService
) {
}
