/*
 * Handles a chip click: watch-date items call onDismiss, and every other item flips the shared
 * showSheet flag between true and false.
 */
package app.browse.ui

import androidx.compose.runtime.MutableState

class ItemClickAction(
        private val item: ListItemModel,
        private val onDismiss: () -> Unit,
        private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        when (item.type) {
            ItemKind.WATCH_DATE -> onDismiss()
            else -> showSheet.value = !showSheet.value
        }
    }
}
