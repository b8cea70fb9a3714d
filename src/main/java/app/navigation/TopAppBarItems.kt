/*
 * Renders one IconButton for each visible TopItem. A click navigates the shared controller to that
 * item's targetRoute.
 */
package app.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

class TopAppBarItems(
    private val items: List<TopItem>,
    private val navController: NavController
) {

    @Composable operator fun invoke(outerScope: RowScope) {
        items.forEach {
            if(it.visible) {
                // TopItem is a data class, so this key compares field values. The click lambda is
                // rebuilt only when the controller or one of the item's fields changes.
                val onClick = remember(navController, it) { { navController.navigate(it.targetRoute) } }
                IconButton(onClick = onClick) { TopItemIcon(it)() }
            }
        }
    }
}
