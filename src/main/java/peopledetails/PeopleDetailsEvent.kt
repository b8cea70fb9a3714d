/*
 * One-shot UiAction effects for the people details screen: a dialog visibility toggle and a
 * person-removed signal.
 */
package peopledetails

import app.common.UiAction

sealed interface PeopleDetailsEvent : UiAction {
    data class ShowDialogMissingApiElement(val show: Boolean) : PeopleDetailsEvent
    data object PeopleRemoved : PeopleDetailsEvent
}
