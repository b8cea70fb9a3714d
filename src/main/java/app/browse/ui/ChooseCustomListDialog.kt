/*
 * Shows a dialog for choosing a custom list. It shows a centred heading, then either an
 * empty-state icon and message or one CollectionItem per list. Tapping an item sends that list's
 * id to actionSelectList. The dialog never changes selection itself: highlighting comes from each
 * entry's isSelected, so the caller must supply new viewState for a tap to show. Confirming and
 * dismissing are separate callbacks.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.components.MonoDialog
import app.ui.components.showPrimaryText
import app.ui.components.showSecondaryText

@Composable
fun ChooseCustomListDialog(
    viewState: List<ChooseCustomListViewState>,
    actionSelectList: (customListId: Long) -> Unit,
    actionConfirm: () -> Unit,
    actionDismiss: () -> Unit,
) {
    // The title slot gets the cancel label, and the subtitle slot gets the validate label and is
    // wired to actionConfirm. A dismiss request goes to actionDismiss.
    MonoDialog(
        hasIcon = false,
        onDismissRequest = actionDismiss,
        subtitle = LanguageProvider.getLocalLanguage().action.validate,
        onSubtitleClick = actionConfirm,
        title = LanguageProvider.getLocalLanguage().action.cancel,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalShapes().dialogSpacing)
        ) {
            // maxLines is Int.MAX_VALUE, so the heading wraps onto as many lines as it needs
            // instead of being cut off.
            showPrimaryText(
                text = LanguageProvider.getLocalLanguage().customListStrings.chooseCustomListTitle,
                modifier = Modifier
                    .fillMaxWidth(1f),
                maxLines = Int.MAX_VALUE,
                textAlign = TextAlign.Center
            )
            if (viewState.isEmpty()) {
                // No Custom list available
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                ) {
                    Icon(
                        painter = painterResource(id = LanguageProvider.getLocalConfig().emptyListIcon),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(1f),
                        tint = ComposeHelpers.currentColorPalette().emptyIconTint
                    )
                    showSecondaryText(
                        text = LanguageProvider.getLocalLanguage().emptyMessage.noCustomList,
                        modifier = Modifier
                            .fillMaxWidth(1f),
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // Each item's click lambda is remembered, keyed on the callback and the item, so
                // it is rebuilt only when either changes. The id is converted to Long because
                // actionSelectList takes a Long.
                viewState.forEach { customList ->
                    val actionSelectCustomList = remember(actionSelectList, customList){
                        { actionSelectList(customList.customListState.id.toLong()) }
                    }

                    // The item shows as selected only when the view state says so.
                    CollectionItem(
                        viewState = customList.customListState,
                        shape = ComposeHelpers.currentLocalShapes().collectionItemShape,
                        isSelected = customList.isSelected,
                        action = actionSelectCustomList
                    )
                }
            }
        }
    }
}
