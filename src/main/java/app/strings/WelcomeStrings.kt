/*
 * Holds the onboarding text as one immutable value of thirty-four required strings. Blank lines
 * group them into data download progress, an actions subtitle, paired action labels, detail titles
 * with their bullets, an error line, and proposal and feature text. The companion invoke takes the
 * same thirty-four values in the same order under other names and passes each to the matching
 * field, so equality and copy() work on the field names. No field has a default, so every value
 * must be given on either path.
 */
package app.strings

/**
 * The action labels come in pairs, one for the state without the action and one with it, such as
 * actionNotWatched and actionWatched. Each detail group holds a title followed by one or two
 * bullets.
 */
data class WelcomeStrings(
    val downloadDataTitle: String,
    val dataMovieGenres: String,
    val dataShowGenres: String,
    val dataMovieProviders: String,
    val dataShowProviders: String,
    val errorRetrieveData: String,

    val actionsSubtitle: String,

    val actionNotFollow: String,
    val actionFollow: String,
    val actionNotWatched: String,
    val actionWatched: String,
    val actionNotFavorite: String,
    val actionFavorite: String,
    val actionAddList: String,
    val actionWrite: String,

    val detailsActionsTitle: String,
    val detailsFollowTitle: String,
    val detailFollowBullet1: String,
    val detailFollowBullet2: String,
    val detailsWatchedTitle: String,
    val detailWatchedBullet1: String,
    val detailWatchedBullet2: String,
    val detailsFavoriteTitle: String,
    val detailFavoriteBullet1: String,
    val detailsAddListTitle: String,
    val detailAddListBullet1: String,

    val errorProposal: String,

    val movieProposalTitle: String,
    val showProposalTitle: String,
    val featureOneDayOneMovieTitle: String,
    val featureOneDayOneMovieDescription: String,
    val featureOneDayOneMovieInfo: String,
    val featureTipsName: String,
    val featureTipsDescription: String
)
{
    /**
     * Follow the mapping closely: follow fills actionNotFollow and followed fills actionFollow,
     * and unwatched and noFavorite fill the Not fields. actionFollowedWidget fills
     * detailFollowBullet2, errorSkipTutorial fills errorProposal, and moviesViewed and
     * seriesFollowed fill the two proposal titles. Because parameter order matches field order, a
     * positional call gives the same object whichever list it resolves to. Named arguments decide
     * which list a call matches.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            downloadingData: String,
            loadMovieGenres: String,
            loadTvShowGenres: String,
            loadMovieWatchProvider: String,
            loadTvShowWatchProvider: String,
            errorDownloadData: String,
            possibleActions: String,
            follow: String,
            followed: String,
            unwatched: String,
            watched: String,
            noFavorite: String,
            favorite: String,
            addCustomList: String,
            addReview: String,
            actionDetails: String,
            actionFollowedDetails: String,
            actionFollowedReason: String,
            actionFollowedWidget: String,
            actionWatchedDetails: String,
            actionWatchedReason: String,
            actionWatchedWidget: String,
            actionFavoritesDetails: String,
            actionFavoritesReason: String,
            actionAddCustomListDetails: String,
            actionAddCustomListReason: String,
            errorSkipTutorial: String,
            moviesViewed: String,
            seriesFollowed: String,
            oneDayMovieTitle: String,
            oneDayMovieDesc: String,
            oneDayMovieWarning: String,
            didYouKnowTitle: String,
            didYouKnowDesc: String
        ) = WelcomeStrings(downloadDataTitle = downloadingData, dataMovieGenres = loadMovieGenres, dataShowGenres = loadTvShowGenres, dataMovieProviders = loadMovieWatchProvider, dataShowProviders = loadTvShowWatchProvider, errorRetrieveData = errorDownloadData, actionsSubtitle = possibleActions, actionNotFollow = follow, actionFollow = followed, actionNotWatched = unwatched, actionWatched = watched, actionNotFavorite = noFavorite, actionFavorite = favorite, actionAddList = addCustomList, actionWrite = addReview, detailsActionsTitle = actionDetails, detailsFollowTitle = actionFollowedDetails, detailFollowBullet1 = actionFollowedReason, detailFollowBullet2 = actionFollowedWidget, detailsWatchedTitle = actionWatchedDetails, detailWatchedBullet1 = actionWatchedReason, detailWatchedBullet2 = actionWatchedWidget, detailsFavoriteTitle = actionFavoritesDetails, detailFavoriteBullet1 = actionFavoritesReason, detailsAddListTitle = actionAddCustomListDetails, detailAddListBullet1 = actionAddCustomListReason, errorProposal = errorSkipTutorial, movieProposalTitle = moviesViewed, showProposalTitle = seriesFollowed, featureOneDayOneMovieTitle = oneDayMovieTitle, featureOneDayOneMovieDescription = oneDayMovieDesc, featureOneDayOneMovieInfo = oneDayMovieWarning, featureTipsName = didYouKnowTitle, featureTipsDescription = didYouKnowDesc)
    }
}
