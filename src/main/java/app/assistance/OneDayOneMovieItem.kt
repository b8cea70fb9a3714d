/*
 * Shows a non-clickable row with a bold label and, right-aligned, either the time and movie of the
 * last one-day-one-movie run or a single "No One Day One Movie" line. The data comes from the view
 * model's oneDayOneMovie pair.
 */
package app.assistance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.showColoredText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OneDayOneMovieItem(private val viewModel: AssistanceViewModel) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            showColoredText(
                value = "Last one day one movie",
                bold = true
            )
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                val date = viewModel.oneDayOneMovie.value
                // Both lines are drawn only when the pair exists; otherwise one fallback line
                // replaces them, so the column's height changes with the data.
                if (date != null) {
                    val locale = Locale.getDefault()
                    // The pair's first element is formatted as a timestamp; for example, 0 ms in
                    // UTC with English gives 01 January 1970 00:00:00.
                    val displayDate = SimpleDateFormat("dd MMMM yyyy HH:mm:ss", locale).format(Date(date.first))


                    showColoredText(
                        value = "Worker: $displayDate",
                    )
                    // The second element is put into the text as is, without any formatting.
                    showColoredText(
                        value = "Movie: ${date.second}",
                    )
                } else
                    showColoredText(
                        value = "No One Day One Movie",
                    )
            }
        }
    }
}
