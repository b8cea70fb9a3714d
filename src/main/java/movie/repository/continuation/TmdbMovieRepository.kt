/*
 * Adapts TMDB movie use cases to the ApiClient interface: each override calls one injected use
 * case, waits for its response and maps it into app models such as Movie, Review or
 * RecommandationMedia. Most list methods hand the mapping to toSearchResults. fetchShowDetails
 * builds the full Movie, choosing release dates for the configured country and reusing them to
 * derive a single country release date. Image paths become absolute URLs by adding a fixed base
 * and a size segment, w500 for posters and w780 for backdrops. The region is read from
 * configuratorProvider on each call, and no other state is kept between calls.
 */
package movie.repository.continuation

import app.api2.ApiClient
import app.data3.Collection as Collection2
import app.data3.Genre
import app.data3.RecommandationMedia
import app.data3.Review
import app.data3.ReleaseDate
import app.data3.ReleaseDateType
import app.movie.mapper.toSearchResults
import app.movies.Movie
import app.prefs.DateFormatStyle
import app.prefs.DateUtils
import app.status.ShowStatus
import app.tmdb.toCompanies
import app.tmdb.toCredits
import app.tmdb.toFlatrateProviders
import app.tmdb.toGenres
import app.tmdb.toKeywords
import app.tmdb.toMediaImages
import app.tmdb.toReviews
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider
import com.raltefen.tmdb.movie.data.model.TmdbMovieDetailsResponse
import com.raltefen.tmdb.movie.data.model.TmdbMovieSearchResponse
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieDetailsUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieDiscoverUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieRecommandationsUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieReviewsUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetPlayingNowMoviesUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetPopularMoviesUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetTopRatedMoviesUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbSearchMovieUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbUpcomingMoviesUseCase
import java.io.Serializable

/**
 * Each use case serves one method, except movieReviewsUseCase, which both fetchPopularPage and
 * fetchSeasonsPage call with different argument lists.
 */
