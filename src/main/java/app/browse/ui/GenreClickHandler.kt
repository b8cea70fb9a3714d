/*
 * Adapts selectGenre into a no-argument click callback that passes this genre's id and label.
 */
package app.browse.ui

class GenreClickHandler(
    val selectGenre:(Int?, String)->Unit,
    val genre:GenreState,
    val text:String
) : ()->Unit{
    override fun invoke() {
        val genreId = genre.genre.id
        selectGenre(
            genreId,
            text
        )
    }
}
