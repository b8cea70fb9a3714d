package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme

/** Filled button of the dialogs (ItemCard, MonoDialog). */
@Composable
fun MonoButton(enabled: Boolean = true, label: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.primary, contentColor = AppTheme.colors.onPrimary)
    ) { Text(label, style = AppTheme.typography.labelButton) }
}

/** Text button of the dialogs. */
@Composable
fun MonoTextButton(enabled: Boolean = true, label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) {
        Text(label, color = AppTheme.colors.primary, style = AppTheme.typography.labelButton)
    }
}

/** Body text of the dialogs. */
@Composable
fun MonoText(text: String, maxLines: Int = Int.MAX_VALUE) {
    Text(text, color = AppTheme.colors.onSurface, style = AppTheme.typography.normal, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}

/** Title line of the dialogs. */
@Composable
fun TextRow(modifier: Modifier = Modifier, text: String, maxLines: Int = 1, textAlign: TextAlign = TextAlign.Start) {
    Text(text, modifier, color = AppTheme.colors.onSurface, style = AppTheme.typography.subtitle, maxLines = maxLines, textAlign = textAlign, overflow = TextOverflow.Ellipsis)
}

/** Dimmed full-size layer drawn behind a dialog. */
@Composable
fun DialogBackdrop() {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
}

/** A list of lines, each after a bullet (the ListSection the residue names). */
@Composable
fun bulletList(modifier: Modifier = Modifier, list: List<String>, style: TextStyle = AppTheme.typography.normal) {
    Column(modifier) {
        list.forEach { Text("\u2022 $it", color = AppTheme.colors.onSurface, style = style) }
    }
}
