package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.browse.ui.CategoryContainer
import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryListsViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.ChooseCustomListViewState
import app.browse.ui.CreditsScreen
import app.browse.ui.DialogState
import app.browse.ui.HeaderDetailsViewState
import app.browse.ui.ListElementsState
import app.browse.ui.RecommendationsViewState
import app.browse.ui.followIcon
import app.browse.ui.showDeleteKeepDialog
import app.browse.ui.showDiagnosticDialog
import app.tvshows.setup.LanguageProvider

/* The TV show details screen's sections, in the forms TvShowDetailsScreen calls (plain Material 3 over the app's strings and icons). */

/** The backdrop with the back, follow, favourite, custom-lists, (for a show TMDB lost) delete and share buttons, then the scrolling sections. */
@Composable
fun ContentDetails(
    item: HeaderDetailsViewState,
    onFavoriteClick: () -> Unit,
    onWatchlistClick: () -> Unit,
    onWatchedClick: () -> Unit,
    onShareClick: () -> Unit,
    onDeleteClick: () -> Unit,
    navigateUp: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val config = LanguageProvider.getLocalConfig()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Box {
            asyncImage(Modifier.fillMaxWidth().aspectRatio(16f / 9f), item.backdropUrl)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = navigateUp) { Text("<") }
                Row {
                    if (item.withFollow) IconButton(onClick = onWatchlistClick) {
                        Icon(painterResource(config.followIcon(item.isFollow)), contentDescription = "follow")
                    }
                    if (item.withFavorite) TextButton(onClick = onFavoriteClick) { Text(if (item.isFavorite) "♥" else "♡") }
                    if (item.withCustomListManagement) TextButton(onClick = onWatchedClick) { Text("+") }
                    if (item.withDelete) IconButton(onClick = onDeleteClick) {
                        Icon(painterResource(config.replaceIcon), contentDescription = "delete")
                    }
                    TextButton(onClick = onShareClick) { Text("share") }
                }
            }
        }
        content()
    }
}

/** The show's info block (TransactionScreen): title, main info, overview, companies (a tap opens one), countries, vote, review count (opens the reviews). */
@Composable
fun DetailsHeader(info: CategoryInfoViewState, icon: Int, onReviewsClick: () -> Unit, onCompanyClick: (Int, String) -> Unit) =
    app.browse.ui.TransactionScreen(viewState = info, icon = icon, onDismiss = onReviewsClick, onItemSelected = onCompanyClick)

/** Videos: the TV details state has none, so nothing is drawn. */
@Composable
fun VideosSection(videos: Any, play: (String, String) -> Unit) = Unit

@Composable
fun CastSection(credits: CategoryCreditsViewState, follow: (Int, String, Boolean) -> Unit, open: (Int) -> Unit) =
    CreditsScreen(viewState = credits, followPeople = follow, selectPeople = open)

/** The user's custom lists that hold the show; a tap opens one. */
@Composable
fun UserListsSection(lists: CategoryListsViewState, onListClick: (Long, String) -> Unit) =
    CategoryContainer(title = LanguageProvider.getLocalLanguage().category.customList) {
        lists.customLists.forEach { Text(it.name, Modifier.fillMaxWidth().clickable { onListClick(it.id.toLong(), it.name) }.padding(4.dp)) }
    }

/** Recommended shows: a tap opens one, its button follows or unfollows it. */
@Composable
fun RecommendationsSection(recommendations: RecommendationsViewState, follow: (Int, Boolean) -> Unit, open: (Int) -> Unit) {
    val config = LanguageProvider.getLocalConfig()
    CategoryContainer(title = LanguageProvider.getLocalLanguage().category.recommandations) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(recommendations.listRecommandations) { reco ->
                Column(Modifier.width(120.dp).clickable { open(reco.tmdbId) }) {
                    asyncImage(Modifier.fillMaxWidth().aspectRatio(2f / 3f), reco.backgroundUrl)
                    Text(reco.name, maxLines = 2)
                    if (!reco.isDownloading) IconButton(onClick = { follow(reco.tmdbId, reco.isFollow) }) {
                        Icon(painterResource(config.followIcon(reco.isFollow)), contentDescription = "follow")
                    }
                }
            }
        }
    }
}

