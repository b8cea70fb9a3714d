package app.menu

import app.common.BaseActions
import app.theme.Theme

/**
 * Action carrying the theme the user picked from the menu.
 */
data class ChangeTheme(
    val theme: Theme,
) : BaseActions
