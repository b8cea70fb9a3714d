package app.ui.components

/**
 * The defaults describe a hidden, user-dismissable, non-loading dialog with no text, buttons or
 * actions.
 */
data class DialogViewState(
    val dismissRequest: (() -> Unit)? = null,
    val isVisible: Boolean = false,
    val removableByUser: Boolean = true,
    val loading: Boolean = false,
    val title: String? = null,
    val description: String? = null,
    val confirmLabel: String? = null,
    val confirmAction: (() -> Unit)? = null,
    val cancelLabel: String? = null,
    val cancelAction: (() -> Unit)? = null,
    val imageButton: String? = null,
    val imageAction: (() -> Unit)? = null
)
