/*
 * Draws the search screen's two modes with Compose: SearchContent shows the idle view of genre and
 * category rows, and SearchResults shows a single-column list of matching titles. SearchContent
 * reads SearchViewState and renders one CategorySection per non-empty list, each a horizontal lazy
 * row whose cards mostly come from the results extension. Every card is built with showStatusCard,
 * where a tap calls navigateTo with the title's tmdbId and the follow button sends FollowActions
 * through action. No state is kept here; each item's isDownloading picks a LOADING or FOLLOW
 * button.
 */
package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browse.ui.CardTagDetailsState
import app.browse.ui.CardWithDetailsState
import app.browse.ui.CategoryContainer
import app.browse.ui.FollowButtonState
import app.browse.ui.GenreCategoryScreen
import app.browse.ui.showStatusCard
import app.ui.components.Chip
import app.ui.components.HorizontalList
import app.theme.currentLocalShapes
import app.tvshows.setup.getLocalConfig
import app.tvshows.setup.getLocalLanguage
import com.raltefen.memorieyes.R

@Composable
fun SearchContent(
    viewState: SearchViewState,
    action: (SearchAction) -> Unit,
    navigateTo: (tmdbId: Int) -> Unit,
    navigateToDiscovery: (genreId: Int, title: String) -> Unit
) {
    // One vertically scrolling column holds every section, so the rows scroll together while each
    // row scrolls sideways on its own.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(currentLocalShapes().c),
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = currentLocalShapes().e)
    ) {
        // The genre picker shows only when withGenres is set, starting at index 0, and a tapped
        // genre goes to navigateToDiscovery.
        if (viewState.withGenres) {
            GenreCategoryScreen(
                title = getLocalLanguage().q.a,
                initSelectionIndex = 0,
                listitem = viewState.genres,
                onItemClick = navigateToDiscovery
            )
        }
        // Each section is skipped when its list is empty and keeps this fixed order; only
        // recommended and developer picks pass a category other than BASIC.
        if (viewState.recommandedForYou.isNotEmpty()) {
            CategorySection(
                items = viewState.recommandedForYou,
                title = getLocalLanguage().q.f,
                count = getLocalConfig().C0,
                category = CategoryType.RECOMMENDED_4_YOU,
                action = action,
                navigateTo = navigateTo
            )
        }
        if (viewState.popular.isNotEmpty()) {
            CategorySection(
                items = viewState.popular,
                title = getLocalLanguage().q.b,
                count = getLocalConfig().X,
                action = action,
                navigateTo = navigateTo
            )
        }
        if (viewState.devRecommandations.isNotEmpty()) {
            CategorySection(
                items = viewState.devRecommandations,
                title = getLocalLanguage().q.g,
                count = getLocalConfig().C0,
                category = CategoryType.DEV_RECO,
                action = action,
                navigateTo = navigateTo
            )
        }
        if (viewState.playingNow.isNotEmpty()) {
            CategorySection(
                items = viewState.playingNow,
                title = getLocalLanguage().q.d,
                count = getLocalConfig().y0,
                action = action,
                navigateTo = navigateTo
            )
        }
        // Upcoming is the only section with enabled set, so its first title is drawn by
        // ElementListItemContent instead of a normal card.
        if (viewState.upcoming.isNotEmpty()) {
            CategorySection(
                items = viewState.upcoming,
                title = getLocalLanguage().q.e,
                count = getLocalConfig().U,
                enabled = true,
                action = action,
                navigateTo = navigateTo
            )
        }
        if (viewState.topRated.isNotEmpty()) {
            CategorySection(
                items = viewState.topRated,
                title = getLocalLanguage().q.c,
                count = getLocalConfig().T,
                action = action,
                navigateTo = navigateTo
            )
        }

        Spacer(
            modifier = Modifier.height(currentLocalShapes().f)
        )
    }
}

/**
 * Renders one titled horizontal row; the count argument goes to CategoryContainer as icon, while
 * the list size goes as count. With enabled, the first item is special-cased; otherwise every item
 * becomes a standard card.
 */
