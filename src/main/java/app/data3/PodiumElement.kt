/*
 * Non-persisted ranked entry with a title, TMDB id, count, category and optional image.
 */
package app.data3

data class PodiumElement(
    val title: String,
    val tmdbId: Int,
    val count: Int,
    val type: ShowCategory,
    val imgUrl: String?,
){
    /**
     * Genre shortcut: type becomes GENRE and imgUrl null.
     */
    constructor(tmdbId: Int, count: Int, title: String) : this(title, tmdbId,count, ShowCategory.GENRE, null)
}
