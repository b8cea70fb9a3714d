package app.theme

import V.p1_2

object ThemeColorsHolder {

    /**
     * The default lambda only throws, so no fallback ThemeColors exists.
     */
    val provider: p1_2<ThemeColors> = p1_2 { throw IllegalStateException() }
    
}
