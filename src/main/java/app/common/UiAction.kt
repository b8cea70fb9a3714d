package app.common

/**
 * A one-shot effect a ViewModel sends to its screen through effectFlow (navigate, show a dialog...).
 */
interface UiAction
