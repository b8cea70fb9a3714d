package app.menu

import app.common.BaseActions
import app.prefs.DialogState

/**
 * Action carrying the chosen interface language of the app itself.
 */
data class SelectAppLanguage(
    val language: DialogState.AppLanguage,
) : BaseActions
