/*
 * Passes ThemeDimens down the composition. A read with nothing provided gets a new ThemeDimens().
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ThemeDimensHolder {

    val provider: ProvidableCompositionLocal<ThemeDimens> = staticCompositionLocalOf { ThemeDimens() }

}
