/*
 * Renders a filter panel. A header row holds an icon label and, optionally, a three-way segmented
 * selector, and a clickable genre list sits below it. FiltersScreen keeps no state of its own: it
 * shows whatever viewState carries and reports choices only through its two callbacks.
 * TypeFilterRow places the configured option labels in the selector and returns raw SelectorOption
 * values. FiltersScreen converts those values back into SyncStatusTexts.
 */
package app.filters

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.browse.ui.CategoryContainer
import app.browse.ui.GenreList
import app.tvshows.setup.getLocalConfig
import app.tvshows.setup.getLocalLanguage
import app.ui.components.SegmentedControls
import app.ui.components.SelectorOption
import app.ui.components.showIconLabel
import app.ui.theme.colorPalette
import app.ui.theme.dimensions
import app.ui.theme.typography

@Composable
fun FiltersScreen(
    viewState: FiltersState,
    selectGenre: (genreId: Int, name: String) -> Unit,
    selectType: (type: SyncStatusTexts) -> Unit
) {
    CategoryContainer(
        modifier = Modifier
            .padding(top = dimensions().itemsMedium)
            .padding(horizontal = dimensions().itemsMedium),
        top = {
            Row(
                modifier = Modifier
                    .padding(horizontal = dimensions().itemsMedium, vertical = dimensions().itemsSmallMedium)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A weight of 1f lets the label fill the spare width, which pushes the selector to
                // the end of the row.
                showIconLabel(
                    modifier = Modifier.weight(1f),
                    icon = getLocalConfig().filterIcon,
                    title = getLocalLanguage().filters.title,
                    textStyle = typography().label,
                    iconColor = colorPalette().iconTint,
                    maxLines = 2,
                    iconSize = dimensions().iconSize
                )
                // The selector appears only when withSwitchType is set; otherwise the header holds
                // just the label.
                if (viewState.withSwitchType) {
                    // BOTH maps to Two rather than to the last position, because TypeFilterRow
                    // puts the both label in the center slot and the ended label on the right.
                    val filter = when (viewState.type) {
                        SyncStatusTexts.REMAINING -> SelectorOption.One
                        SyncStatusTexts.ENDED -> SelectorOption.Three
                        SyncStatusTexts.BOTH -> SelectorOption.Two
                    }
                    TypeFilterRow(
                        selected = filter,
                        onFilterChange = { selectedFilter ->
                            selectType(
                                when (selectedFilter) {
                                    SelectorOption.One -> SyncStatusTexts.REMAINING
                                    SelectorOption.Three -> SyncStatusTexts.ENDED
                                    SelectorOption.Two -> SyncStatusTexts.BOTH
                                }
                            )
                        }
                    )
                }
            }
        },
        content = {
            GenreList(
                items = viewState.genres.listGenres,
                clicked = selectGenre
            )
        }
    )
}

@Composable
fun TypeFilterRow(
    selected: SelectorOption,
    onFilterChange: (SelectorOption) -> Unit
) {
    // The left, center and right labels must stay aligned with FiltersScreen's mapping of
    // remaining to One, both to Two and ended to Three.
    SegmentedControls.segmentedSelector(
        selected = selected,
        leftOption = getLocalConfig().remainingFilter,
        centerOption = getLocalConfig().bothFilter,
        rightOption = getLocalConfig().endedFilter,
        onOptionSelected = onFilterChange
    )
}
