/*
 * Renders a Material 3 DatePicker themed from the app palette, with its title slot filled by
 * TitleTextContent. The caller owns the DatePickerState, so the chosen date is read from that
 * state and is not returned here. The mode toggle is hidden, so the user cannot switch between the
 * calendar and text-input modes from this dialog.
 */
package app.ui.components

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.media.util.ComposeHelpers.Companion.currentColorPalette

/**
 * The opt-in is needed because DatePicker and DatePickerState are marked experimental in Material
 * 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialogContent(
    datePickerState: DatePickerState,
    title: String,
) {
    // The title is wrapped as a composable lambda because DatePicker's title slot takes composable
    // content, not a string.
    val content: @Composable () -> Unit = { TitleTextContent(title) }
    val appColorScheme = currentColorPalette()
    // The selected day and year use primary containers with white content, today and the current
    // year use secondary, and other text uses onSurface.
    val colors = DatePickerDefaults.colors(
        containerColor = appColorScheme.surface,
        weekdayContentColor = appColorScheme.primary,
        subheadContentColor = appColorScheme.onSurface,
        navigationContentColor = appColorScheme.onSurface,
        yearContentColor = appColorScheme.onSurface,
        currentYearContentColor = appColorScheme.secondary,
        selectedYearContentColor = Color.White,
        selectedYearContainerColor = appColorScheme.primary,
        dayContentColor = appColorScheme.onSurface,
        selectedDayContentColor = Color.White,
        selectedDayContainerColor = appColorScheme.primary,
        todayContentColor = appColorScheme.secondary,
        todayDateBorderColor = appColorScheme.secondary,
        dateTextFieldColors = TextFieldDefaults.colors(
            focusedTextColor = appColorScheme.textPrimary,
            unfocusedTextColor = appColorScheme.textPrimary,
            disabledTextColor = Color.White,
            errorTextColor = appColorScheme.error,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = appColorScheme.textPrimary,
            errorCursorColor = appColorScheme.error,
            focusedIndicatorColor = appColorScheme.textPrimary,
            unfocusedIndicatorColor = appColorScheme.textPrimary,
            disabledIndicatorColor = Color.White,
            errorIndicatorColor = appColorScheme.error,
            focusedLeadingIconColor = appColorScheme.textPrimary,
            unfocusedLeadingIconColor = appColorScheme.textPrimary,
            disabledLeadingIconColor = Color.White,
            errorLeadingIconColor = appColorScheme.error,
            focusedTrailingIconColor = appColorScheme.textPrimary,
            unfocusedTrailingIconColor = appColorScheme.textPrimary,
            disabledTrailingIconColor = Color.White,
            errorTrailingIconColor = appColorScheme.error,
            focusedLabelColor = appColorScheme.textPrimary,
            unfocusedLabelColor = appColorScheme.textPrimary,
            disabledLabelColor = Color.White,
            errorLabelColor = appColorScheme.error,
            focusedPlaceholderColor = appColorScheme.textPrimary,
            unfocusedPlaceholderColor = appColorScheme.textPrimary,
            disabledPlaceholderColor = Color.White,
            errorPlaceholderColor = appColorScheme.error,
        ),
    )
    // The caller's state is passed straight through, so a tap on a day updates that
    // DatePickerState and nothing else.
    DatePicker(
        state = datePickerState,
        title = content,
        showModeToggle = false,
        colors = colors,
    )
}
