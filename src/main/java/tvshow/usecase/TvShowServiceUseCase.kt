/*
 * Holds a TvShowService reference and defines no behaviour of its own.
 */
package tvshow.usecase

import app.tvshow.service.TvShowService

class TvShowServiceUseCase(
   val tvShowService: TvShowService
) {
}
