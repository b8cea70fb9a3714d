/*
 * Draws the top bar's back button. It appears only when showNavigation is true and the controller
 * has an entry below the current one. A click calls navigateUp.
 */
package app.navigation

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.media.util.ComposeHelpers

class NavigationBarContent(
    private val showNavigation: Boolean,
    private val navController: NavController
) {

    @Composable operator fun invoke() {
       if(showNavigation) {
            // Back button only when there is a non-graph entry below the current one
            val previousDestination = navController.previousBackStackEntry

            if (previousDestination != null) {
                val modifier = Modifier.size(ComposeHelpers.currentLocalShapes().iconSize)
                // Remembered per controller so the click lambda stays stable. navigateUp's Boolean
                // result is dropped so the lambda fits IconButton's () -> Unit type.
                val onClick = remember(navController) { { navController.navigateUp(); Unit } }
                IconButton(onClick, modifier, content =  BackArrowContentHolder.backButtonContent)
            }
        }
    }
}
