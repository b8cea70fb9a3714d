/*
 * Passes ThemeShapes down the composition. A read with nothing provided gets a new ThemeShapes().
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ThemeShapesHolder {

    val provider: ProvidableCompositionLocal<ThemeShapes> = staticCompositionLocalOf { ThemeShapes() }
    
}
