package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.customlist.dialogs.CustomListHomeScreen
import app.ui.workers.WorkersScreen
import androidx.navigation.NavHostController

/**
 * Serves two routes: kind 1 is the custom lists home (target is the NavHostController), kind 0
 * the workers debug page (target is the title setter).
 */
class DebugScreenContent(
    private val kind: Int,
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val target: Any,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        setWithNavigationElements(false)
        if (kind == 1) {
            val navController = target as NavHostController
            CustomListHomeScreen(navigateToCustomList = { id, fromCreation ->
                navController.navigate("customlistdetails?customListId=$id&fromCreation=$fromCreation")
            })
        } else {
            @Suppress("UNCHECKED_CAST")
            (target as (String) -> Unit)("Debug")
            WorkersScreen()
        }
    }
}
