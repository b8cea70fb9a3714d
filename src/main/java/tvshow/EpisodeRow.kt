package tvshow

import app.data.entity.Category
import app.data.entity.Company
import app.data.entity.Genre
import app.data.entity.ShowMediaEntity
import app.data.entity.ShowVideoEntity
import app.data.entity.TVShowEntity
import app.data.entity.TVShowSeasonEntity

/**
 * A show with its relations (seasons, genres, companies, custom lists, keywords, images), each
 * list read from its join table for the show's tmdbShowId.
 */
data class EpisodeRow(
    val tvShow: TVShowEntity,
    val seasons: List<TVShowSeasonEntity>,
    val genres: List<Genre>,
    val compagnies: List<Company>,
    val customLists: List<Category>,
    val keywords: List<ShowVideoEntity>,
    val mediaList: List<ShowMediaEntity>,
)
