package app.browse.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A toggle button showing text, selected while the option is on. */
@Composable
fun ActionButton(text: String, enabled: Boolean, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) =
    FilterChip(selected = selected, onClick = onClick, label = { Text(text) }, modifier = modifier, enabled = enabled)
