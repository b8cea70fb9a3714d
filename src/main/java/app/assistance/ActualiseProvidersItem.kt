/*
 * Shows one non-clickable key/value row holding the last provider actualisation time from
 * actualisedProviders, or "No date" when that value is null.
 */
package app.assistance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.media.util.currentLocalItems
import app.ui.components.showKeyValueRow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActualiseProvidersItem(private val viewModel: AssistanceViewModel) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val date = viewModel.actualisedProviders.value
        val displayDate = date
            ?.let {
                val locale = Locale.getDefault()
                // Formatting follows the default locale and time zone; for example, 3600000 ms in
                // UTC with English gives 01 January 1970 01:00:00.
                SimpleDateFormat("dd MMMM yyyy HH:mm:ss", locale).format(Date(it))
            } ?: "No date"


        showKeyValueRow(
            key = "Worker: $displayDate",
            value = "Last Actualise Providers",
            modifier = currentLocalItems.current.PP12MH7VP4
        )
    }
}
