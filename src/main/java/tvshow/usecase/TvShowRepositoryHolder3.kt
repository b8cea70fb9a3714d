/*
 * Holds a TvShowRepository reference and adds no behavior of its own.
 */
package tvshow.usecase

import app.repository.TvShowRepository

class TvShowRepositoryHolder3(val tvShowRepository: TvShowRepository)
