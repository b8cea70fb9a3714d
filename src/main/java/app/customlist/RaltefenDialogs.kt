/*
 * Builds the list-editing dialogs and their parts: a bordered icon tile, a dialog that searches
 * lists and toggles an element's membership in them, and a two-step dialog that edits a list's
 * name and backdrop. None of these functions changes list data itself. Every user choice leaves as
 * a value handed to an action callback (UiAction values, AddElementToList, RemoveElementFromList),
 * and the caller then recomposes with new state. showViewStateDialog sends its search text outward
 * on each change and lays out showItemList sections. showBackdropDialog keeps its step, name and
 * backdrop in remembered state, swaps between showEditDialog and showOptionList, and sends
 * SaveList only when confirmed from the naming step.
 */
package app.customlist

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import app.common.IconActionButton
import app.components.DialogText
import app.components.ImageItem
import app.components.LabeledTextField
import app.components.LazyItemList
import app.components.SearchField
import app.components.SectionSubtitle
import app.components.SectionTitle
import app.components.TextRow
import app.components.RaltefenDialogContainer
import app.tvshows.setup.LanguageProvider
import app.ui.modifiers.conditionnal
import app.media.util.ComposeHelpers

/**
 * Draws the list icon, tinted with the outline colour, centred in a box with an outline border and
 * large corners. The icon is 40% of the box width and kept square by aspectRatio(1f), so the
 * caller's modifier alone sets the overall size.
 */
@Composable
fun showProgressIndicator(modifier: Modifier) {
    Box(
        modifier = modifier.border(
            ComposeHelpers.getCurrentLocalShapes().borderWidth,
            ComposeHelpers.getCurrentColorPalette().outline,
            ComposeHelpers.getCurrentCornerShapes().large
        ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(LanguageProvider.getLocalConfig().listIcon),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.4f).aspectRatio(1f),
            tint = ComposeHelpers.getCurrentColorPalette().outline
        )
    }
}

@Composable
fun showViewStateDialog(viewState: ViewState, action: (Any) -> Unit) {
    // The query lives only here, kept across recompositions by remember, and starts empty each
    // time the dialog enters composition; viewState carries only the resulting lists, never the
    // query.
    val userName = remember { mutableStateOf("") }
    val selectedName = LanguageProvider.getCurrentLocalLanguage().customList.editList
    RaltefenDialogContainer(
        autoClose = false,
        onDismissRequest = { action(UiAction.Dismiss) },
        title = selectedName,
        onConfirmRequested = {
            action(
                UiAction.CreateList
            )
        },
        confirmButtonEnabled = true
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(ComposeHelpers.getCurrentLocalShapes().itemSpacing)
        ) {
            DialogText(
                text = LanguageProvider.getCurrentLocalLanguage().listEditor.description,
                lineHeight = ComposeHelpers.getCurrentTypography().bodyLineHeight,
                style = ComposeHelpers.getCurrentTypography().body,
                maxLines = 2
            )
            // Each keystroke both updates the field and sends Search, so the caller can filter
            // live; onSearch resends the current text unchanged.
            SearchField(
                modifier = Modifier.fillMaxWidth(),
                value = userName.value,
                placeholder = LanguageProvider.getCurrentLocalLanguage().customList.searchHint,
                onValueChange = {
                    userName.value = it
                    action(UiAction.Search(it))
                },
                onSearch = { action(UiAction.Search(userName.value)) },
                // The clear action is only offered while there is something to clear
                onClear = if (userName.value.isNotEmpty()) {
                    {
                        // Clearing resets the field and also sends Search(""), so the caller drops
                        // its filter together with the visible text.
                        userName.value = ""
                        action(UiAction.Search(""))
                    }
                } else {
                    null
                }
            )
            // An empty section is left out entirely, subtitle included; when both are empty only
            // the description and the search field remain.
            if (viewState.primaryLists.isNotEmpty()) {
                showItemList(
                    viewState.primaryLists,
                    LanguageProvider.getCurrentLocalLanguage().listSections.primary,
                    action
                )
            }
            if (viewState.secondaryLists.isNotEmpty()) {
                showItemList(
                    viewState.secondaryLists,
                    LanguageProvider.getCurrentLocalLanguage().listSections.secondary,
                    action
                )
            }
        }
    }
}

