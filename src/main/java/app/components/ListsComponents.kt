/*
 * Compose building blocks for the custom list dialogs: a dialog frame, texts, input fields, a
 * bounded list and clickable rows. Each one wraps a Material component with fixed line limits,
 * overflow and spacing. Every edit, search or click goes straight to a lambda from the caller, so
 * all state lives in the caller. RaltefenDialogContainer maps its own parameter names onto the
 * shared DialogContainer of app.ui.components. The confirm text defaults to the current language's
 * validate label.
 */
package app.components

import androidx.compose.foundation.layout.fillMaxHeight

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.tvshows.setup.LanguageProvider
import app.ui.components.DialogContainer

// The dialog pieces the custom list dialogs (app/customlist/RaltefenDialogs.kt) are made of.

/** The app's dialog: a title, the content, a confirm button (enabled or not) and cancel. */
@Composable
fun RaltefenDialogContainer(
    @Suppress("UNUSED_PARAMETER") autoClose: Boolean,
    onDismissRequest: () -> Unit,
    title: String,
    onConfirmRequested: () -> Unit,
    confirmButtonEnabled: Boolean,
    confirmButtonText: String = LanguageProvider.getLocalLanguage().action.validate,
    content: @Composable () -> Unit,
) = DialogContainer(showDismissButton = true, onDismissRequest = onDismissRequest, onConfirmation = onConfirmRequested,
    dialogTitle = title, enabled = confirmButtonEnabled, confirmText = confirmButtonText, content = content)

/**
 * Text past maxLines ends in an ellipsis, and lineHeight overrides the line height of the given
 * style.
 */
@Composable
fun DialogText(text: String, lineHeight: TextUnit, style: TextStyle, maxLines: Int) =
    Text(text, style = style, lineHeight = lineHeight, maxLines = maxLines, overflow = TextOverflow.Ellipsis)

/** A search field: each edit, the keyboard's search and the clear button (when given) reach the caller. */
@Composable
fun SearchField(
    modifier: Modifier,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit,
    onClear: (() -> Unit)?,
) = OutlinedTextField(
    value = value, onValueChange = onValueChange, modifier = modifier, singleLine = true,
    placeholder = { Text(placeholder) },
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions = KeyboardActions(onSearch = { onSearch() }),
    trailingIcon = onClear?.let { clear -> { IconButton(onClick = clear) { Text("✕") } } },
)

/**
 * Shows one line by default; longer text ends in an ellipsis.
 */
@Composable
fun SectionTitle(modifier: Modifier = Modifier, text: String, maxLines: Int = 1) =
    Text(text, modifier = modifier, maxLines = maxLines, overflow = TextOverflow.Ellipsis)

/**
 * Text longer than one line is clipped without an ellipsis, because Text clips by default.
 */
@Composable
fun SectionSubtitle(modifier: Modifier = Modifier, text: String) = Text(text, modifier = modifier, maxLines = 1)

/** A backdrop row of the list editor: the backdrop whose path text is, drawn across the row. */
@Composable
fun TextRow(modifier: Modifier, text: String) =
    app.ui.components.asyncImage(modifier.fillMaxHeight(), imageUrl = text, contentScale = androidx.compose.ui.layout.ContentScale.Crop)

/** A bounded list (it sits in a dialog). */
@Composable
fun LazyItemList(content: LazyListScope.() -> Unit) =
    LazyColumn(Modifier.heightIn(max = 320.dp), verticalArrangement = Arrangement.spacedBy(4.dp), content = content)

/** A row with an icon and a name, clickable. */
@Composable
fun ImageItem(
    modifier: Modifier,
    primary: String,
    @Suppress("UNUSED_PARAMETER") contentScale: ContentScale,
    cornerRadius: Float,
    background: Color,
    iconSize: Dp,
    leadingIcon: Int,
    onClick: () -> Unit,
) = Row(
    Modifier.clip(RoundedCornerShape(cornerRadius.dp)).background(background).clickable(onClick = onClick).padding(4.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The modifier parameter goes to this icon, not to the row, and iconSize sets the icon's width
    // and height. With a null description, the name text beside it is the only label.
    Icon(painterResource(leadingIcon), contentDescription = null, modifier = modifier.size(iconSize))
    // Long names wrap onto a second line and then end in an ellipsis.
    Text(primary, maxLines = 2, overflow = TextOverflow.Ellipsis)
}

/**
 * isError draws the field in the theme's error colours. The label sits inside the empty field and
 * moves above it once the field has focus or text.
 */
@Composable
fun LabeledTextField(modifier: Modifier, value: String, label: String, isError: Boolean, singleLine: Boolean, onValueChange: (String) -> Unit) =
    OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier, label = { Text(label) },
        isError = isError, singleLine = singleLine)
