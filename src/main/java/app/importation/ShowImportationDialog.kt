/*
 * Carries no data of its own; equality compares a constant flag, so all instances are equal and
 * hash alike.
 */
package app.importation

import app.common.UiAction

class ShowImportationDialog : UiAction {

    private val show = true
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowImportationDialog) return false

        return show == other.show
    }

    override fun hashCode(): Int = show.hashCode()
    override fun toString(): String = "ShowImportationDialog(show=$show)"
}
