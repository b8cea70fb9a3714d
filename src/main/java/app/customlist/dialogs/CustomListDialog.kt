/*
 * Dialog for naming a new custom list. The typed name lives in local remembered state, and the
 * confirm button stays disabled while it is empty. Confirming emits CreateCustomList with the
 * current text, and dismissing emits ManageDialogCreate(false). The dialog does not close itself
 * or clear the name; the receiver of action has to handle that.
 */
package app.customlist.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.common.BaseActions
import app.tvshows.setup.LanguageProvider
import app.ui.components.DateInputField
import app.ui.components.DialogContainer
import app.ui.components.showTertiaryText
import app.ui.theme.LocalShapes

@Composable
fun CustomListDialog(action: (BaseActions) -> Unit) {
    // The text is kept only by remember, so it is lost if the composable leaves composition.
    val name = remember { mutableStateOf("") }
    DialogContainer(
        showDismissButton = false,
        onDismissRequest = remember(action) { { action(ManageDialogCreate(false)) } },
        onConfirmation = remember(action, name) { { action(CreateCustomList(name.value)) } },
        dialogTitle = LanguageProvider.getLocalLanguage().customLists.createTitle,
        enabled = name.value.isNotEmpty(),
        confirmText = LanguageProvider.getLocalLanguage().customLists.createConfirm,
        content = {
            val text = LanguageProvider.getLocalLanguage().createListDialog.description
            Column(horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(LocalShapes.current.contentSpacing)) {
                showTertiaryText(modifier = Modifier.fillMaxWidth(), text = text, textAlign = TextAlign.Center)
                DateInputField(
                    modifier = Modifier.fillMaxWidth(),
                    text = name.value,
                    label = LanguageProvider.getLocalLanguage().createListDialog.nameLabel,
                    onTextChange = remember(name) { { value: String -> name.value = value } }
                )
            }
        },
    )
}
