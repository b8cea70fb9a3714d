/*
 * Builds the per-index content lambda for a lazy grid of info chips. For each index it reads the
 * item, picks an icon and a heading from the item's kind, and derives a label from its date,
 * status or plain label, in that order of precedence. It then wraps the click in an
 * ItemClickAction. All cells share one expandedState, so every chip reads the same isExpanded
 * value, and a click on any non-watch-date chip flips it for all of them.
 */
package app.browse.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.common.formatDate
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.components.InfoChip

/**
 * Grid cell for one entry of [allitems]: a chip with the kind's icon and title and a label
 * taken from the item's date, status or text.
 *
 * @param allitems        – items shown in the grid
 * @param onClick         – called when a watch-date chip is clicked
 * @param expandedState   – toggled when any other chip is clicked
 */
fun ItemRowContent(
        allitems: List<ListItemModel>,
        onClick: () -> Unit,
        expandedState: MutableState<Boolean>
): @Composable LazyGridItemScope.(Int) -> Unit = { idx ->
    val movieItem = allitems[idx]
    val spacing = ComposeHelpers.currentSpacing

    val chipModifier = Modifier.padding(spacing.chipPadding).aspectRatio(2.3f)

    val typographyStyle: Int =
            when (movieItem.kind.ordinal) {
                // Icons are picked by the kind's enum ordinal, so the mapping follows the
                // declaration order of ItemKind; ordinals 6 through 9 share one icon, and any
                // ordinal above 14 throws.
                0 -> LanguageProvider.localDimens.kind0Icon
                1 -> LanguageProvider.localDimens.kind1Icon
                2 -> LanguageProvider.localDimens.kind2Icon
                3 -> LanguageProvider.localDimens.kind3Icon
                4 -> LanguageProvider.localDimens.kind4Icon
                5 -> LanguageProvider.localDimens.kind5Icon
                6, 7, 8, 9 -> LanguageProvider.localDimens.kinds6To9Icon
                10 -> LanguageProvider.localDimens.kind10Icon
                11 -> LanguageProvider.localDimens.kind11Icon
                12 -> LanguageProvider.localDimens.kind12Icon
                13 -> LanguageProvider.localDimens.kind13Icon
                14 -> LanguageProvider.localDimens.kind14Icon
                else -> throw NoWhenBranchMatchedException()
            }
    val headingText: String? =
            when (movieItem.kind.ordinal) {
                0 -> LanguageProvider.localLanguage.chipTitles.kind0
                1 -> LanguageProvider.localLanguage.chipTitles.kind1
                2 -> LanguageProvider.localLanguage.chipTitles.kind2
                3 -> LanguageProvider.localLanguage.chipTitles.kind3
                4 -> LanguageProvider.localLanguage.chipTitles.kind4
                5 -> LanguageProvider.localLanguage.chipTitles.kind5
                // Kinds 6 to 9, 13 and 14 get no heading; for kinds 6 to 9 the label instead
                // carries a prefix or suffix taken from units.
                6, 7, 8, 9 -> null
                // Kind 10 gets the fixed title "Budget" rather than a value read from chipTitles.
                10 -> LanguageProvider.localLanguage.chipTitles.let { "Budget" }
                11 -> LanguageProvider.localLanguage.chipTitles.kind11
                12 -> LanguageProvider.localLanguage.chipTitles.kind12
                13, 14 -> null
                else -> throw NoWhenBranchMatchedException()
            }

    // Only watch-date chips get the trailing icon
    val watchIcon = LanguageProvider.localDimens.watchDateIcon
    val trailingIcon = if (movieItem.kind == ItemKind.WATCH_DATE) watchIcon else null

    val date = movieItem.date
    val status = movieItem.status
    val textLabel: String =
            if (date != null) {
                // A non-null date wins over status and label, so an item with both a date and a
                // status shows only the formatted date.
                formatDate(date)
            } else if (status != null) {
                // Status labels follow the status enum's ordinal: 0 to 9 come from statusLabels,
                // 10 from moreLabels, and anything higher throws.
                when (status.ordinal) {
                    0 -> LanguageProvider.localLanguage.statusLabels.status0
                    1 -> LanguageProvider.localLanguage.statusLabels.status1
                    2 -> LanguageProvider.localLanguage.statusLabels.status2
                    3 -> LanguageProvider.localLanguage.statusLabels.status3
                    4 -> LanguageProvider.localLanguage.statusLabels.status4
                    5 -> LanguageProvider.localLanguage.statusLabels.status5
                    6 -> LanguageProvider.localLanguage.statusLabels.status6
                    7 -> LanguageProvider.localLanguage.statusLabels.status7
                    8 -> LanguageProvider.localLanguage.statusLabels.status8
                    9 -> LanguageProvider.localLanguage.statusLabels.status9
                    10 -> LanguageProvider.localLanguage.moreLabels.status10
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // Reached only when date and status are both null; a null label is treated as an
                // empty string.
                val label = movieItem.label
                when (movieItem.kind.ordinal) {
                    // For kind 6 with label "3" this yields "3 " followed by kind6Suffix; with a
                    // null label the result starts with a space.
                    6 -> (label ?: "") + " " + LanguageProvider.localLanguage.units.kind6Suffix
                    // Kinds 7 and 9 put their units text before the label, while kinds 6 and 8 put
                    // it after.
                    7 -> LanguageProvider.localLanguage.units.kind7Prefix + " " + (label ?: "")
                    8 -> (label ?: "") + " " + LanguageProvider.localLanguage.units.kind8Suffix
                    9 -> LanguageProvider.localLanguage.units.kind9Prefix + " " + (label ?: "")
                    else -> label ?: ""
                }
            }

    val isExpanded: Boolean = expandedState.value
    val icon = ComposeHelpers.currentSpacing.chipInnerSpacing
    val onChipClick = remember(movieItem, onClick, expandedState) {
        // remember keeps one ItemClickAction per cell across recompositions and rebuilds it only
        // when the item, onClick or expandedState changes.
        ItemClickAction(movieItem, onClick, expandedState)
    }

    InfoChip(
            chipModifier,
            typographyStyle,
            trailingIcon,
            textLabel,
            headingText,
            icon,
            isExpanded,
            onChipClick
    )
}
