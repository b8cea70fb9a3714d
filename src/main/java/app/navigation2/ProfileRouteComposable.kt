/*
 * Shows the release note screen and calls onResult with false on every composition. Where its
 * close action goes depends on the fromProfile navigation argument.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.releasenote.ReleaseNoteScreen

@Composable
fun ProfileRouteComposable(
    onResult: (Boolean) -> Unit,
    navController: NavHostController,
    name: String,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // False both when the argument is absent and when the entry has no arguments.
    val isFromProfile = entry.arguments?.getBoolean("fromProfile") ?: false
    onResult(false)
    ReleaseNoteScreen(
        remember<() -> Unit>(isFromProfile, navController, name) {
            {
                // Back to the profile when opened from there, otherwise on to the given route
                if (isFromProfile) {
                    navController.popBackStack()
                } else {
                    // Popping up to releasenote inclusive removes the release note from the back
                    // stack, and launchSingleTop keeps a second copy of the target from stacking
                    // on top.
                    navController.navigate(name) { popUpTo("releasenote") { inclusive = true }; launchSingleTop = true }
                }
            }
        },
    )
}
