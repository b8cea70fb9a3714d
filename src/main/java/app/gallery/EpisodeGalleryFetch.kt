/*
 * Suspending fetch that returns whatever the episode gallery use case yields for the stored id.
 */
package app.gallery

class EpisodeGalleryFetch(
    private val viewModel: GalleryVM,
    private val episodeId: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.getEpisodeGalleryUseCase.execute(
            episodeId = episodeId
        )
    }
}
