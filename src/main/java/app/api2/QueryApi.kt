package app.api2

/**
 * Only page is required, so callers name just the arguments they set.
 */
interface QueryApi {


    suspend fun fetchPage(

        page: Int,

        private: Boolean = false,

        withCount: Boolean? = null,

        withExtras: Boolean = false,

        since: Long? = null,

        ascending: Boolean? = null,

        limit: Int? = null,

        offset: Int? = null,

        tags: List<Tag>? = null,

        query: String? = null,

        until: Long? = null,

        excluded: ArrayList<String>? = null,

    ): Response


}
