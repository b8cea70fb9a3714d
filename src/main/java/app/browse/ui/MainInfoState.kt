/*
 * Groups an item's kind with an optional label, duration and status.
 */
package app.browse.ui

import app.data3.TimeSpan
import app.status.ShowStatus

data class MainInfoState(
	val type: ItemKind,
	val label: String? = null,
	val duration: TimeSpan? = null,
	val status: ShowStatus? = null,
)
