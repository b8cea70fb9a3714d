/*
 * Wraps QuarterlyField, passing it a ValueFocusEffect built from the date callback and the
 * caller's selected-date state.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Dialog button that hands the selected date state to [onDateSelected]. */
@Composable
fun LabeledDatePickerField(
    label: String,
    onDateSelected: (Long?) -> Unit,
    selectedDate: MutableState<Long?>,
) {
    // The effect is rebuilt only when onDateSelected changes; selectedDate is not a key of the
    // remember.
    val rememberedOnSelectedEffect = remember(onDateSelected) { ValueFocusEffect(onDateSelected, selectedDate) }
    QuarterlyField(
        label = label,
        onSelected = rememberedOnSelectedEffect,
    )
}
