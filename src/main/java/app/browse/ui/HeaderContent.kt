/*
 * HeaderContent is an object that can be called as a composable function, so it fits anywhere a
 * composable lambda is expected. When invoked, it draws the configured replace icon at the theme's
 * icon size, tinted with onBackground.
 */
package app.browse.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider

class HeaderContent(val state: SearchElement) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val modifier = Modifier.size(ComposeHelpers.currentLocalShapes().iconSize)
    Icon(
      painter = painterResource(LanguageProvider.getLocalConfig().replaceIcon),
      contentDescription = null,
      modifier = modifier,
      tint = ComposeHelpers.currentColorPalette().onBackground
    )
  }}
