package tvshow

import app.credits.PeopleWithRoles
import app.data.entity.Category
import app.data.entity.Company
import app.data.entity.Genre
import app.data.entity.ShowMediaEntity
import app.data.entity.ShowVideoEntity
import app.data.entity.TVShowEntity
import app.movies2.ProviderWithLink

/**
 * A TV show with everything stored about it: seasons with their episodes, genres, providers,
 * cast, companies, custom lists, keywords and images.
 */
data class EpisodeFull(
    val tvShow: TVShowEntity,
    val tvShowSeason: List<DetailedTvShowModel> = emptyList(),
    val genres: List<Genre> = emptyList(),
    val providers: List<ProviderWithLink> = emptyList(),
    val credits: List<PeopleWithRoles> = emptyList(),
    val compagnies: List<Company> = emptyList(),
    val customLists: List<Category> = emptyList(),
    val keywords: List<ShowVideoEntity> = emptyList(),
    val mediaList: List<ShowMediaEntity> = emptyList(),
)
