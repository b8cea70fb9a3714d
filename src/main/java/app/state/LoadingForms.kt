package app.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.LoadingIndicator

/** The loading indicator in the form the discover screen calls. */
@Composable
fun Loading(modifier: Modifier?, progress: Float) = LoadingIndicator(modifier, progress)
