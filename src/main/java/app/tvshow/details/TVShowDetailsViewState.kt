/*
 * Holds the whole TV show details screen as one immutable value, where each optional section pairs
 * a with-flag and its own view state, alongside custom lists, three episode pointers, update info
 * and diagnostic pairs. The top-level TvShowDetailsState function copies its arguments one by one
 * onto the named fields. Its review pair comes in state-then-flag order, unlike the other
 * flag-then-state pairs, so a new call site must be written carefully. dialogHasDisapear is not
 * among its parameters, so states built that way always keep the default DialogState. Every field
 * has a default, so TVShowDetailsViewState() gives a screen with every section flag false and
 * every section state at its own default.
 */
package app.tvshow.details

import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryListsViewState
import app.browse.ui.CategoryProvidersViewState
import app.browse.ui.CategorySocialViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.CategoryYourReviewViewState
import app.browse.ui.ChooseCustomListViewState
import app.browse.ui.DialogState
import app.browse.ui.HeaderDetailsViewState
import app.browse.ui.RecommendationsViewState

/**
 * A section's state is held even when its flag is false, because each state field defaults to a
 * fresh instance instead of null. Whether a section shows must therefore be decided by its
 * with-flag, not by checking its state. The only nullable fields are the three episode pointers,
 * which default to null. Being a data class, two states are equal when every field is equal,
 * including list contents. An update is made with copy, which changes only the named fields and
 * leaves all others as they were.
 */
data class TVShowDetailsViewState(
    val header: HeaderDetailsViewState = HeaderDetailsViewState(),
    val info: CategoryInfoViewState = CategoryInfoViewState(),

    val withProviders: Boolean = false,
    val providers: CategoryProvidersViewState = CategoryProvidersViewState(),

    val withYourReview: Boolean = false,
    val yourReview: CategoryYourReviewViewState = CategoryYourReviewViewState(),

    val withCredits: Boolean = false,
    val credits: CategoryCreditsViewState = CategoryCreditsViewState(),

    val withSeasons: Boolean = false,
    val seasons: TvShowDetailsSeasonsViewState = TvShowDetailsSeasonsViewState(),

    val withLists: Boolean = false,
    val lists: CategoryListsViewState = CategoryListsViewState(),

    val withRecommandations: Boolean = false,
    val recommandations: RecommendationsViewState = RecommendationsViewState(),

    val withSocialMedia: Boolean = false,
    val socialMedia: CategorySocialViewState = CategorySocialViewState(),

    val withGallery: Boolean = false,
    val gallery: CategoryGalleryViewState = CategoryGalleryViewState(),

    val customLists: List<ChooseCustomListViewState> = listOf(),
    val isAnnivarsary: Boolean = false,

    val lastEpisodeWatched: TVShowEpisodeState? = null,
    val nextEpisodeToWatch: TVShowEpisodeState? = null,
    val incomingEpisode: TVShowEpisodeState? = null,

    val updater: CategoryUpdateElementViewState = CategoryUpdateElementViewState(),

    val diagnostic: List<Pair<String,String>> = emptyList(),
    val dialogHasDisapear: DialogState = DialogState()
)

/** The state in the form TvShowDetailsLoader builds it. */
fun TvShowDetailsState(
    headerViewStateDetails: HeaderDetailsViewState, categoryInfoViewState: CategoryInfoViewState,
    hasProviders: Boolean, categoryProvidersViewState: CategoryProvidersViewState,
    categoryYourReviewViewState: CategoryYourReviewViewState, isEnabledHasYourReview: Boolean,
    hasCredits: Boolean, categoryCreditsViewState: CategoryCreditsViewState,
    hasSeasons: Boolean, categorySeasonsViewState: TvShowDetailsSeasonsViewState,
    hasCustomList: Boolean, categoryListsViewState: CategoryListsViewState,
    hasRecommendations: Boolean, recommendationsViewState: RecommendationsViewState,
    hasSocials: Boolean, socialViewState: CategorySocialViewState,
    hasImagesGallery: Boolean, categoryGalleryViewState: CategoryGalleryViewState,
    customListStateList: List<ChooseCustomListViewState>, isAnniversary: Boolean,
    lastWatchedEpisode: TVShowEpisodeState?, nextEpisodeToWatch: TVShowEpisodeState?, upCommingEpisode: TVShowEpisodeState?,
    categoryUpdateElementViewState: CategoryUpdateElementViewState, debugInfo: List<Pair<String, String>>,
) = TVShowDetailsViewState(
    header = headerViewStateDetails, info = categoryInfoViewState,
    withProviders = hasProviders, providers = categoryProvidersViewState,
    withYourReview = isEnabledHasYourReview, yourReview = categoryYourReviewViewState,
    withCredits = hasCredits, credits = categoryCreditsViewState,
    withSeasons = hasSeasons, seasons = categorySeasonsViewState,
    withLists = hasCustomList, lists = categoryListsViewState,
    withRecommandations = hasRecommendations, recommandations = recommendationsViewState,
    withSocialMedia = hasSocials, socialMedia = socialViewState,
    withGallery = hasImagesGallery, gallery = categoryGalleryViewState,
    customLists = customListStateList, isAnnivarsary = isAnniversary,
    lastEpisodeWatched = lastWatchedEpisode, nextEpisodeToWatch = nextEpisodeToWatch, incomingEpisode = upCommingEpisode,
    updater = categoryUpdateElementViewState, diagnostic = debugInfo,
)
