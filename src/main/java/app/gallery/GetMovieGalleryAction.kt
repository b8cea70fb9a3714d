/*
 * Action requesting the image gallery for the movie with the given tmdbMovieId.
 */
package app.gallery

import app.common.BaseActions

public data class GetMovieGalleryAction public constructor(
    public final val tmdbMovieId: Int,
) : BaseActions {
    public override fun toString(): String = "GetMovieGallery(tmdbMovieId=${tmdbMovieId})"
}
