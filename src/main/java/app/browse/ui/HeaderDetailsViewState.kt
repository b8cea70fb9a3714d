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

/** The header in the form TvShowDetailsLoader builds it: a show's follow, favourite (once followed) and custom lists, delete once TMDB lost it. */
fun HeaderDetailsViewState(backdropPath: String, isAnniversary: Boolean, isFavorite: Boolean, isFollowed: Boolean, isMovie: Boolean,
                           currentWatched: Boolean, isOnWatchlist: Boolean, isOnTop10List: Boolean, specialMarkingEnabled: Boolean,
                           canMarkSeenUnseen: Boolean, canMarkNotHaveSeenOn: Boolean, hasEpisodesOnAdditionalReleaseDates: Boolean) =
    HeaderDetailsViewState(backdropUrl = backdropPath, isFollow = isFollowed, isWatched = currentWatched, isFavorite = isFavorite,
        withFollow = true, withFavorite = isFollowed, withDelete = specialMarkingEnabled, withCustomListManagement = true)
