package app.movies.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.browse.ui.HeaderDetailsViewState
import app.strings.ErrorStrings
import app.theme.ThemeDimens
import app.theme.ThemeTypo
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.strings.Strings

/** The bottom padding of the list screens: room above the bottom bar. */
object SearchHelpers {
    fun getDefaultPadding(): Dp = 80.dp
}

/** The tabs of "my reviews": movies first, then shows. */
enum class HomeTab { MOVIES, SHOWS }

/** The media names the tabs read. */
class MediaNames(val movies: String, val shows: String)

val Strings.media: MediaNames get() = MediaNames(title.movie, title.tvShow)

/** The empty texts the reviews lists read. */
class ReviewsEmpty(val noReviews: String)

val Strings.empty: ReviewsEmpty get() = ReviewsEmpty(emptyMessage.noMyReviews)

val ErrorStrings.message: String get() = happen

/** The details frame with a plain header (a label and back) and the screen's content under it. */
@Composable
fun showDetails(
    type: HeaderDetailsViewState,
    scrollable: Boolean,
    navigateUp: () -> Unit,
    header: @Composable ColumnScope.() -> Unit,
) = app.browse.ui.showDetails(headerDetailsState = type, showCredits = scrollable, showBack = true,
    onTenthHeaderAction = navigateUp, content = header)

/** The review list: placeholders while loading, the empty text (and its image) when there is none. */
@Composable
fun Chip(
    size: Int,
    loading: Boolean,
    placeholderCount: Int,
    padding: Dp,
    fullScreen: Boolean,
    text: String,
    color: Int,
    state: LazyListState,
    contentPadding: PaddingValues,
    @Suppress("UNUSED_PARAMETER") padded: Boolean,
    content: LazyListScope.() -> Unit,
) = app.ui.components.Chip(count = size, enabled = loading, loadingItemCount = placeholderCount, visible = fullScreen,
    text = text, icon = color, colors = state, padding = contentPadding, arrangement = Arrangement.spacedBy(padding),
    content = content)

/** A review card whose click opens the reviewed title (its id). */
@JvmName("reviewItemOpeningTitle")
@Composable
fun ReviewItem(viewState: MyReviewState, onOpen: (Int) -> Unit) = ReviewItem(viewState, onEvent = { s: MyReviewState -> onOpen(s.elementId) })

/** The review's rating as stars of the given size. */
@Composable
fun ActionNotation(notation: Int, size: Dp) = app.browse.ui.RatingStars(rating = notation, size = size)

// The review card's sizes and small style.
val ThemeDimens.cardPadding: Dp get() = padding
val ThemeDimens.cardSpacing: Dp get() = itemSpacing
val ThemeDimens.notationSize: Dp get() = starSize
val ThemeTypo.small: TextStyle get() = bodySmall
val ThemeTypo.smallColor: Color get() = bodySmall.color
