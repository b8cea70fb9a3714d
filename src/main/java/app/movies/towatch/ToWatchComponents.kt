package app.movies.towatch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.tvshows.setup.LanguageProvider
import app.ui.components.asyncImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.browse.ui.CardTagDetailsState
import app.browse.ui.CardTagType
import app.browse.ui.CardWithDetailsState
import app.strings.ActionStrings
import app.strings.ErrorStrings
import app.strings.Strings
import app.theme.AppTheme

/* The names the to-watch tab draws with, over the app theme and the shared card. */

/** Spacings of the tab: between sections, between cards, and the side paddings. */
class ToWatchPadding(
    val sectionSpacing: Dp,
    val itemSpacing: Dp,
    val screenHorizontal: Dp,
    val contentHorizontal: Dp,
)

object LocalPadding {
    val current: ToWatchPadding
        @Composable get() = AppTheme.dimens.let { ToWatchPadding(it.paddingLarge, it.paddingSmall, it.paddingLarge, it.paddingMedium) }
}

/** Shapes of a card by its place in the list: alone, first, last, between. */
class ToWatchShapes(val single: Shape, val top: Shape, val bottom: Shape, val middle: Shape)

object LocalShapes {
    val current: ToWatchShapes
        @Composable get() = ToWatchShapes(
            RoundedCornerShape(16.dp),
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 4.dp, bottomEnd = 4.dp),
            RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomStart = 16.dp, bottomEnd = 16.dp),
            RoundedCornerShape(4.dp),
        )
}

/** The to-watch strings under the names the tab reads. */
class ToWatchTitles(val title: String)
class CommonNames(val search: String)

val Strings.errors: ErrorStrings get() = error
val ErrorStrings.generic: String get() = happen
val Strings.toWatch: ToWatchTitles get() = ToWatchTitles(movies.myMoviesToWatch)
val Strings.common: CommonNames get() = CommonNames(action.search)

/**
 * The tab's list: a header (icon, title, and the end label that opens the search), then the
 * content. With nothing to show (count 0) the end label is the way to find movies to follow.
 */
@Composable
fun ChipContainer(
    count: Int,
    hasEndLabelOrItem: Boolean,
    header: String,
    headerIcon: Int,
    endLabel: String,
    onClickEndLabel: () -> Unit,
    verticalArrangement: Arrangement.Vertical,
    isLargeEndLabel: Boolean,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(horizontal = LocalPadding.current.screenHorizontal),
        verticalArrangement = verticalArrangement,
    ) {
        item {
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(painterResource(headerIcon), contentDescription = null)
                Text(if (count > 0) "$header ($count)" else header, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                if (hasEndLabelOrItem) {
                    Text(endLabel, Modifier.clickable(onClick = onClickEndLabel).padding(if (isLargeEndLabel) 8.dp else 4.dp),
                        color = MaterialTheme.colorScheme.primary)
                }
            }
        }
        content()
    }
}

/** The card state of a to-watch movie (not watched, its watch toggle shown): its tags (release date) as labels. */
fun CardWithDetailsState(
    imageUrl: String,
    name: String?,
    description: String?,
    showHeader: Boolean,
    showTagsIcon: Boolean,
    tags: List<String>,
) = CardWithDetailsState(imageUrl = imageUrl, name = if (showHeader) name else null, description = description,
    isReleased = true, isWatched = false, tags = tags.map { CardTagDetailsState(it, CardTagType.RELEASE_DATE) })

/** A movie of the to-watch row: what its card shows and the ids its clicks send. */
class MovieToWatchItem(val tmdbId: Int, val name: String, val description: String?, val imageUrl: String?, val tags: List<CardTagDetailsState>)

/** The row's cards, one per movie (MovieCarouselItem), [verticalPadding] wide, [horizontalPadding] high when several. */
fun MovieCategoryRow(
    horizontalPadding: Float,
    verticalPadding: Float,
    onNavigate: (Int) -> Unit,
    onWatch: (Int, String) -> Unit,
    items: List<MovieToWatchItem>,
): LazyListScope.() -> Unit = {
    items(items.size, key = { items[it].tmdbId }, itemContent = { MovieCarouselItem(items, items, verticalPadding, onNavigate, onWatch, horizontalPadding)(this, it) })
}

/** The movies released today, side by side, each with its watch button (the to-watch section of MovieSection). */
@Composable
fun MoviesToWatchRow(
    modifier: Modifier,
    movies: List<MovieHomeToWatchState>,
    itemHeight: Float,
    width: Float,
    navigateToMovie: (Int) -> Unit,
    onWatch: (Int, String) -> Unit,
) {
    if (movies.isEmpty()) return
    showMovieSection(modifier, movies.map { movie ->
        MovieToWatchItem(movie.tmdbId, movie.name, movie.description, movie.backdropUrl ?: movie.posterUrl,
            movie.tags.map { CardTagDetailsState(it, CardTagType.RELEASE_DATE) })
    }, itemHeight, width, navigateToMovie, onWatch)
}
