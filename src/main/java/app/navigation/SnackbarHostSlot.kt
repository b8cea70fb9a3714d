package app.navigation

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Scaffold SnackbarHost slot that renders snackbars with the shared snackbar content.
 *
 * @param snackbarHostState state controlling displayed snackbars.
 */
@Composable
fun SnackbarHostSlot(snackbarHostState: SnackbarHostState) {
    // Read at composition; every snackbar shown through this host uses this one content, so
    // changing it affects all of them.
    val bodyContent = BodyContentHolder.bodyContent
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = bodyContent
    )
}
