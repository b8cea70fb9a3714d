/*
 * Hosts the navigation graph in a NavHost, with a 300 ms fade on every destination change. The
 * caller supplies the controller, the start route string and a builder lambda that declares the
 * destinations.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

object AppScaffoldHost {

    @Composable fun show(
        modifier: Modifier,
        navGraph: NavHostController,
        selectedTipsType: String,
        scheme: NavGraphBuilder.() -> Unit
    ) {
        // Remembered with no keys, so both fade lambdas keep the same instances across
        // recompositions instead of being allocated each time.
        val enterTransition = remember<AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition> { { fadeIn(tween(300)) } }
        val exitTransition = remember<AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition> { { fadeOut(tween(300)) } }
        // Keyed on scheme, so NavHost gets a stable builder reference until the caller passes a
        // different graph lambda.
        val callback2 = remember<NavGraphBuilder.() -> Unit>(scheme) { { scheme() } }
        // selectedTipsType is used as the route name of the start destination.
        NavHost(
            navController = navGraph,
            startDestination = selectedTipsType,
            modifier = modifier,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            builder = callback2
        )
    }
}
