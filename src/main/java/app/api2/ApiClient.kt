package app.api2

import app.data3.Genre
import app.data3.RecommandationMedia
import app.movies.Movie
import app.data3.Review

/**
 * The movies remote repository (moviesRepository), implemented by TmdbMovieRepository. Member
 * names are those its callers use.
 */
interface ApiClient {

    suspend fun fetchEpisodesPage(

        toInt: Int,

        page: Int

    ): List<RecommandationMedia>


    suspend fun fetchGenres(): List<Movie>

    suspend fun fetchPopularPage(page: Int, year: Int): Int

    suspend fun fetchTrending(): List<Movie>

    suspend fun fetchSeasons(id: Int): List<Movie>

    suspend fun fetchSeasonsPage(

        id: Int,

        page: Int,

        language: String

    ): List<Review>


    suspend fun fetchShowCount(id: Int): List<Movie>


    suspend fun fetchTvShowsData(

        page: Int?,

        sortBy: String,

        year: String?,

        excludedKeywordIds: String?,

        originalLanguage: String?,

        withGenre: String?,

        withCompanies: String?,

        genreList: List<Genre>

    ): List<Movie>


    suspend fun searchShows(

        query: String

    ): List<Movie>


    suspend fun fetchShowDetails(

        id: Int,

        language: String?

    ): Movie

}
