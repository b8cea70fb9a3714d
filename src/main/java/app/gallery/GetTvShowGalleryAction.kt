/*
 * Action requesting the image gallery for the show with the given tmdbShowId.
 */
package app.gallery

import app.common.BaseActions

public data class GetTvShowGalleryAction public constructor(
    public final val tmdbShowId: Int,
) : BaseActions {
    public override fun toString(): String = "GetTvShowGallery(tmdbShowId=${tmdbShowId})"
}
