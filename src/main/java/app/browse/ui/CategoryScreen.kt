package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.components.HorizontalList

/**
 * FlowRow is experimental in this layout API and needs the opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showCategories(
    viewState: CategoryProvidersViewState,
    action: (title: String, url: String) -> Unit
) = CategoryContainer(
    title = LanguageProvider.current().category.inStreaming,
    icon = LanguageProvider.images().categoryIcon,
    content = {
        FlowRow(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalDimens().flowRowSpacing),
            verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalDimens().flowRowSpacing),
            maxItemsInEachRow = 5
        ) {
            // Each provider surface becomes its own flow item, so the spacing applies between
            // tiles.
            CustomListsContent(
                viewState = viewState,
                onSubmit = action
            )
        }
    }
)

/**
 * Only top and horizontal padding are set; there is none at the bottom.
 */
@Composable
fun showListProviders(
    listProviders: List<ListProvider>,
    action: (ListProvider) -> Unit
) = CategoryContainer(
    modifier = Modifier
        .padding(top = ComposeHelpers.currentLocalDimens().containerPadding)
        .padding(horizontal = ComposeHelpers.currentLocalDimens().containerPadding),
    title = LanguageProvider.current().filter.byProviderTitle,
    icon = LanguageProvider.images().categoryIcon,
    content = {
        HorizontalList(
            content = remember(listProviders, action) { { listProviderItems(listProviders, action) } }
        )
    }
)
