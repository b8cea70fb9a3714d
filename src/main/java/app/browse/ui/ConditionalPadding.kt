package app.browse.ui

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme as Theme

// Caps the width of a tag label
val ConditionalPadding: @Composable Modifier.() -> Modifier = {
    sizeIn(maxWidth = Theme.dimens.labelMaxWidth)
}
