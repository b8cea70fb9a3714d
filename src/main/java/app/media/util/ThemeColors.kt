/*
 * Two fixed color sets, one for light and one for dark, from which ComposeHelpers.ThemedContent
 * picks by its darkTheme flag.
 */
package app.media.util

import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

object ThemeColorSchemes {
    /**
     * Colors are passed by position, so their order must follow ThemeColors' parameter order.
     */
    val lightColors = ThemeColors(
        Color(0xFFF9653F),
        Color(0xFFFF9B1B),
        Color(0xFFFFC107),
        Color.White,
        Color(0xFFECECEC),
        Color(0xFF151616),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFF949090),
        Color.White,
        Color.Black,
        Color(0xFF2BBB31),
        Color(0xFF0073E6),
        Color(0xFFC52525),
        Color(0xFFFF0057),
        Color(0xFF0023E6),
    )

    /**
     * Matches lightColors in the first four and last five entries; only the fifth through eleventh
     * differ.
     */
    val darkColors = ThemeColors(
        Color(0xFFF9653F),
        Color(0xFFFF9B1B),
        Color(0xFFFFC107),
        Color.White,
        Color(0xFF1F2020),
        Color(0xFFEEE8E8),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFF3D3D3D),
        Color.Black,
        Color.White,
        Color(0xFF2BBB31),
        Color(0xFF0073E6),
        Color(0xFFC52525),
        Color(0xFFFF0057),
        Color(0xFF0023E6),
    )
}
