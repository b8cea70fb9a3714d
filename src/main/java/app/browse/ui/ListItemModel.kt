package app.browse.ui

import app.data3.TimeSpan
import app.status.ShowStatus

/**
 * One info chip of a details screen: its kind, a text value or a duration or a status, and the
 * grid span it takes.
 */
data class ListItemModel(
    val type: ItemKind,
    val value: String? = null,
    val duration: TimeSpan? = null,
    val status: ShowStatus? = null,
    val span: Int = 12
)
