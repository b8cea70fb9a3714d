/*
 * Renders a tappable row with the latest people actualisation, showing a worker timestamp and a
 * file timestamp taken from the actualisedPeoples pair. Tapping stores the pair's first element in
 * the shared content state and raises showDialog. RecapContent then shows a dialog listing that
 * element's datas. Both states come from the caller, so the dialog's visibility and contents are
 * controlled outside this item.
 */
package app.assistance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.showColoredText
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActualisePeoplesItem(
    private val viewModel: AssistanceViewModel,
    private val content: MutableState<ActualisedRecapDatas?>,
    private val showDialog: MutableState<Boolean>
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // A tap with no people data stored writes null into content, which leaves the opened
        // dialog empty rather than failing.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = {
                        content.value = viewModel.actualisedPeoples.value?.first
                        showDialog.value = true
                    }
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            showColoredText(
                value = "Last Actualise Peoples",
                bold = true
            )
            // The column fills the space remaining after the bold label and right-aligns its two
            // text lines.
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                val date = viewModel.actualisedPeoples.value
                // The two dates are resolved separately from first.actualiseDate and second.
                // Either one may be missing and then shows "No Actualisation Found".
                val workerDisplayDate = date?.first?.actualiseDate
                    ?.let {
                        val locale = Locale.getDefault()
                        // The pattern gives day, full month name in the default locale, year and
                        // 24-hour time; for example, 0 ms in UTC with English reads 01 January
                        // 1970 00:00:00.
                        SimpleDateFormat("dd MMMM yyyy HH:mm:ss", locale).format(Date(it))
                    } ?: "No Actualisation Found"
                val fileDisplayDate = date?.second
                    ?.let {
                        val locale = Locale.getDefault()
                        SimpleDateFormat("dd MMMM yyyy HH:mm:ss", locale).format(Date(it))
                    } ?: "No Actualisation Found"


                showColoredText(
                    value = "Worker: $workerDisplayDate",
                )
                showColoredText(
                    value = "File: $fileDisplayDate",
                )
            }
        }
    }
}
