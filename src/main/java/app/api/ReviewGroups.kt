package app.api

interface ReviewGroups {
    /**
     * Only the active list is mutable. Archived and deleted are read-only, and archived has no
     * save method.
     */
    val activeMovies: MutableList<Any?>?

    fun saveActiveMovies(movies: List<*>)

    val archivedMovies: List<Any?>?

    val deletedMovies: List<Any?>?

    fun saveDeletedMovies(movies: List<*>)
}
