/*
 * Two palette-themed text fields follow one pattern. Each reads the app palette, clears focus
 * whenever the global layout state becomes false, scopes its text selection colours with a
 * CompositionLocalProvider, and delegates to an internal composable that builds the Material
 * TextField with datePickerColors. DatePickerTextField passes readOnly and an optional trailing
 * icon through to the TextField. DateInputField instead drops edits itself while readOnly and
 * picks one or several lines from an ItemKind. Both call onFocus each time the field gains focus.
 */
package app.ui.components

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import ui.layout.rememberGlobalLayoutState
import app.browse.ui.ItemKind
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource

/** Text field that provides the palette's text selection colors to its content. */
@Composable
fun DatePickerTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit = {},
    onFocus: () -> Unit = {},
    trailing: (() -> Unit)? = null,
) {
    // The palette is read here only for the selection colours; datePickerColors reads it again
    // inside the inner field.
    val appColorScheme = currentColorPalette()
    val focusManager = LocalFocusManager.current
    val layoutState = rememberGlobalLayoutState()
    // The value is captured as the effect key, so the effect below relaunches each time it
    // changes, and the effect then re-reads the current value.
    val isLayoutActive = layoutState.value
    // Drops the focus once the layout state turns off.
    LaunchedEffect(isLayoutActive) {
        // Only a false value acts, including on first composition; a change to true leaves focus
        // alone.
        if (!layoutState.value) focusManager.clearFocus()
    }
    // Selection handles take primary and the selected-text highlight takes secondary, for this
    // field's subtree only.
    androidx.compose.runtime.CompositionLocalProvider(
        androidx.compose.foundation.text.selection.LocalTextSelectionColors provides
            TextSelectionColors(handleColor = appColorScheme.primary, backgroundColor = appColorScheme.secondary)
    ) {
        // Edits are not filtered here, unlike DateInputField; readOnly and enabled are forwarded as is.
        TextFieldContent(
            focusManager = focusManager,
            label = label,
            value = value,
            readOnly = readOnly,
            enabled = enabled,
            onFocus = onFocus,
            onValueChange = onValueChange,
            trailing = trailing,
            modifier = modifier,
        )
    }
}

/** Text field colors built from the app palette. */
@Composable
fun datePickerColors(): TextFieldColors {
    val appColorScheme = currentColorPalette()
    // Focused states use textPrimary at full alpha and unfocused states at half alpha; the
    // placeholder is at half alpha even when focused. Disabled states use the disabled colour,
    // every error state uses the error colour, and containers are transparent in all states.
    return TextFieldDefaults.colors(
        focusedTextColor = appColorScheme.textPrimary,
        unfocusedTextColor = appColorScheme.textPrimary,
        disabledTextColor = appColorScheme.disabled,
        errorTextColor = appColorScheme.error,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = appColorScheme.textPrimary,
        errorCursorColor = appColorScheme.error,
        focusedIndicatorColor = appColorScheme.textPrimary,
        unfocusedIndicatorColor = appColorScheme.textPrimary.copy(alpha = 0.5f),
        disabledIndicatorColor = appColorScheme.disabled,
        errorIndicatorColor = appColorScheme.error,
        focusedLeadingIconColor = appColorScheme.textPrimary,
        unfocusedLeadingIconColor = appColorScheme.textPrimary.copy(alpha = 0.5f),
        disabledLeadingIconColor = appColorScheme.disabled,
        errorLeadingIconColor = appColorScheme.error,
        focusedTrailingIconColor = appColorScheme.textPrimary,
        unfocusedTrailingIconColor = appColorScheme.textPrimary.copy(alpha = 0.5f),
        disabledTrailingIconColor = appColorScheme.disabled,
        errorTrailingIconColor = appColorScheme.error,
        focusedLabelColor = appColorScheme.textPrimary,
        unfocusedLabelColor = appColorScheme.textPrimary.copy(alpha = 0.5f),
        disabledLabelColor = appColorScheme.disabled,
        errorLabelColor = appColorScheme.error,
        focusedPlaceholderColor = appColorScheme.textPrimary.copy(alpha = 0.5f),
        unfocusedPlaceholderColor = appColorScheme.textPrimary.copy(alpha = 0.5f),
        disabledPlaceholderColor = appColorScheme.disabled,
        errorPlaceholderColor = appColorScheme.error,
    )
}

