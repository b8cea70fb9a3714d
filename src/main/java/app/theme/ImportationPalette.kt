/*
 * Each getter reads AppTheme at composition time, so the import dialog follows the current light
 * or dark theme. LocalShapes alone holds fixed sizes.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The colours, text styles and spacings the import dialog names.

/** The import dialog's colours: one per category state, and its texts'. */
object ColorPalette {
    /**
     * The names are not the hues. darkBlue is whatever the theme's secondary text colour is.
     */
    val darkBlue: Color @Composable get() = AppTheme.colors.textSecondary
    val lightBlue: Color @Composable get() = AppTheme.colors.textColor
    val orangeError: Color @Composable get() = AppTheme.colors.accent
    val blurple: Color @Composable get() = AppTheme.colors.primary
    val extraCyan: Color @Composable get() = AppTheme.colors.secondary
    val lightPurple: Color @Composable get() = AppTheme.colors.onBackground
}

object AppTypography {
    val label: TextStyle @Composable get() = AppTheme.typography.label
    /**
     * This is the theme's secondary style, not a smaller variant of label.
     */
    val labelSmall: TextStyle @Composable get() = AppTheme.typography.secondary
    val body: TextStyle @Composable get() = AppTheme.typography.body
}

/**
 * These are constants, the same under every theme.
 */
object LocalShapes {
    val answerHorizontalSpacing: Dp = 8.dp
    val answerVerticalSpacing: Dp = 4.dp
    val w1: Dp = 1.dp
}
