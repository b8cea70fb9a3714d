package app.common

import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import app.data3.TimeSpan
import app.ui.components.DatePickerDialogContent

/** The date dialog, shown while [show]: starts on [initialDate]; confirm sends the chosen date (epoch ms). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateSelectionDialog(
    show: Boolean, initialDate: Long, title: String, confirm: String, cancel: String,
    onDismiss: () -> Unit, onDateSelected: (Long) -> Unit,
) {
    if (!show) return
    val picker = rememberDatePickerState(initialSelectedDateMillis = initialDate)
    DatePickerDialog(onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onDateSelected(picker.selectedDateMillis ?: initialDate) }) { Text(confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(cancel) } },
    ) { DatePickerDialogContent(picker, title) }
}

/** A duration as hours and minutes, e.g. "1 h 05 min" (months count 30 days). */
fun formatTimeSpan(span: TimeSpan): String =
    "${span.month * 720 + span.days * 24 + span.hours} h ${"%02d".format(span.minutes)} min"
