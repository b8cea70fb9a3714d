package app.keywords

import app.data.entity.ShowVideoEntity
import app.data3.Keyword

/** Stored keywords of a title as the app's keywords. */
fun List<ShowVideoEntity>.toKeywordList(): List<Keyword> =
    map { Keyword(keywordId = it.keywordId, name = it.name) }
