package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A spinning progress indicator, centred in the whole screen unless fillScreen is false, then
 * placed by modifier.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    size: Dp = 50.dp,
    fillScreen: Boolean = true,
) {
    Box(if (fillScreen) modifier.fillMaxSize() else modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(size))
    }
}

/** The form the app root calls with no modifier and no progress. */
@Composable
fun LoadingIndicator(modifier: Modifier?, progress: Float) = LoadingIndicator(modifier ?: Modifier)
