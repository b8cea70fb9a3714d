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
) {
    /** The second button's action (SeasonReleaseScheduler kind 0 runs it): the cancel action. */
    @JvmField
    val secondaryAction: (() -> Unit)? = cancelAction

    companion object {
        /**
         * copy as the Java residue (UpdateTextState) calls it: the first five fields given; a set bit
         * of mask keeps that field's current value, a clear one takes the given value (description,
         * bit 5: null, the constant the compiled call passes).
         */
        @JvmStatic
        fun copy(s: DialogViewState, dismissRequest: (() -> Unit)?, isVisible: Boolean, removableByUser: Boolean, loading: Boolean, title: String?, mask: Int) = s.copy(
            dismissRequest = if (mask and 1 != 0) s.dismissRequest else dismissRequest,
            isVisible = if (mask and 2 != 0) s.isVisible else isVisible,
            removableByUser = if (mask and 4 != 0) s.removableByUser else removableByUser,
            loading = if (mask and 8 != 0) s.loading else loading,
            title = if (mask and 16 != 0) s.title else title,
            description = if (mask and 32 != 0) s.description else null,
        )
    }
}
