/*
 * Provides a static composition local that defaults to UiText.strings.
 */
package app.strings

import androidx.compose.runtime.staticCompositionLocalOf
import app.release.text.UiText

object SharedStateHolder {

     val lazyInstance = staticCompositionLocalOf<Strings> { UiText.strings }

}
