package app.browse.ui

/**
 * One cast member. Poster and character may be null.
 */
data class CreditState(
    val tmdbId         : Int,
    val name           : String,
    val posterUrl      : String?,
    val character      : String?,
    val isFollow       : Boolean,
    val gender         : Int,
    val isDownloading  : Boolean
) {
    companion object {
        @JvmStatic fun markDownloading(credit: CreditState) = credit.copy(isDownloading = true)
    }
}
