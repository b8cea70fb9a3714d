/*
 * Draws one tab per ListTab value, labeled with a localized title paired with its count from
 * LocalListCounts; clicking a tab stores it in the shared selectedTab state, which also decides
 * which tab shows as selected.
 */
package app.customlist

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider

@Composable
fun ListTabContent(
    selectedTab: MutableState<ListTab>
) {
    ListTab.values().forEachIndexed { index, listTab ->

        val title = when (listTab) {
            ListTab.YOUR_CONTENT -> {
                LanguageProvider.localLanguage.textsProject.listTabFirst to LocalListCounts.current.first
            }
            else -> {
                LanguageProvider.localLanguage.textsProject.listTabSecond to LocalListCounts.current.second
            }
        }

        Tab(
            selected = selectedTab.value == listTab,
            onClick = {
                selectedTab.value = listTab
            },
            text = {
                TabTitleContent(
                    titleCount = title,
                    tabIndex = index,
                    selectedTab = selectedTab
                )
            },
            selectedContentColor = ComposeHelpers.currentColorPalette.textSelected,
            unselectedContentColor = ComposeHelpers.currentColorPalette.textNormal
        )
    }
}
