package app.api2

/**
 * Every operation suspends, so callers must run inside a coroutine.
 */
interface ApiClient {

    suspend fun fetchEpisodesPage(

        seasonId: Int,

        page: Int

    ): List<Episode>


    suspend fun fetchGenres(): List<Genre>

    suspend fun fetchPopularPage(page: Int, pageSize: Int): List<PopularShow>

    suspend fun fetchTrending(): List<TrendingShow>

    suspend fun fetchSeasons(showId: Int): List<Season>

    /**
     * limit is passed as a String, unlike page.
     */
    suspend fun fetchSeasonsPage(

        showId: Int,

        page: Int,

        limit: String

    ): List<Season>


    suspend fun fetchShowCount(showId: Int): Int


    /**
     * Every filter is nullable, so any combination may be omitted.
     */
    suspend fun fetchTvShowsData(

        showId: Int?,

        name: String?,

        network: String?,

        status: String?,

        type: String?,

        year: String?,

        country: String?,

        languages: List<String>?

    ): List<TvShowData>


    suspend fun searchShows(

        query: String

    ): List<SearchShow>


    suspend fun fetchShowDetails(

        showId: Int,

        includes: String

    ): ShowDetails

}
