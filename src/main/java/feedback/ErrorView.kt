package feedback

import androidx.compose.runtime.Composable

/** The error view under the package the discover screen imports it from. */
@Composable
fun ErrorView(message: String) = app.ui.components.ErrorView(message = message)
