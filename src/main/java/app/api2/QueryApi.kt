package app.api2

/**
 * The movies service: fetches a movie from TMDB and stores it with its relations. Only the id is
 * required, so callers name just the user fields they set; a null one keeps the stored value.
 */
interface QueryApi {


    suspend fun fetchPage(

        id: Int,

        follow: Boolean? = null,

        followDate: Long? = null,

        favorite: Boolean? = null,

        notation: Int? = null,

        whereToWatch: Int? = null,

        watches: List<Long>? = null,

        review: String? = null,

        reviewDate: Long? = null,

        forceRefresh: Boolean = false,

        customListIds: ArrayList<Long>? = null,

    )


}
