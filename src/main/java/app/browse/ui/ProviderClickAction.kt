/*
 * Binds one selection item to its click handler as a no-argument function, so invoking it calls
 * onClick with that item.
 */
package app.browse.ui

class ProviderClickAction : () -> Unit {
    private val onClick: (ProviderSelectionState) -> Unit

    private val item: ProviderSelectionState

    constructor(onClick: (ProviderSelectionState) -> Unit, item: ProviderSelectionState) {
        this.onClick = onClick
        this.item = item
    }

    override fun invoke() {
        onClick(item)
    }
}
