package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.db.queries.NavigationStatsHandler
import app.db.queries.ReleaseCheckLambda

object AppScaffoldHost {

    @Composable fun show(
        modifier: Modifier,
        navGraph: NavHostController,
        selectedTipsType: String,
        scheme: NavGraphBuilder.() -> Unit
    ) {
        // Transitions are remembered without keys, so one instance lasts for the whole
        // composition.
        val enterTransition = remember { NavigationStatsHandler() }
        val exitTransition = remember { ExtraTexts() }
        // Rebuilt only when the scheme lambda changes; otherwise NavHost keeps the same builder.
        val callback2 = remember(scheme) { ReleaseCheckLambda(scheme) }
        // selectedTipsType is the start route and must match a route the builder registers.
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
