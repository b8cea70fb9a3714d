/*
 * Shows a modal dialog that asks the user to keep or delete an element, with localized explanation
 * text and an optional area for picking a search result. The caller owns all state. The
 * DialogState passed in decides whether that area shows at all, and whether it shows a spinner, an
 * empty message or one stepper row per SearchElement. The dialog holds no state of its own and
 * only reports choices back through actionKeep, actionDelete and onItemClick. Every string is read
 * from LanguageProvider's current language at composition time.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.window.DialogProperties
import app.ui.components.MonoDialog
import app.ui.components.bulletList
import app.ui.components.showColoredText
import app.ui.components.showSecondaryText
import app.ui.components.showTertiaryText

/**
 * When list is omitted it holds three localized descriptions, for keep, delete and replace. With
 * onItemClick left null, tapping a search row does nothing.
 */
@Composable
fun showDeleteKeepDialog(
    viewState: DialogState,
    list: List<String> = listOf(
        LanguageProvider.currentLanguage().dialog.elementHasDisapearFromApiDescriptionKeep,
        LanguageProvider.currentLanguage().dialog.elementHasDisapearFromApiDescriptionDelete,
        LanguageProvider.currentLanguage().dialog.elementHasDisapearFromApiDescriptionReplace
    ),
    onItemClick: ((Int) -> Unit)? = null,
    actionDelete: () -> Unit,
    actionKeep: () -> Unit
) {
    // Back presses and outside taps do not close the dialog, so the user must choose keep or
    // delete. Turning off the platform default width lets the content decide how wide the dialog
    // is.
    val shouldOpen = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    // The keep label goes in the subtitle slot and the delete label in the title slot, each wired
    // to its own action.
    MonoDialog(
        properties = shouldOpen,
        hasIcon = false,
        subtitle = LanguageProvider.currentLanguage().action.keep,
        onSubtitleClick = actionKeep,
        title = LanguageProvider.currentLanguage().action.delete,
        onTitleClick = actionDelete
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalShapes().contentSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines of Int.MAX_VALUE lets the description wrap in full instead of being cut
            // off.
            showTertiaryText(
                modifier = Modifier.fillMaxWidth(1f),
                text = LanguageProvider.currentLanguage().dialog.elementHasDisapearFromApiDescription,
                maxLines = Int.MAX_VALUE,
                textAlign = TextAlign.Center
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                showColoredText(
                    text = LanguageProvider.currentLanguage().dialog.elementHasDisapearFromApiTitle,
                    maxLines = Int.MAX_VALUE
                )
                // The bullets come from the list parameter, so a caller can swap out the three
                // default options.
                bulletList(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(ComposeHelpers.currentLocalShapes().listPadding),
                    list = list
                )
            }
            val dialogState = viewState

            // When withList is false, nothing below the bullets is drawn. When loadingList is
            // true, only the spinner shows, even if listSearchElement already holds items.
            if(dialogState.withList){
                if (dialogState.loadingList) {
                    CircularProgressIndicator()
                } else {
                    // After loading, an empty result shows the search empty message at 40% text
                    // alpha.
                    if (dialogState.listSearchElement.isEmpty()) {
                        showSecondaryText(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(vertical = ComposeHelpers.currentLocalShapes().emptyPadding),
                            text = LanguageProvider.currentLanguage().emptyMessage.search,
                            color = ComposeHelpers.currentColorPalette().textColor.copy(alpha = 0.4f),
                            textAlign = TextAlign.Center
                        )
                    } else {
                        dialogState.listSearchElement.forEach { searchElement ->
                            showStepper(searchElement) {
                                // Each row sends its own element's tmdbId. ?.invoke skips the call
                                // when no handler was given.
                                onItemClick?.invoke(searchElement.tmdbId)
                            }
                        }
                    }
                }
            }
        }
    }
}
