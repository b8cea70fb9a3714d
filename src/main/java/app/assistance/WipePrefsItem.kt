/*
 * Renders a row of two buttons that hand preference wiping to the view model. One calls wipePrefs
 * with no arguments; the other calls wipeAppPrefs with the Context supplied at construction. That
 * Context is why this item, unlike the others, takes a Context parameter.
 */
package app.assistance

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.showButton

class WipePrefsItem(
    private val viewModel: AssistanceViewModel,
    private val context: Context
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // SpaceAround spreads the two buttons evenly across the full width. Each tap calls the
        // view model directly, with no confirmation step.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            showButton(
                text = "Wipe User Preferences",
                action = {
                    viewModel.wipePrefs()
                }
            )
            showButton(
                text = "Wipe App Prefs",
                action = {
                    viewModel.wipeAppPrefs(context)
                }
            )
        }
    }
}
