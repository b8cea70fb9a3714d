package app.movies.details

import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryListsViewState
import app.browse.ui.CategoryProvidersViewState
import app.browse.ui.CategorySocialViewState
import app.browse.ui.CategoryUiState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.CategoryYourReviewViewState
import app.browse.ui.ChooseCustomListViewState
import app.browse.ui.DialogState
import app.browse.ui.RecommendationsViewState

/**
 * Represents the UI state for the movie details screen.
 *
 * @property header The state of the movie header.
 * @property info The state of the movie information section.
 * @property withProviders Whether the providers section is included.
 * @property providers The state of the providers section.
 * @property withYourReview Whether the review section is included.
 * @property yourReview The state of the user's review section.
 * @property withCredits Whether the credits section is included.
 * @property credits The state of the credits section.
 * @property withLists Whether the lists section is included.
 * @property lists The state of the lists section.
 * @property withRecommandations Whether the recommendations section is included.
 * @property recommandations The state of the recommendations section.
 * @property withSocialMedia Whether the social media section is included.
 * @property socialMedia The state of the social media section.
 * @property withGallery Whether the gallery section is included.
 * @property gallery The state of the gallery section.
 * @property customLists The user's custom lists for this movie.
 * @property isAnnivarsary Whether it is the movie's anniversary.
 * @property updater The state of the update section.
 * @property diagnostic Diagnostic key/value pairs.
 * @property dialogHasDisapear The state of the disappeared dialog.
 */
data class MovieDetailsViewState(
    val header: CategoryUiState = CategoryUiState(),
    val info: CategoryInfoViewState = CategoryInfoViewState(),
    val withProviders: Boolean = false,
    val providers: CategoryProvidersViewState = CategoryProvidersViewState(),
    val withYourReview: Boolean = false,
    val yourReview: CategoryYourReviewViewState = CategoryYourReviewViewState(),
    val withCredits: Boolean = false,
    val credits: CategoryCreditsViewState = CategoryCreditsViewState(),
    val withLists: Boolean = false,
    val lists: CategoryListsViewState = CategoryListsViewState(),
    val withRecommandations: Boolean = false,
    val recommandations: RecommendationsViewState = RecommendationsViewState(),
    val withSocialMedia: Boolean = false,
    val socialMedia: CategorySocialViewState = CategorySocialViewState(),
    val withGallery: Boolean = false,
    val gallery: CategoryGalleryViewState = CategoryGalleryViewState(),
    val customLists: List<ChooseCustomListViewState> = emptyList(),
    val isAnnivarsary: Boolean = false,
    val updater: CategoryUpdateElementViewState = CategoryUpdateElementViewState(),
    val diagnostic: List<Pair<String, String>> = emptyList(),
    val dialogHasDisapear: DialogState = DialogState(),
)
