package app.mapper

import app.credits.PeopleWithRoles
import app.movies2.MovieJoinDatas
import app.movies2.MovieWithDatas
import app.movies2.ProviderWithLink

/**
 * Completes a movie row and its relations with the credits and providers, which the repository
 * reads apart; lists of movies carry none.
 */
object MovieMapper {
    fun map(data: MovieJoinDatas, credits: List<PeopleWithRoles>, providers: List<ProviderWithLink>) = MovieWithDatas(
        data.movie, data.movieWatch, data.movieReleaseDates, data.genres, providers, credits,
        data.compagnies, data.collections, data.customLists, data.keywords, data.mediaList
    )

    fun mapAll(list: List<MovieJoinDatas>): List<MovieWithDatas> = list.map { map(it, emptyList(), emptyList()) }
}
