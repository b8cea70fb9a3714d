package app.common

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import app.tvshows.setup.getLocalLanguage
import app.ui.components.DatePickerState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date dialog of a details screen, shown while [showDatePicker]: a picker over the state's
 * years, starting on its initial date (else its lower date); validate reports the picked date
 * (epoch ms) to [onYesButton], dismissing calls [onPickButton].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun dummyDatePicker(
    showDatePicker: Boolean,
    datePickerState: DatePickerState,
    titleDate: String,
    subTitleDate: String,
    dateTextFieldHeading: String,
    onPickButton: () -> Unit,
    onYesButton: (Long) -> Unit,
) {
    if (!showDatePicker) return
    val picker = rememberDatePickerState(initialSelectedDateMillis = datePickerState.initialDate ?: datePickerState.lowerDate,
        yearRange = datePickerState.rangeYears)
    DatePickerDialog(onDismissRequest = onPickButton, confirmButton = {
        TextButton(onClick = { picker.selectedDateMillis?.let(onYesButton) }) { Text(getLocalLanguage().action.validate) }
    }) { DatePicker(picker, title = { Text(titleDate) }, headline = { Text(subTitleDate) }) }
}

/** A date (epoch ms) as the info chips show it, e.g. "05 March 2024". */
fun formatDate(date: Long): String = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(Date(date))
