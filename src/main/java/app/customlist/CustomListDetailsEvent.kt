/*
 * One-shot UI events that the details view model sends with sendEffect: three dialog toggles that
 * carry the requested visibility flag, and ListDeleted.
 */
package app.customlist

import app.common.UiAction

sealed interface CustomListDetailsEvent : UiAction {
    data class ShowDialogUpdate(val show: Boolean) : CustomListDetailsEvent
    data class ShowDialogDeleteCollection(val show: Boolean) : CustomListDetailsEvent
    data class ShowDialogAddElement(val show: Boolean) : CustomListDetailsEvent
    /**
     * Sent only from the onSuccess of the delete task, so it follows a completed deletion.
     */
    data object ListDeleted : CustomListDetailsEvent
}
