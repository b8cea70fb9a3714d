/*
 * Action requesting the image gallery for the episode with the given tmdbEpisodeId.
 */
package app.gallery

import app.common.BaseActions

public data class GetEpisodeGalleryAction public constructor(
    public final val tmdbEpisodeId: Int,
) : BaseActions {
    public override fun toString(): String = "GetEpisodeGallery(tmdbEpisodeId=${tmdbEpisodeId})"
}
