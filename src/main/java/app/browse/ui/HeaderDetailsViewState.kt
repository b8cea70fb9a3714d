package app.browse.ui

/**
 * With the defaults, the header is a cropped backdrop with only a back button and no label.
 */
data class HeaderDetailsViewState(
    val headerType: ImageType = ImageType.BACKDROP,
    val backdropUrl: String? = null,
    val label: String? = null,
    val isFollow: Boolean = false,
    val isWatched: Boolean = false,
    val isFavorite: Boolean = false,
    val isStarted: Boolean = false,
    val isSpecialNotification: Boolean = false,
    val withBack: Boolean = true,
    val withWatch: Boolean = false,
    val withFollow: Boolean = false,
    val withFavorite: Boolean = false,
    val withAlert: Boolean = false,
    val withDelete: Boolean = false,
    val withEdit: Boolean = false,
    val withNavigateHome: Boolean = false,
    val withCustomListManagement: Boolean = false,
    val withSpecialNotification: Boolean = false
) {
    /**
     * The form the Java state builders call: the first thirteen fields in order, then the defaults
     * mask (bit i set: field i takes its default, whatever value is passed; the later fields take
     * theirs).
     */
    constructor(headerType: ImageType?, backdropUrl: String?, label: String?, isFollow: Boolean, isWatched: Boolean,
                isFavorite: Boolean, isStarted: Boolean, isSpecialNotification: Boolean, withBack: Boolean, withWatch: Boolean,
                withFollow: Boolean, withFavorite: Boolean, withAlert: Boolean, defaults: Int) : this(
        defaults.kept(0, headerType, ImageType.BACKDROP)!!, defaults.kept(1, backdropUrl, null), defaults.kept(2, label, null),
        defaults.kept(3, isFollow, false), defaults.kept(4, isWatched, false), defaults.kept(5, isFavorite, false),
        defaults.kept(6, isStarted, false), defaults.kept(7, isSpecialNotification, false), defaults.kept(8, withBack, true),
        defaults.kept(9, withWatch, false), defaults.kept(10, withFollow, false), defaults.kept(11, withFavorite, false),
        defaults.kept(12, withAlert, false)
    )

    companion object {
        /**
         * This switches to a text-only header and forces the back button on, keeping every other
         * flag from the given state.
         */
        @JvmStatic
        fun withLabel(state: HeaderDetailsViewState, label: String?): HeaderDetailsViewState =
            state.copy(
                headerType = ImageType.NONE,
                label = label,
                withBack = true
            )
    }
}

/** [value] unless bit [i] of this defaults mask is set, then [default]. */
internal fun <T> Int.kept(i: Int, value: T, default: T): T = if (this shr i and 1 != 0) default else value

/** The header in the form TvShowDetailsLoader builds it: a show's follow, favourite (once followed) and custom lists, delete once TMDB lost it. */
fun HeaderDetailsViewState(backdropPath: String, isAnniversary: Boolean, isFavorite: Boolean, isFollowed: Boolean, isMovie: Boolean,
                           currentWatched: Boolean, isOnWatchlist: Boolean, isOnTop10List: Boolean, specialMarkingEnabled: Boolean,
                           canMarkSeenUnseen: Boolean, canMarkNotHaveSeenOn: Boolean, hasEpisodesOnAdditionalReleaseDates: Boolean) =
    HeaderDetailsViewState(backdropUrl = backdropPath, isFollow = isFollowed, isWatched = currentWatched, isFavorite = isFavorite,
        withFollow = true, withFavorite = isFollowed, withDelete = specialMarkingEnabled, withCustomListManagement = true)
