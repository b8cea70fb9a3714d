package tvshow.usecase

import app.data.entity.TVShowSeasonEntity
import app.data3.Gallery

/* Names the gallery use cases read. */

/** A gallery over any list of images. */
fun Gallery(title: String, posterUrl: String?, imageList: List<*>) = Gallery(title, posterUrl, ArrayList(imageList))

/** The season's show. */
val TVShowSeasonEntity.showId: Int get() = tmdbShowId
