/*
 * Exposes a static composition local that falls back to ListenerEvent(null) when no provider
 * supplies one.
 */
package app.tvshows.setup

import androidx.compose.runtime.staticCompositionLocalOf

object ConfigLocal {

    val configLocal = staticCompositionLocalOf { ListenerEvent(null) }
}
