/*
 * Keywords become ShowVideoEntity rows, in order, in a new ArrayList.
 */
package app.mapper.keyword

import app.data.entity.ShowVideoEntity
import app.data3.Keyword

fun List<Keyword>.toKeywordEntities(): ArrayList<ShowVideoEntity> =
    mapTo(ArrayList()) { ShowVideoEntity(it.keywordId, it.name) }
