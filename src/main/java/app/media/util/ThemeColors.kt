package app.media.util

import C2.a0_2
import app.theme.ThemeColors
import app.graphics.D_2

object ThemeColorSchemes {
    /**
     * Arguments are positional, so their order must match the ThemeColors constructor. Keep both
     * schemes in the same order.
     */
    val lightColors = ThemeColors(
        a0_2.d(0xFFF9653F),
        a0_2.d(0xFFFF9B1B),
        a0_2.d(0xFFFFC107),
        D_2.e,
        a0_2.d(0xFFECECEC),
        a0_2.d(0xFF151616),
        a0_2.d(0xFFFFFFFF),
        a0_2.d(0xFF000000),
        a0_2.d(0xFF949090),
        D_2.e,
        D_2.b,
        a0_2.d(0xFF2BBB31),
        a0_2.d(0xFF0073E6),
        a0_2.d(0xFFC52525),
        a0_2.d(0xFFFF0057),
        a0_2.d(0xFF0023E6),
    )

    /**
     * The first four and last five values match lightColors. The middle entries differ, and slots
     * 10 and 11 hold the same two values in swapped places.
     */
    val darkColors = ThemeColors(
        a0_2.d(0xFFF9653F),
        a0_2.d(0xFFFF9B1B),
        a0_2.d(0xFFFFC107),
        D_2.e,
        a0_2.d(0xFF1F2020),
        a0_2.d(0xFFEEE8E8),
        a0_2.d(0xFF000000),
        a0_2.d(0xFFFFFFFF),
        a0_2.d(0xFF3D3D3D),
        D_2.b,
        D_2.e,
        a0_2.d(0xFF2BBB31),
        a0_2.d(0xFF0073E6),
        a0_2.d(0xFFC52525),
        a0_2.d(0xFFFF0057),
        a0_2.d(0xFF0023E6),
    )
}
