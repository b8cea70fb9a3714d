package app.resources

import androidx.compose.runtime.Composable
import app.strings.Strings
import app.tvshows.setup.LanguageProvider

// The texts and icons, under the names the stats grid's pieces (app/media) import them by.
@Composable fun getLocalLanguage(): Strings = LanguageProvider.getLocalLanguage()

/** The podium/list switch's icons: the list, the podium. */
class SwitchIcons(val checkedIcon: Int, val uncheckedIcon: Int)

@Composable fun getLocalIcons(): SwitchIcons = LanguageProvider.getLocalConfig().let { SwitchIcons(it.listIcon, it.starIcon) }
