package app.data3

data class RecommandationMedia(
    /**
     * ID Tmdb du média recommandé.
     */
    val tmdbId: Int,

    /**
     * Nom du média recommandé.
     */
    val name: String,

    /**
     * URL vers le poster correspondant au media.
     */
    val posterUrl: String?,

    /**
     * Si le média recommandé a été suivi par l'utilisateur.
     */
    var follow: Boolean,
) {
    /**
     * Builds a new instance with follow set to true and the same ID, name and poster; the given
     * media is left unchanged.
     */
    companion object {
        /**
         * Return RecommandationMedia with follow set to true.
         */
        fun withFollowed(media: RecommandationMedia) = RecommandationMedia(media.tmdbId, media.name, media.posterUrl, true)
    }
}
