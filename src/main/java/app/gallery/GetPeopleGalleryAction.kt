/*
 * Action requesting the image gallery for the person with the given tmdbPeopleId.
 */
package app.gallery

import app.common.BaseActions

public data class GetPeopleGalleryAction public constructor(
    public final val tmdbPeopleId: Int,
) : BaseActions {
    public override fun toString(): String = "GetPeopleGallery(tmdbPeopleId=${tmdbPeopleId})"
}
