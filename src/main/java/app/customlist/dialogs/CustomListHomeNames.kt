package app.customlist.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import app.movies2.CustomListWithElements
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.BaseActions
import app.common.BaseViewModel
import app.common.UiAction
import app.crash.CrashReporter
import app.strings.CustomListStrings
import app.strings.Strings
import app.ui.components.LoadingIndicator

/** What the custom lists home view model tells its screen: open a list, open or close the create dialog. */
sealed interface CustomListHomeEffect : UiAction {
    data class NavigateToCustomList(val id: Long) : CustomListHomeEffect
    data class SetLoading(val loading: Boolean) : CustomListHomeEffect
}

/** The create dialog, opened by the view model's SetLoading(true). */
@Composable
fun DialogFlag(onAction: (BaseActions) -> Unit) = CustomListDialog(onAction)

/** The lists, one card each; with none, the text that invites to create one. */
@Composable
fun Chip(
    isActive: Boolean,
    text: String,
    itemsCount: Int,
    columns: Int,
    paddingRect: PaddingValues,
    modifier: Modifier,
    content: LazyListScope.() -> Unit,
) {
    if (isActive && itemsCount == 0) {
        Box(modifier, contentAlignment = Alignment.Center) { Text(text) }
    } else {
        LazyColumn(modifier, contentPadding = paddingRect, verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    }
}

/** The name field of the create dialog. */
@Composable
fun DateInputField(modifier: Modifier, text: String, label: String, onTextChange: (String) -> Unit) =
    OutlinedTextField(value = text, onValueChange = onTextChange, modifier = modifier, label = { Text(label) },
        singleLine = true, keyboardOptions = KeyboardOptions.Default)

/** The create dialog's strings under the names it reads. */
class CreateListStrings(val createTitle: String, val createConfirm: String, val description: String, val nameLabel: String)

val Strings.customLists: CreateListStrings
    get() = CreateListStrings(customListStrings.creationTitle, action.validate, customListStrings.creationTitle, customListStrings.fieldName)
val Strings.createListDialog: CreateListStrings get() = customLists

/** CrashReporter.instance read as a call. */
operator fun CrashReporter.invoke(): CrashReporter = this

/** launchTask under the argument names this view model gives it (same order as method, itemId, itemCategory). */
fun BaseViewModel<*, *>.launchTask(event: String, param: String, contentId: String, onSuccess: (Any?) -> Unit, task: suspend () -> Any?) =
    launchTask(method = event, itemId = param, itemCategory = contentId, onSuccess = onSuccess, task = task)

/** A custom list as the home lists it: its id, name and chosen backdrop. */
val CustomListWithElements.id: Long get() = customList.customListId
val CustomListWithElements.name: String get() = customList.name
val CustomListWithElements.backdrop: String? get() = customList.selectedBackdrop

/** The round action button, in the form that names its icon text and its action onClick. */
@Composable
fun ActionButton(modifier: Modifier, text: Int, onClick: () -> Unit) =
    app.ui.components.ActionButton(modifier.padding(16.dp), iconRes = text, action = onClick)
