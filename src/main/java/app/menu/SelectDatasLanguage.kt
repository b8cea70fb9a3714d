package app.menu

import app.common.BaseActions
import app.language.AvailableLanguage

/**
 * Action carrying the chosen content language, separate from the app language.
 */
data class SelectDatasLanguage(
    val language: AvailableLanguage,
) : BaseActions
