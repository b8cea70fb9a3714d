/*
 * Exposes typography as a static composition local that defaults to a fresh ThemeTypo.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf

object ThemeHolder {
    val typography = staticCompositionLocalOf { ThemeTypo() }
}
