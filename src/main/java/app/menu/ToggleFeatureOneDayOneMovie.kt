/*
 * BaseActions value holding the requested on/off state for OneDayOneMovie.
 */
package app.menu

import app.common.BaseActions

data class ToggleFeatureOneDayOneMovie(
    val activated: Boolean,
) : BaseActions
