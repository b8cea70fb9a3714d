/*
 * Passes ThemeColors down the composition. A read with nothing provided above it throws
 * IllegalStateException.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ThemeColorsHolder {

    val provider: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { throw IllegalStateException() }
    
}
