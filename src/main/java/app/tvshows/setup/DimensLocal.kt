/*
 * A static composition local carrying Dimens, which falls back to Dimens() when no provider sets
 * one.
 */
package app.tvshows.setup

import androidx.compose.runtime.staticCompositionLocalOf

object DimensLocal {

    val dimensLocal = staticCompositionLocalOf { Dimens() }
}
