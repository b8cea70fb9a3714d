/*
 * Immutable BaseActions value carrying the chosen theme, typed by the Theme alias.
 */
package app.menu

import app.common.BaseActions
import app.release.text.MovieFilter as Theme

data class ChangeTheme(
    val theme: Theme,
) : BaseActions