/**
 * Rows are matched to the selection by string equality, so every entry equal to value is
 * highlighted, duplicates included. Tapping only reports the text through onValueChange; the
 * highlight moves only after the caller passes the new value back in.
 */
@Composable
fun showOptionList(list: List<String>, value: String, onValueChange: ((String) -> Unit)) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(ComposeHelpers.getCurrentLocalShapes().itemSpacing)
    ) {
        SectionTitle(
            modifier = Modifier.fillMaxWidth(),
            text = LanguageProvider.getCurrentLocalLanguage().listEditor.backdrop,
            maxLines = 3
        )

        // All rows are built eagerly in the Column in list order; an empty list leaves just the
        // title.
        list.forEach { text ->
            TextRow(
                modifier = Modifier
                    .height(ComposeHelpers.getCurrentLocalShapes().rowHeight)
                    .clip(ComposeHelpers.getCurrentCornerShapes().medium)
                    // The selected option gets a highlighted border
                    .conditionnal(text == value) {
                        border(
                            ComposeHelpers.getCurrentLocalShapes().selectedBorderWidth,
                            ComposeHelpers.getCurrentColorPalette().accent,
                            ComposeHelpers.getCurrentCornerShapes().medium
                        )
                    }
                    .fillMaxWidth()
                    .clickable { onValueChange(text) },
                text = text
            )
        }
    }
}

/**
 * Shows a single text row and, when hasAction is true, an edit icon button laid over its top-end
 * corner that calls action on tap.
 */
@Composable
fun showTextWithAction(text: String, hasAction: Boolean, action: (() -> Unit)) {
    Box(
        modifier = Modifier
            .height(ComposeHelpers.getCurrentLocalShapes().rowHeight)
            .clip(ComposeHelpers.getCurrentCornerShapes().medium)
            .fillMaxWidth()
    ) {
        if (hasAction) {
            // zIndex(1f) draws the button above the TextRow, which is declared later and would
            // otherwise be drawn on top of it. The offset of minus badgeOffset on x and plus
            // badgeOffset on y pulls it inward from the corner; with a badgeOffset of 4dp it sits
            // 4dp left of and 4dp below the top-right edge.
            Box(
                modifier = Modifier
                    .zIndex(1f)
                    .offset(
                        x = -ComposeHelpers.getCurrentLocalShapes().badgeOffset,
                        y = ComposeHelpers.getCurrentLocalShapes().badgeOffset
                    )
                    .align(Alignment.TopEnd)
            ) {
                IconActionButton(
                    size = ComposeHelpers.getCurrentLocalShapes().iconSize,
                    filled = false,
                    icon = LanguageProvider.getLocalConfig().editIcon,
                    onClick = action
                )
            }
        }
        TextRow(
            modifier = Modifier.fillMaxWidth(),
            text = text,
        )
    }
}

/**
 * Emits a subtitle and a lazy list as siblings inside the caller's layout rather than wrapping
 * them in a container of its own.
 */
@Composable
fun showItemList(
    items: List<CustomListElementState>,
    title: String,
    onAction: (Any) -> Unit
) {
    SectionSubtitle(text = title)
    LazyItemList {
        items(items) { listData ->
            ImageItem(
                modifier = Modifier.size(LanguageProvider.getCurrentIconSizes().medium),
                primary = listData.name,
                contentScale = ContentScale.Crop,
                cornerRadius = 0f,
                background = listData.backColor,
                iconSize = ComposeHelpers.getCurrentLocalShapes().iconSize,
                leadingIcon = if (listData.isInList) {
                    // The icon and the click handler both read isInList, so a tap always asks for
                    // the opposite of what the icon shows. Membership is not flipped here; the
                    // icon changes only when the caller supplies state whose isInList has changed.
                    LanguageProvider.getLocalConfig().listCheckedIcon
                } else {
                    LanguageProvider.getLocalConfig().listIcon
                },
                onClick = {
                    if (listData.isInList) {
                        onAction(RemoveElementFromList(listData))
                    } else {
                        onAction(AddElementToList(listData))
                    }
                }
            )
        }
    }
}