/**
 * When readOnly is set, this field drops typed changes before they reach onValueChange; the inner
 * TextField is never told it is read-only, so it still takes focus. The default supportingText of
 * BASIC_TEXT gives a single-line field.
 */
@Composable
fun DateInputField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    supportingText: ItemKind? = ItemKind.BASIC_TEXT,
    onValueChange: (String) -> Unit = {},
    onFocus: () -> Unit = {},
) {
    val appColorScheme = currentColorPalette()
    // The same focus manager is used by the layout effect and by the Done keyboard action in the
    // inner field.
    val focusManager = LocalFocusManager.current
    val layoutState = rememberGlobalLayoutState()
    // Ignores edits while the field is read-only.
    val guardedOnValueChange = remember(readOnly, onValueChange) {
        { newValue: String -> if (!readOnly) onValueChange(newValue) }
    }
    val isLayoutActive = layoutState.value
    // Drops the focus once the layout state turns off.
    LaunchedEffect(isLayoutActive) {
        // As in DatePickerTextField, only a false layout value clears focus.
        if (!layoutState.value) focusManager.clearFocus()
    }
    // The selection colours are the same as in DatePickerTextField, so both fields highlight text
    // alike.
    androidx.compose.runtime.CompositionLocalProvider(
        androidx.compose.foundation.text.selection.LocalTextSelectionColors provides
            TextSelectionColors(handleColor = appColorScheme.primary, backgroundColor = appColorScheme.secondary)
    ) {
        // The guarded callback is passed in place of the raw one. Because it is remembered with
        // readOnly and onValueChange as keys, a change to either takes effect on the next
        // composition.
        DateInputFieldContent(
            supportingText = supportingText,
            focusManager = focusManager,
            label = label,
            value = value,
            enabled = enabled,
            onFocus = onFocus,
            onValueChange = guardedOnValueChange,
            modifier = modifier,
        )
    }
}

/** The field of DatePickerTextField: one line, palette colours, Done clears the focus. */
@Composable
internal fun TextFieldContent(
    focusManager: FocusManager,
    label: String,
    value: String,
    readOnly: Boolean,
    enabled: Boolean,
    onFocus: () -> Unit,
    onValueChange: (String) -> Unit,
    trailing: (() -> Unit)?,
    modifier: Modifier,
) {
    // onFocus runs on each change into focus, not while focus stays. The trailing slot exists only
    // when trailing is non-null: an IconButton that runs that action, showing a drawable found by
    // its raw resource id, with no content description.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { if (it.isFocused) onFocus() },
        readOnly = readOnly,
        enabled = enabled,
        label = { Text(label) },
        trailingIcon = trailing?.let { action ->
            { IconButton(onClick = action) { Icon(painterResource(2131165342), contentDescription = null) } }
        },
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        colors = datePickerColors(),
    )
}

/** The field of DateInputField: a TEXT_AREA kind spans several lines, other kinds one. */
@Composable
internal fun DateInputFieldContent(
    supportingText: ItemKind?,
    focusManager: FocusManager,
    label: String,
    value: String,
    enabled: Boolean,
    onFocus: () -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
) {
    // Unlike TextFieldContent, no readOnly flag or trailing icon is passed, so the Material
    // defaults apply. A null kind also gives a single line.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { if (it.isFocused) onFocus() },
        enabled = enabled,
        label = { Text(label) },
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = supportingText != ItemKind.TEXT_AREA,
        colors = datePickerColors(),
    )
}
