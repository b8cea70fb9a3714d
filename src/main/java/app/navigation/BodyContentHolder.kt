/*
 * Shares one composable that renders each snackbar message with the default Material 3 Snackbar.
 */
package app.navigation

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

object BodyContentHolder {

    val bodyContent: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(data)
    }
}
