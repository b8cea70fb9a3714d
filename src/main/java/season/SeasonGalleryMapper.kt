package season

import app.data.entity.SeasonMediaEntity
import app.data3.Media

/** A season's stored images as the app's media (InternalUtils.toCreditModelList). */
object SeasonGalleryMapper {
    fun toGalleryImages(list: List<SeasonMediaEntity>): ArrayList<Media> =
        list.mapTo(ArrayList(list.size)) { Media(it.mediaId, it.path, it.ratio, it.type) }
}
