/*
 * Builds a Gallery for one episode from stored data: the episode, then its show and season, a
 * numbered title, a poster and credits from the paging source's first value.
 */
package tvshow.usecase

import app.data3.Gallery
import app.db.queries.toCreditModels
import kotlinx.coroutines.flow.first

class GetEpisodeGallerySuspendLambda(private val useCase:GetEpisodeGalleryUseCase, private val episodeId: Int){
    suspend operator fun invoke(): Gallery {
        val episodeB = useCase.dbEpisodeRepository.getById(episodeId)
        val show = episodeB?.let{ useCase.dbShowRepository.getEntry2(it.tmdbTvShowId) }
        val season = episodeB ?.let { useCase.dbSeasonRepository.getEntry(it.tmdbSeasonId) }
        // A missing episode gives the title "0 - ".
        val title = "${episodeB?.episodeNumber?:0} - ${episodeB?.name?:""}"
        // The season poster wins; the show poster is used only when the season or its poster is
        // null.
        val backdropUrl = season?.posterUrl ?: show?.posterUrl
        val credits = toCreditModels(useCase.dbEpisodeRepository.getPagingSource(episodeId).first().credits)

        return Gallery(title, backdropUrl,credits)
    }
}