@Composable
fun CategorySection(
    items: List<SearchIdleItemState>,
    title: String,
    count: Int,
    category: CategoryType = CategoryType.BASIC,
    enabled: Boolean = false,
    action: (SearchAction) -> Unit,
    navigateTo: (tmdbId: Int) -> Unit,
) {
    CategoryContainer(title = title, icon = count, count = items.size) {
        HorizontalList {

            // An empty list leaves the row with no content, not even the 8 dp edge spacers.
            if(items.isNotEmpty()) {
                item {
                    Spacer(modifier = Modifier.width(8.dp))
                }

                if(enabled){

                    // ElementListItemContent returns a function that is invoked with this item
                    // scope and index 0, and it receives the whole list and the category's
                    // followType.
                    item { ElementListItemContent(action, navigateTo, category.followType, items, true)(this, 0) }

                    // The remaining titles become normal cards; for example, three upcoming items
                    // yield spacer, special item, two cards and spacer, five lazy items in all.
                    // category is not passed here, so these follow actions carry BASIC.
                    if(items.size > 1)
                    results(
                        items = items.drop(1),
                        navigateTo = navigateTo,
                        action = action,
                    )

                }else{

                    results(
                        items = items,
                        navigateTo = navigateTo,
                        action = action,
                    )
                }

                item {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }
}

/**
 * Adds one lazy item per title, mapping release date to the description and vote average to a star
 * tag, with taps going to navigation and follow clicks to FollowActions with the given category.
 */
fun LazyListScope.results(
    items: List<SearchIdleItemState>,
    action: (SearchAction) -> Unit,
    navigateTo: (tmdbId: Int) -> Unit,
    category: CategoryType = CategoryType.BASIC,
){
    // Keys are each title's tmdbId, so Compose keeps item state across reorders; the same tmdbId
    // twice in one list makes the lazy list throw.
    items(
        count = items.size,
        key = {
            items[it].tmdbId
        },
    ){ i ->
        showStatusCard(
            state = CardWithDetailsState(
                imageUrl = items[i].posterUrl.orEmpty(),
                name = items[i].name,
                description = items[i].releaseDate,
                isFollow = items[i].isFollow,
                tagsDetails = listOf(
                    CardTagDetailsState(
                        imageUrl = R.drawable.ic_baseline_star_24,
                        description = items[i].voteAverage
                    )
                )
            ),
            actionState = if(items[i].isDownloading) FollowButtonState.LOADING else FollowButtonState.FOLLOW,
            onClick ={ navigateTo(items[i].tmdbId) },
            onFollowClick = {
                action(
                    FollowActions(
                        items[i].tmdbId,
                        items[i].name,
                        items[i].isFollow,
                        category
                    )
                )
            },
        )
    }
}

/**
 * Shows search hits in a single-column Chip headed by a localized title and the hit count; each
 * card takes the item's own description and tags, and follows always use BASIC.
 */
@Composable
fun SearchResults(
    viewState: List<SearchResultItemState>,
    action: (SearchAction) -> Unit,
    navigateTo: (tmdbId: Int) -> Unit,
) {
    Chip(
        title = getLocalLanguage().x.g ,
        count = viewState.size,
        singleColumn = true,
        countTextSize = getLocalConfig().S
    ) {
        // Items are added without a key, so lazy item state follows list position rather than
        // tmdbId.
        items(viewState) { item ->
            showStatusCard(
                state = CardWithDetailsState(
                    imageUrl = item.posterUrl.orEmpty(),
                    name = item.name,
                    description = item.description,
                    isFollow = item.isFollow,
                    tagsDetails = item.tags
                ),
                actionState = if(item.isDownloading) FollowButtonState.LOADING else FollowButtonState.FOLLOW,
                onClick ={ navigateTo(item.tmdbId) },
                onFollowClick = {
                    action(
                        FollowActions(
                            item.tmdbId,
                            item.name,
                            item.isFollow,
                            CategoryType.BASIC
                        )
                    )
                },
            )
        }
    }
}
