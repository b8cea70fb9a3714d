package app.db.queries

import app.data.entity.CreditRecord
import app.data3.Media

/** An episode's stored images as the app's media, in order (ModelMappers.toCreditModels). */
fun toCreditModels(list: List<CreditRecord>): ArrayList<Media> =
    list.mapTo(ArrayList(list.size)) { Media(it.mediaId, it.path, it.ratio, it.type) }
