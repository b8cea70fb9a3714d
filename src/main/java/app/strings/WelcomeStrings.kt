package app.strings

/**
 * Every field is required, so each new entry must be added wherever an instance is built.
 * Reordering fields changes positional arguments and destructuring order.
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