/** A show has no collection; nothing is drawn. */
@Composable
fun CollectionSection(collection: ListElementsState?, open: () -> Unit) = Unit

@Composable
fun ImagesSection(gallery: CategoryGalleryViewState, open: () -> Unit) =
    app.browse.ui.CategoryGalleryScreen(state = gallery, categoryDetails = open)

/** The refresh row; a long press shows the diagnostics. */
@Composable
fun DetailsFooter(updater: CategoryUpdateElementViewState, refresh: () -> Unit, diagnostic: () -> Unit) =
    app.browse.ui.CategoryUpdateElement(viewState = updater, action = refresh, onLongPress = diagnostic)

@Composable
fun TvShowDetailsDiagnostic(text: List<Pair<String, String>>, onDismiss: () -> Unit) = showDiagnosticDialog(text, onDismiss)

/** The show TMDB no longer knows: keep it (dismiss), delete it (cancel) or replace it by a candidate (confirm with its id). */
@Composable
fun TvShowDetailsDialog(value: DialogState, onConfirm: (Int) -> Unit, onDismiss: () -> Unit, onCancel: () -> Unit) =
    showDeleteKeepDialog(viewState = value, onItemClick = onConfirm, actionDelete = onCancel, actionKeep = onDismiss)

/** The user's custom lists with the show's membership: a tap toggles one, the button stores the choice. */
@Composable
fun CustomListsDialog(items: List<ChooseCustomListViewState>, onSelect: (Int) -> Unit, onCreate: () -> Unit, onClose: () -> Unit) =
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(LanguageProvider.getLocalLanguage().category.customList) },
        text = {
            Column {
                items.forEach { list ->
                    Row(Modifier.fillMaxWidth().clickable { onSelect(list.customListState.id) }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = list.isSelected, onCheckedChange = { onSelect(list.customListState.id) })
                        Text(list.customListState.name)
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onCreate) { Text(LanguageProvider.getLocalLanguage().action.validate) } },
        dismissButton = { TextButton(onClick = onClose) { Text(LanguageProvider.getLocalLanguage().action.cancel) } },
    )

@Composable
fun LoadingScreen() = LoadingIndicator()

/** An icon before a text in a style and colour, [spacing] apart (the episodes section's labels). */
@Composable
fun IconText(icon: Int, text: String, style: androidx.compose.ui.text.TextStyle, color: androidx.compose.ui.graphics.Color, maxLines: Int,
             spacing: androidx.compose.ui.unit.Dp) =
    Row(horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription = null, tint = color)
        Text(text, style = style, color = color, maxLines = maxLines)
    }

/**
 * A season card: the poster [height] high (tinted by [foundColor] when given), the name, the watched
 * percentage, and the mark [isWatched] as a button that watches the whole season.
 */
@Composable
fun ImageCard(modifier: Modifier, image: String?, contentScale: androidx.compose.ui.layout.ContentScale, height: androidx.compose.ui.unit.Dp,
              text: String, watchedPercent: Float?, backgroundShape: androidx.compose.ui.graphics.Shape, isWatched: Int?,
              foundColor: androidx.compose.ui.graphics.Color?, isWatchedChecked: Boolean, onWatchedClick: () -> Unit, onCardClick: () -> Unit) =
    Column(modifier.width(height * 2f / 3f).clip(backgroundShape).clickable(onClick = onCardClick)) {
        Box {
            asyncImage(Modifier.fillMaxWidth().height(height), image, contentScale = contentScale)
            if (foundColor != null) Box(Modifier.matchParentSize().background(foundColor))
            if (isWatched != null) IconButton(onClick = onWatchedClick, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(painterResource(isWatched), contentDescription = if (isWatchedChecked) "unwatch season" else "watch season")
            }
        }
        Text(text, maxLines = 1)
        if (watchedPercent != null) Text("${(watchedPercent * 100).toInt()} %")
    }