class TmdbMovieRepository(
    private val configuratorProvider: ConfiguratorProvider,
    private val searchMovieUseCase: TmdbSearchMovieUseCase,
    private val getMovieDetailsUseCase: TmdbGetMovieDetailsUseCase,
    private val movieRecommendationsUseCase: TmdbGetMovieRecommandationsUseCase,
    private val popularMoviesUseCase: TmdbGetPopularMoviesUseCase,
    private val topRatedMoviesUseCase: TmdbGetTopRatedMoviesUseCase,
    private val playingNowMoviesUseCase: TmdbGetPlayingNowMoviesUseCase,
    private val upcomingMoviesUseCase: TmdbUpcomingMoviesUseCase,
    private val discoverMoviesUseCase: TmdbGetMovieDiscoverUseCase,
    private val movieReviewsUseCase: TmdbGetMovieReviewsUseCase,
) : ApiClient {

    /**
     * Any exception from execute reaches the caller unchanged, because nothing here catches it.
     */
    override suspend fun searchShows(query: String): List<Movie> {
        val page: TmdbMovieSearchResponse = searchMovieUseCase.execute(query)
        return page.toSearchResults()
    }

    override suspend fun fetchShowDetails(id: Int, lang: String?): Movie {
        val response: TmdbMovieDetailsResponse = getMovieDetailsUseCase.execute(id, lang)
        // The region is read again on every call and drives two things: which release-date block
        // is used and which flatrate providers are kept.
        val region = configuratorProvider.countryCode
        // Only the first results entry whose iso31661 equals the region is used. A missing block
        // or no matching country gives an empty list, not null.
        val releaseDates = response.releaseDates?.results
            ?.firstOrNull { it.iso31661 == region }?.releaseDates
            ?.map {
                // A date that formatInstant cannot produce becomes an empty string, so the entry
                // is kept rather than dropped.
                val dateString = DateUtils.formatInstant(it.releaseDate, DateFormatStyle.TMDB) ?: ""
                ReleaseDate(
                    releaseDateId = null,
                    tmdbId = response.id,
                    releaseDate = dateString,
                    releaseType = ReleaseDateType.fromCode(it.type),
                    note = it.note,
                )
            } ?: emptyList()
        // Null text fields become empty strings. Empty release date, production country and social
        // id values become null, so callers see no blank strings for those fields.
        return Movie(
            tmdbMovieId = response.id,
            name = response.title ?: "",
            description = response.overview ?: "",
            posterUrl = response.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
            backdropUrl = response.backdropPath?.let { "https://image.tmdb.org/t/p/w780$it" },
            budget = response.budget,
            revenue = response.revenue,
            originalLanguage = response.originalLanguage,
            releaseDate = response.releaseDate?.takeIf { it.isNotEmpty() },
            countryReleaseDate = releaseDates
                .filter {
                    // Only these five release types count toward countryReleaseDate. minOrNull
                    // compares the formatted strings as text, so the chosen value is the lowest
                    // string, not a parsed date. If no entry has one of these types, the result is
                    // null.
                    listOf(
                        ReleaseDateType.THEATRICAL_LIMITED,
                        ReleaseDateType.THEATRICAL,
                        ReleaseDateType.DIGITAL,
                        ReleaseDateType.PHYSICAL,
                        ReleaseDateType.TV
                    ).contains(it.releaseType)
                }
                .map { it.releaseDate }
                .minOrNull(),
            duration = response.runtime,
            status = ShowStatus.fromValue(response.status),
            voteCount = response.voteCount,
            voteAverage = response.voteAverage,
            facebookId = response.tmdbExternalIds?.facebookId?.takeIf { it.isNotEmpty() },
            instagramId = response.tmdbExternalIds?.instagramId?.takeIf { it.isNotEmpty() },
            xId = response.tmdbExternalIds?.twitterId?.takeIf { it.isNotEmpty() },
            productionCountries = response.productionCountries?.takeIf { it.isNotEmpty() }
                ?.map { it.iso31661 }?.joinToString(","),
            listPeoples = response.combineCredits?.toCredits() ?: emptyList(),
            listGenres = response.tmdbGenres?.toGenres() ?: emptyList(),
            listProviders = response.watchProviders?.toFlatrateProviders(region) ?: emptyList(),
            listCompagnies = response.productionCompanies?.toCompanies() ?: emptyList(),
            listCollections = response.belongsToCollection?.let {
                // A movie maps to at most one collection. A missing collection id becomes 0, and
                // description is always null because the details response does not supply one
                // here.
                listOf(
                    Collection2(
                        tmdbCollectionId = it.id ?: 0,
                        name = it.name ?: "",
                        description = null,
                        posterUrl = it.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
                        backdropUrl = it.backdropPath?.let { "https://image.tmdb.org/t/p/w780$it" }
                    )
                )
            } ?: emptyList(),
            listReleaseDate = releaseDates,
            listKeywords = response.keywords?.keywords?.toKeywords() ?: emptyList(),
            listMedia = response.images?.toMediaImages() ?: emptyList()
        )
    }

    /**
     * Returns the upcoming-movies page mapped through toSearchResults. No genre data is fetched.
     */
    override suspend fun fetchGenres(): List<Movie> {
        val page = upcomingMoviesUseCase.execute()
        return page.toSearchResults()
    }

    /**
     * Returns the now-playing page mapped through toSearchResults.
     */
    override suspend fun fetchTrending(): List<Movie> {
        val page = playingNowMoviesUseCase.execute()
        return page.toSearchResults()
    }

    /**
     * The id argument is forwarded to the popular-movies use case unchanged.
     */
    override suspend fun fetchSeasons(id: Int): List<Movie> {
        val page = popularMoviesUseCase.execute(id)
        return page.toSearchResults()
    }

    /**
     * The id argument is forwarded to the top-rated use case unchanged.
     */
    override suspend fun fetchShowCount(id: Int): List<Movie> {
        val page = topRatedMoviesUseCase.execute(id)
        return page.toSearchResults()
    }

    /**
     * Only totalResults from the reviews response is returned, and any results it carries are
     * discarded. Both arguments pass to execute as given.
     */
    override suspend fun fetchPopularPage(page: Int, year: Int): Int {
        val response = movieReviewsUseCase.execute(page, year)
        return response.totalResults
    }

    /**
     * Every recommendation starts with follow set to false, and a null title becomes an empty
     * string. Backdrops are not mapped.
     */
    override suspend fun fetchEpisodesPage(toInt: Int, page: Int): List<RecommandationMedia> {
        val response = movieRecommendationsUseCase.execute(toInt, page)
        // Mapped into an ArrayList, which is Serializable.
        return response.results.mapTo(ArrayList<RecommandationMedia>()) {
            RecommandationMedia(
                tmdbId = it.id,
                name = it.title ?: "",
                posterUrl = it.posterPath?.let { p -> "https://image.tmdb.org/t/p/w500$p" },
                follow = false
            )
        }
    }

    /**
     * The language is passed through unchanged, including null. Mapping to Review is left entirely
     * to toReviews.
     */
    override suspend fun fetchSeasonsPage(id: Int, page: Int, language: String?): List<Review> {
        val response = movieReviewsUseCase.execute(id, page, language)
        return response.results.toReviews()
    }

    /**
     * The filter strings reach the discover use case unchanged. The genres list is never sent; it
     * is used only afterwards to attach genre objects to each result.
     */
    override suspend fun fetchTvShowsData(
        page: Int?,
        sortBy: String,
        withGenres: String?,
        withoutGenres: String?,
        withPeople: String?,
        withWatchProviders: String?,
        withCompanies: String?,
        genres: List<Genre>
    ): List<Movie> {
        // Arguments are passed by position, so their order must match the execute signature. The
        // second argument is always false here.
        val response = discoverMoviesUseCase.execute(
            page,
            false,
            sortBy,
            withGenres,
            withoutGenres,
            withPeople,
            withWatchProviders,
            withCompanies
        )
        // Discover results are mapped into an ArrayList too.
        return response.results.mapTo(ArrayList<Movie>()) {
            // listGenres keeps the entries of the caller's genres, in their original order, whose
            // tmdbGenreId appears in the result's genreIds. Example: genreIds [28, 12] with genres
            // holding ids 12 and 35 yields only the genre with id 12. Ids missing from genres are
            // silently dropped.
            Movie(
                tmdbMovieId = it.id,
                name = it.title,
                posterUrl = it.posterPath?.let { path -> "https://image.tmdb.org/t/p/w500$path" },
                backdropUrl = it.backdropPath?.let { path -> "https://image.tmdb.org/t/p/w780$path" },
                description = it.overview,
                releaseDate = it.releaseDate,
                originalLanguage = it.originalLanguage,
                voteAverage = it.voteAverage,
                listGenres = genres.filter {g -> it.genreIds.contains(g.tmdbGenreId) },
            )
        }
    }
}
