/*
 * Action requesting the image gallery for the season with the given tmdbSeasonId.
 */
package app.gallery

import app.common.BaseActions

public data class GetSeasonGalleryAction public constructor(
    public final val tmdbSeasonId: Int,
) : BaseActions {
    public override fun toString(): String = "GetSeasonGallery(tmdbSeasonId=${tmdbSeasonId})"
}
