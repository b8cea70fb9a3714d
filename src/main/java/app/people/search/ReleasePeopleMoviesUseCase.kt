/*
 * Finds followed people with a known-for movie releasing today, from one snapshot of the stored
 * followed people, and pairs each person with those movies.
 */
package app.people.search

import app.api.ReviewStore
import app.credits.PeopleWithDatas
import app.media2.KnowForMedia
import app.media2.People
import app.mapping.toSeasonModels
import kotlinx.coroutines.flow.firstOrNull
import java.time.LocalDate

class ReleasePeopleMoviesUseCase(
    val dbPeopleRepository: ReviewStore
) {
    suspend fun findMoviesOnThisDay(): List<Pair<People, List<KnowForMedia>>> {
        // Only the first emission is used, and a flow that ends without one yields an empty
        // result.
        val storedPeoples: List<PeopleWithDatas> = dbPeopleRepository.getPeoplesFollowWithDatas().firstOrNull().orEmpty()
        val peoples = storedPeoples.toSeasonModels()

        val result = mutableListOf<Pair<People, List<KnowForMedia>>>()
        peoples.forEach { people: People ->
            val matchMovies = mutableListOf<KnowForMedia>()
            people.knowForMovies.forEach { media: KnowForMedia ->
                val dateToday = LocalDate.now()
                // The country release date wins; the general release date is used only when it is
                // null.
                val movie = media.countryRelease ?: media.releaseDate
                val movieDate: LocalDate? = movie?.let {
                    // Text not in yyyy-MM-dd form is skipped instead of failing the whole search.
                    try {
                        LocalDate.parse(it)
                    } catch (e: Exception) {
                        null
                    }
                }
                if (movieDate != null && movieDate.isEqual(dateToday)) {
                    matchMovies.add(media)
                }
            }
            // People with no movie today are left out, so every pair has a non-empty list.
            if (matchMovies.isNotEmpty()) {
                result.add(Pair(people, matchMovies))
            }
        }
        return result
    }
}
