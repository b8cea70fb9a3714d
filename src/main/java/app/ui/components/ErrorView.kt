package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.tvshows.setup.LanguageProvider

/**
 * The message a screen shows when its data could not be loaded, with a retry button when the
 * screen gives a retry action. The screens call it under several argument names (message, text,
 * errorMessage; retry, onRetry).
 */
@Composable
fun ErrorView(
    modifier: Modifier? = null,
    message: String? = null,
    retry: (() -> Unit)? = null,
    text: String? = null,
    errorMessage: String? = null,
    color: Color? = null,
    onRetry: (() -> Unit)? = null,
) {
    val onClick = retry ?: onRetry
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = message ?: text ?: errorMessage ?: LanguageProvider.getLocalLanguage().error.happen,
            color = color ?: MaterialTheme.colorScheme.error,
        )
        if (onClick != null) {
            TextButton(onClick = onClick) { Text(LanguageProvider.getLocalLanguage().action.retry) }
        }
    }
}
