package app.db.queries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.browse.ui.HeaderDetailsViewState
import app.media.util.currentColorPalette
import app.media.util.currentLocalItems
import app.strings.DialogStrings
import app.strings.ReviewsStrings
import app.strings.Strings
import app.theme.ThemeColors
import app.theme.ThemeTypo
import app.tvshows.setup.LanguageProvider
import app.tvshows.setup.ListenerEvent

/** The route's title (its elementName), which the view model puts in the header's label. */
val ReviewsViewState.title: String get() = header.label.orEmpty()

/** The hint to read the reviews in English shows when the user's language has none. */
val ReviewsViewState.showEmptyHint: Boolean get() = !inUserLanguage

/**
 * The frame of the reviews: a header with the title and back, the content under it (the details
 * frame that leaves the scrolling to the content, since the reviews are a lazy list).
 */
@Composable
fun ContentDetails(title: String, showActions: Boolean, navigateUp: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    app.browse.ui.showDetails(headerDetailsState = HeaderDetailsViewState.withLabel(HeaderDetailsViewState(withEdit = showActions), title),
        showCredits = false, showBack = true, onTenthHeaderAction = navigateUp, content = content)

/** The dialog where the user writes the review, in the form the screen calls it. */
@Composable
fun TextFieldDialog(hint: String, onDismiss: () -> Unit, onConfirm: () -> Unit, onTextChange: (String) -> Unit) =
    TextFieldDialog(title = hint, actionDismiss = onDismiss, actionValidate = onConfirm, onValueChange = onTextChange)

/** A TMDB review. */
@Composable
fun ReviewItem(review: ReviewState, @Suppress("UNUSED_PARAMETER") expandedIndex: MutableIntState) = ViewStateContent(review)

/** The user's own review; its edit button opens the dialog. */
@Composable
fun MyReviewItem(review: ReviewState, onClick: () -> Unit) = ViewStateContent(review, onClick)

/** The round add button at the bottom of the list. */
@Composable
fun ActionButton(modifier: Modifier, icon: Int, onClick: () -> Unit) =
    app.ui.components.ActionButton(modifier.padding(16.dp), iconRes = icon, action = onClick)

/** Asks for the next page of reviews. */
val LoadMoreReviews = ReviewsAction.LoadMore

// Texts and icons under the names the reviews screen and its cards read.
class CommonTexts(val errorMessage: String)
val Strings.common: CommonTexts get() = CommonTexts(error.happen)
class DetailTexts(val noReviewsHint: String)
val Strings.details: DetailTexts get() = DetailTexts(action.tryInEnglish)
class ReviewTexts(val placeholder: String, val authorAndDate: (String, String) -> String, val anonymousAuthor: String)
val Strings.review: ReviewTexts get() = ReviewTexts(reviews.writeReview, reviews.writeByAt, reviews.yourReview)
val ReviewsStrings.noMovieReviews: String @Composable get() = LanguageProvider.getLocalLanguage().emptyMessage.noMovieReviews
val ReviewsStrings.noShowReviews: String @Composable get() = LanguageProvider.getLocalLanguage().emptyMessage.noTvShowReviews
val ReviewsStrings.noTvShowReviews: String @Composable get() = LanguageProvider.getLocalLanguage().emptyMessage.noTvShowReviews
val ListenerEvent.noReviews: Int get() = emptyReviews
class ReviewActionTexts(val addReview: String)
val Strings.actions: ReviewActionTexts get() = ReviewActionTexts(reviews.writeReview)

/** The empty reviews' row offers to write one while the user has none. */
val ReviewsViewState.showAddReviewButton: Boolean get() = myReview == null

/** The empty reviews' button (MovieReviewItem): kind 0 writes a review. */
class ReviewsCallback(private val kind: Int, private val onAction: (Any) -> Unit) : () -> Unit {
    override fun invoke() { if (kind == 0) onAction(ReviewsAction.AddReview) }
}
val DialogStrings.dismiss: String @Composable get() = LanguageProvider.getLocalLanguage().action.cancel
val DialogStrings.validate: String @Composable get() = LanguageProvider.getLocalLanguage().action.validate
val ListenerEvent.addReview: Int get() = reviewIcon
val ListenerEvent.current: ListenerEvent get() = this
val ThemeColors.current: ThemeColors get() = this
val ThemeColors.iconColor: Color get() = icon

// The review card's sizes, read from the typography holder.
val ThemeTypo.contentPadding: Dp get() = 12.dp
val ThemeTypo.columnSpacing: Dp get() = 8.dp
val ThemeTypo.rowSpacing: Dp get() = 8.dp
val ThemeTypo.avatarSize: Dp get() = 36.dp
val ThemeTypo.borderWidth: Dp get() = 1.dp
val ThemeTypo.labelWeight: FontWeight get() = FontWeight.SemiBold

/** A label of the card (author and date) in the given style and weight. */
@Composable
fun showLabel(text: String, style: androidx.compose.ui.text.TextStyle, fontWeight: FontWeight, maxLines: Int) =
    app.ui.components.showLabel(style = style.copy(fontWeight = fontWeight), label = text, color = currentColorPalette.textColor,
        maxLines = maxLines, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)

/** The review's text in the body style. */
@Composable
fun showStyledText(text: String, maxLines: Int) =
    app.ui.components.showStyledText(text = text, style = currentLocalItems.body, maxLines = maxLines)

/** The author's avatar. */
@Composable
fun asyncImage(modifier: Modifier, data: String?) = app.ui.components.asyncImage(modifier = modifier, imageUrl = data)

/** The room the floating add button takes at the end of a list. */
val app.theme.ThemeDimens.fabSpacing: Dp get() = actionButtonSize
