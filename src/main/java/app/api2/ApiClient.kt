/*
 * Declares the suspend calls of the movies remote repository, each of which suspends the caller
 * until it returns its result. Most take a movie id, a page or filter values and return a list,
 * while two return a single value (an Int or one Movie).
 */
package app.api2

import app.data3.Genre
import app.data3.RecommandationMedia
import app.data3.Review
import app.movies.Movie

/**
 * The movies remote repository (moviesRepository), implemented by TmdbMovieRepository. Member
 * names are those its callers use.
 */
interface ApiClient {

    /**
     * Returns one page of RecommandationMedia for the given movie id and page number.
     */
    suspend fun fetchEpisodesPage(

        movieId: Int,

        page: Int

    ): List<RecommandationMedia>


    suspend fun fetchGenres(): List<Movie>

    /**
     * Unlike its neighbours, this returns a single Int for the movie id and page rather than a
     * list.
     */
    suspend fun fetchPopularPage(movieId: Int, page: Int): Int

    suspend fun fetchTrending(): List<Movie>

    suspend fun fetchSeasons(page: Int): List<Movie>

    /**
     * language overrides the configured one for the reviews only.
     */
    suspend fun fetchSeasonsPage(

        movieId: Int,

        page: Int,

        language: String?

    ): List<Review>


    suspend fun fetchShowCount(page: Int): List<Movie>


    /**
     * The page and every filter string may be null. Only sortBy and the genres list are required.
     */
    suspend fun fetchTvShowsData(

        page: Int?,

        sortBy: String,

        withGenres: String?,

        withoutGenres: String?,

        withPeople: String?,

        withWatchProviders: String?,

        withCompanies: String?,

        genres: List<Genre>

    ): List<Movie>


    suspend fun searchShows(

        query: String

    ): List<Movie>


    /**
     * Returns a single Movie rather than a list, and accepts a null language.
     */
    suspend fun fetchShowDetails(

        id: Int,

        language: String?

    ): Movie

}