/**
 * Stateless: the field shows selectedName and forwards each edit, and its error look comes only
 * from isNameValid, not from checking the text. The backdrop row shows userName and offers its
 * edit button only when enableSave is true.
 */
@Composable
fun showEditDialog(
    selectedName: String,
    userName: String,
    isNameValid: Boolean,
    enableSave: Boolean,
    onUserNameChanged: ((String) -> Unit),
    onSave: (() -> Unit),
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(ComposeHelpers.getCurrentLocalShapes().itemSpacing)
    ) {
        SectionTitle(
            modifier = Modifier.fillMaxWidth(),
            text = LanguageProvider.getCurrentLocalLanguage().listEditor.name,
            maxLines = 3
        )
        LabeledTextField(
            modifier = Modifier.fillMaxWidth(),
            value = selectedName,
            label = LanguageProvider.getCurrentLocalLanguage().listEditor.nameHint,
            isError = !isNameValid,
            singleLine = true,
            onValueChange = { onUserNameChanged(it) }
        )
        SectionSubtitle(
            modifier = Modifier.fillMaxWidth(),
            text = LanguageProvider.getCurrentLocalLanguage().listEditor.backdrop
        )
        showTextWithAction(
            text = userName,
            hasAction = enableSave,
            action = { onSave() }
        )
    }
}

@Composable
fun showBackdropDialog(
    currentName: String, isNameValid: Boolean, editedName: String,
    isEnabledSave: Boolean, availableBackdrop: List<String>, action: (Any) -> Unit
) {
    // remember has no keys, so all three values are read from the parameters on first composition
    // only; later changes to currentName or editedName are ignored while the dialog stays
    // composed.
    val currentStatus = remember { mutableStateOf(DialogStatus.MANAGE) }
    val text = remember { mutableStateOf(currentName) }
    val editText = remember { mutableStateOf(editedName) }
    val saveValueText =
        LanguageProvider.getCurrentLocalLanguage().customList.editList
    // While editing, saving needs a name; choosing a backdrop can always be confirmed
    val canConfirm = when (currentStatus.value) {
        // For example, a name of "   " is blank, so confirm is disabled; "A" enables it.
        DialogStatus.MANAGE -> !text.value.isBlank()
        DialogStatus.CREATE -> true
    }
    // Both steps resolve to the same createList text, which becomes the confirm button label.
    val selectedName = when (currentStatus.value) {
        DialogStatus.MANAGE -> {
            LanguageProvider.getCurrentLocalLanguage().customList.createList
        }

        DialogStatus.CREATE -> {
            LanguageProvider.getCurrentLocalLanguage().customList.createList
        }
    }
    RaltefenDialogContainer(
        autoClose = false,
        onDismissRequest = {
            if (currentStatus.value == DialogStatus.CREATE) {
                // Dismissing in the backdrop step returns to the naming step instead of closing.
                // editText keeps whatever option was last tapped, because each tap writes to it at
                // once and nothing restores the earlier value.
                currentStatus.value = DialogStatus.MANAGE
            } else {
                action(UiAction.Dismiss)
            }
        },
        title = saveValueText,
        onConfirmRequested = {
            if (currentStatus.value == DialogStatus.CREATE) {
                // Confirming in the backdrop step also just returns to naming; only a confirm in
                // the naming step sends SaveList with the current name and backdrop.
                currentStatus.value = DialogStatus.MANAGE
            } else {
                action(UiAction.SaveList(text.value, editText.value))
            }
        },
        confirmButtonEnabled = canConfirm,
        confirmButtonText = selectedName
    ) {
        when (currentStatus.value) {
            // Here onSave only moves to the CREATE step; no save happens from this row.
            DialogStatus.MANAGE -> showEditDialog(
                selectedName = text.value,
                userName = editText.value,
                isNameValid = isNameValid,
                enableSave = isEnabledSave,
                onUserNameChanged = { text.value = it },
                onSave = { currentStatus.value = DialogStatus.CREATE }
            )

            // The option matching editText is highlighted, and picking another replaces editText
            // immediately.
            DialogStatus.CREATE -> showOptionList(
                list = availableBackdrop,
                value = editText.value,
                onValueChange = { editText.value = it }
            )
        }
    }
}
