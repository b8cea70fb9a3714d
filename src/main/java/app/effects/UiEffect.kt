package app.effects

import app.common.UiAction

/** A one-shot effect a view model sends its screen (the UiAction of the screens that import it here). */
interface UiEffect : UiAction
