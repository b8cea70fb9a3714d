/*
 * Holds one release date entry: its timestamp, region type and display label.
 */
package app.browse.ui

import app.data3.ReleaseDateType

data class ReleaseDateViewState(
    val initialReleaseTimestamp: Long,
    val type: ReleaseDateType,
    val label: String
)
