/*
 * Wraps clickable so that a tap calls onClick if it is present and otherwise does nothing.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Modifier.ClickableModifier(onClick: (() -> Unit)?): Modifier = clickable { onClick?.invoke() }
