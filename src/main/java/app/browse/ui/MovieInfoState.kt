package app.browse.ui

/** The movie details header's facts: its image ([country], the builder's name for it) and the user's marks. */
data class MovieInfoState(
    val country: String,
    val isFavorite: Boolean,
    val isReleased: Boolean,
    val isReleasing: Boolean,
    val isWatched: Boolean,
    val isFollowed: Boolean,
    val isFollowedAndNotReleased: Boolean,
)

/** The social links under the builder's call form (a section kind, then Instagram, X, Facebook). */
fun CategorySocialViewState(kind: Int, instagram: String?, twitter: String?, facebook: String?) =
    CategorySocialViewState(facebook = facebook, instagram = instagram, x = twitter)
