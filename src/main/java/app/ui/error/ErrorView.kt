package app.ui.error

import androidx.compose.runtime.Composable

/** The error view under the package some screens import it from (app.ui.components.ErrorView). */
@Composable
fun ErrorView(message: String, onRetry: (() -> Unit)? = null) =
    app.ui.components.ErrorView(message = message, onRetry = onRetry)
