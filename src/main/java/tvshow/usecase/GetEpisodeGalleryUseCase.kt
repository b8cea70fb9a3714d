package tvshow.usecase

import app.db.repository.DbEpisodeRepository
import app.db.repository.DbSeasonRepository
import app.db.repository.DbShowRepository2

/**
 * Holds the repositories. The gallery lambda reads them directly.
 */
class GetEpisodeGalleryUseCase(val dbShowRepository: DbShowRepository2, val dbSeasonRepository: DbSeasonRepository, val dbEpisodeRepository: DbEpisodeRepository)
