/*
 * UI action type for screen events. Its only event, SendSnackbarStatus, carries a message string.
 */
package app.navigation

import app.common.UiAction

interface ScreenEvent: UiAction {

    data class SendSnackbarStatus(val message: String) : ScreenEvent
}
