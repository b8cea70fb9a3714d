/*
 * BaseActions value holding the requested on/off state for the tips feature.
 */
package app.menu

import app.common.BaseActions

data class ToggleFeatureTips(
    val activated: Boolean,
) : BaseActions
