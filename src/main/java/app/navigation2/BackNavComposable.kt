/*
 * Shows the stats screen, with its back action wired to the nav controller, and calls onResult
 * with false on every composition.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.media.StatsScreen

class BackNavComposable(
    private val onResult: (Boolean) -> Unit,
    private val navController: NavController,
) {
    @Composable
    fun Content() {
        onResult(false)
        // Keyed on navController, so the back lambda is rebuilt only when the controller changes.
        StatsScreen(
            navigateUp = remember<() -> Unit>(navController) { { navController.navigateUp() } },
        )
    }
}
