/*
 * Immutable card data for one known-for title, with a helper that marks it as downloading.
 */
package peopledetails

data class KnowForState(
    val tmdbId: Int,
    val posterUrl: String,
    val name: String,
    val releaseDate: String?,
    val isFollow: Boolean,
    val isDownloading: Boolean,
) {
    companion object {
        /**
         * Returns a new entry equal to parent except that isDownloading is true, so an
         * already-downloading entry yields an equal copy.
         */
        fun markDownloading(parent: KnowForState) =
            KnowForState(
                tmdbId = parent.tmdbId,
                posterUrl = parent.posterUrl,
                name = parent.name,
                releaseDate = parent.releaseDate,
                isFollow = parent.isFollow,
                isDownloading = true,
            )
    }
}
