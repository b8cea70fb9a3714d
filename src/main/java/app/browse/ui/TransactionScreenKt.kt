/*
 * Renders a category detail screen from a CategoryInfoViewState and wires up its watch-date
 * editing. TransactionScreen owns a showWatchDateDialog flag and gives ItemChoiceSheet a callback
 * that sets it. A watch-date chip click, routed through ItemRowContent and ItemClickAction,
 * therefore opens the date picker. Confirming a date passes it to onRangeChange and closes the
 * picker. The other sections are drawn in a fixed order, each only when its data is non-empty or
 * its flag is set.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.common.dummyDatePicker
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.components.showColoredText
import app.ui.components.DatePickerState
import app.ui.components.ItemGrid

/**
 * onDismiss reaches only ActionSection; the chip grid gets its own callback, which opens the date
 * picker instead.
 */
@Composable
fun TransactionScreen(
        viewState: CategoryInfoViewState,
        icon: Int,
        onRangeChange: (Long) -> Unit = {},
        onDismiss: () -> Unit = {},
        onItemSelected: (Int, String) -> Unit = { _, _ -> }
) {
        // Dialog state for watch date
        val showWatchDateDialog = remember { mutableStateOf(false) }

        // Date picker for changeable watch date
        if (viewState.changeWatch) {
                // The picker exists only while changeWatch is true; otherwise a watch-date click
                // sets the flag, but nothing shows it.
                val datePickerState =
                        DatePickerState(
                                viewState.rangeChangeWatch,
                                viewState.initialReleaseDate ?: 0L,
                                viewState.initialYearRelease
                        )
                // onPickButton toggles the flag, and onYesButton forwards the chosen Long date to
                // onRangeChange before closing the dialog.
                dummyDatePicker(
                        showDatePicker = showWatchDateDialog.value,
                        datePickerState = datePickerState,
                        titleDate = LanguageProvider.localLanguage.datePicker.title,
                        subTitleDate = LanguageProvider.localLanguage.dialogs.subTitleDate,
                        dateTextFieldHeading = LanguageProvider.localLanguage.dialogs.dateTextFieldHeading,
                        onPickButton = { showWatchDateDialog.value = !showWatchDateDialog.value },
                        onYesButton = { date ->
                                onRangeChange(date)
                                showWatchDateDialog.value = false
                        }
                )
        }

        CategoryContainer(title = viewState.title, icon = icon) {
                Column(verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentSpacing.sectionSpacing)) {
                        // Each empty list skips its section, so a state with all lists empty and
                        // both flags false leaves an empty Column inside the container.
                        if (viewState.items.isNotEmpty()) {
                                // Watch-date chips open the date picker
                                ItemChoiceSheet(viewState.items) { showWatchDateDialog.value = true }
                        }
                        if (viewState.overview.isNotEmpty()) {
                                showColoredText(text = viewState.overview, maxLines = Int.MAX_VALUE)
                        }
                        if (viewState.tags.isNotEmpty()) {
                                TagList(viewState.tags, ComposeHelpers.currentColors.accent)
                        }
                        if (viewState.entries.isNotEmpty()) {
                                EntryRow(viewState.entries, onItemSelected)
                        }
                        if (viewState.keywords.isNotEmpty()) {
                                TextList(viewState.keywords)
                        }
                        if (viewState.links.isNotEmpty()) {
                                LinkSection(viewState.links)
                        }
                        // Score and actions are gated by showScore and showActions, not by
                        // checking score or actionState themselves.
                        if (viewState.showScore) {
                                ScoreSection(viewState.score, viewState.scoreCount)
                        }
                        if (viewState.showActions) {
                                ActionSection(viewState.actionState, onDismiss)
                        }
                }
        }
}

/**
 * The shared toggle starts as true, so non-watch-date chips begin expanded, and one click on any
 * of them collapses all of them.
 */
@Composable
fun ItemChoiceSheet(itemList: List<ListItemModel>, onDismiss: () -> Unit) {
        // Shared toggle for the chips that are not watch dates
        val state = remember { mutableStateOf(true) }
        ItemGrid {
                // ItemIndexLookup returns null for every index, so all cells share one content
                // type, while ItemRowContent supplies the composable for each index.
                items(
                        count = itemList.size,
                        contentType = ItemIndexLookup(itemList),
                        itemContent = ItemRowContent(itemList, onDismiss, state)
                )
        }
}
