/*
 * Turns TMDB person data from three use cases into the app's People and KnowForMedia models for
 * the ItemLoader interface. The popular list and the name search each return light People records
 * that hold only an id, a name and a w185 profile image URL. The detail path builds a full People
 * record and splits combined credits by media type and by cast or crew role. Movie credits are
 * merged per title id, so a person who both acted in and crewed a film appears once. TV cast and
 * crew lists are only concatenated.
 */
package app.people.repository

import app.dispatch.ItemLoader
import app.media2.KnowForMedia
import app.media2.People
import app.tmdb.toMediaImages
import com.raltefen.tmdb.common.constant.TmdbMediaType
import com.raltefen.tmdb.people.domain.usecase.TmdbGetPersonDetailsUseCase
import com.raltefen.tmdb.people.domain.usecase.TmdbGetPopularPersonUseCase
import com.raltefen.tmdb.people.domain.usecase.TmdbSearchPersonUseCase
import java.io.Serializable

class PersonRepositoryImpl(
    private val tmdbGetPersonDetailsUseCase: TmdbGetPersonDetailsUseCase,
    private val tmdbSearchPersonUseCase: TmdbSearchPersonUseCase,
    private val tmdbGetPopularPersonUseCase: TmdbGetPopularPersonUseCase,
) : ItemLoader {
    /**
     * Makes one popular-people call and maps each result. A null profilePath leaves posterUrl
     * null; otherwise the path, e.g. "/abc.jpg", is appended to the w185 image base.
     */
    override suspend fun fetchItem(): List<People> {
        val popularPeople = tmdbGetPopularPersonUseCase.execute()
        return popularPeople.results.map {
            People(
                tmdbPeopleId = it.id,
                name = it.name,
                posterUrl = it.profilePath?.let { path -> "https://image.tmdb.org/t/p/w185${path}" },
            )
        }
    }

    override suspend fun fetchPage(
        tmdbId: Int,
        languageCode: String,
    ): People {
        val peopleDetailsResponse = tmdbGetPersonDetailsUseCase.execute(tmdbId, languageCode)

        // A missing credits object or cast list gives an empty list through orEmpty. The name
        // falls back from title to name to "". releaseDate falls back to firstAirDate, posters use
        // w500 and backdrops use w780.
        val movieCast =
            peopleDetailsResponse.tmdbCombinedCredits?.cast?.filter { it.mediaType == TmdbMediaType.MOVIE.mediaType }?.map {
                KnowForMedia(
                    tmdbId = it.id,
                    name = it.title ?: it.name ?: "",
                    description = it.overview,
                    posterUrl = it.posterPath?.let { path -> "https://image.tmdb.org/t/p/w500${path}" },
                    backdropUrl = it.backdropPath?.let { path -> "https://image.tmdb.org/t/p/w780${path}" },
                    releaseDate = it.releaseDate ?: it.firstAirDate,
                    isCrew = false,
                    isCast = true,
                    character = it.character,
                    voteAverage = it.voteAverage,
                    order = it.order,
                )
            }.orEmpty()

        // Crew entries pass no character or order, so those fields keep whatever KnowForMedia
        // gives them by default.
        val movieCrew =
            peopleDetailsResponse.tmdbCombinedCredits?.crew?.filter { it.mediaType == TmdbMediaType.MOVIE.mediaType }?.map {
                KnowForMedia(
                    tmdbId = it.id,
                    name = it.title ?: it.name ?: "",
                    description = it.overview,
                    posterUrl = it.posterPath?.let { path -> "https://image.tmdb.org/t/p/w500${path}" },
                    backdropUrl = it.backdropPath?.let { path -> "https://image.tmdb.org/t/p/w780${path}" },
                    releaseDate = it.releaseDate ?: it.firstAirDate,
                    isCrew = true,
                    isCast = false,
                    voteAverage = it.voteAverage,
                )
            }.orEmpty()

        // Same mapping as movie cast, filtered to the TV media type.
        val tvShowsCast =
            peopleDetailsResponse.tmdbCombinedCredits?.cast?.filter { it.mediaType == TmdbMediaType.TV_SHOW.mediaType }?.map {
                KnowForMedia(
                    tmdbId = it.id,
                    name = it.title ?: it.name ?: "",
                    description = it.overview,
                    posterUrl = it.posterPath?.let { path -> "https://image.tmdb.org/t/p/w500${path}" },
                    backdropUrl = it.backdropPath?.let { path -> "https://image.tmdb.org/t/p/w780${path}" },
                    releaseDate = it.releaseDate ?: it.firstAirDate,
                    isCrew = false,
                    isCast = true,
                    character = it.character,
                    voteAverage = it.voteAverage,
                    order = it.order,
                )
            }.orEmpty()

        // Despite the name, this holds TV crew credits, marked isCrew and not isCast.
        val tvCrewCast =
            peopleDetailsResponse.tmdbCombinedCredits?.crew?.filter { it.mediaType == TmdbMediaType.TV_SHOW.mediaType }?.map {
                KnowForMedia(
                    tmdbId = it.id,
                    name = it.title ?: it.name ?: "",
                    description = it.overview,
                    posterUrl = it.posterPath?.let { path -> "https://image.tmdb.org/t/p/w500${path}" },
                    backdropUrl = it.backdropPath?.let { path -> "https://image.tmdb.org/t/p/w780${path}" },
                    releaseDate = it.releaseDate ?: it.firstAirDate,
                    isCrew = true,
                    isCast = false,
                    voteAverage = it.voteAverage,
                )
            }.orEmpty()

        // Movies where the person is both cast and crew are merged into one entry, cast data first
        val moviesMerged = buildMap {
            // Cast goes in first so its fields win the merge below. put overwrites, so two cast
            // credits with the same id leave only the later one.
            movieCast.forEach { put(it.tmdbId, it.copy(isCast = true)) }
            movieCrew.forEach {
                val existing = this[it.tmdbId]
                if (existing != null) {
                    // Values from the cast entry take priority and crew only fills gaps. A blank
                    // description counts as missing, so a cast description of "" with a crew
                    // description of "A plot" gives "A plot". Character, order and isCast come
                    // from the cast entry.
                    this[it.tmdbId] = existing.copy(
                        description = existing.description.takeIf { it.isNullOrBlank().not() }
                            ?: it.description,
                        voteAverage = existing.voteAverage ?: it.voteAverage,
                        posterUrl = existing.posterUrl ?: it.posterUrl,
                        backdropUrl = existing.backdropUrl ?: it.backdropUrl,
                        releaseDate = existing.releaseDate ?: it.releaseDate,
                        countryRelease = existing.countryRelease ?: it.countryRelease,
                        isCrew = true,
                    )
                } else {
                    // This is a crew-only movie. If the same person has a second crew job on that
                    // film, the lookup above finds this entry and merges into it, so the film
                    // still appears once.
                    this[it.tmdbId] = it.copy(isCrew = true)
                }
            }

        }.values

        // There is no de-duplication here. A show the person both acted in and crewed appears
        // twice, first as cast and then as crew.
        val tvJoined = tvShowsCast + tvCrewCast

        // buildMap keeps insertion order, so movies list cast credits first, then crew-only ones.
        // Empty external ids become null, twitterId is exposed as xId, and missing images give an
        // empty list.
        return People(
            tmdbPeopleId = peopleDetailsResponse.id,
            name = peopleDetailsResponse.name,
            posterUrl = peopleDetailsResponse.profilePath?.let { path -> "https://image.tmdb.org/t/p/w185${path}" },
            biography = peopleDetailsResponse.biography,
            birthday = peopleDetailsResponse.birthday,
            deathday = peopleDetailsResponse.deathday,
            knowForMovies = moviesMerged.toList(),
            knowForTvShows = tvJoined,
            facebookId = peopleDetailsResponse.tmdbExternalIds?.facebookId?.takeIf { it.isNotEmpty() },
            instagramId = peopleDetailsResponse.tmdbExternalIds?.instagramId?.takeIf { it.isNotEmpty() },
            xId = peopleDetailsResponse.tmdbExternalIds?.twitterId?.takeIf { it.isNotEmpty() },
            tiktokId = peopleDetailsResponse.tmdbExternalIds?.tiktokId?.takeIf { it.isNotEmpty() },
            youtubeId = peopleDetailsResponse.tmdbExternalIds?.youtubeId?.takeIf { it.isNotEmpty() },
            listMedia = peopleDetailsResponse.images?.toMediaImages().orEmpty(),
        )
    }

    /**
     * Makes one search call with the raw name and uses the same light mapping as fetchItem, so no
     * credits, biography or images are filled.
     */
    override suspend fun fetchByName(name: String): List<People> {
        val tmdbResponse = tmdbSearchPersonUseCase.execute(name)

        return tmdbResponse.results.map {
            People(
                tmdbPeopleId = it.id,
                name = it.name,
                posterUrl = it.profilePath?.let { path -> "https://image.tmdb.org/t/p/w185${path}" },
            )
        }
    }
}
