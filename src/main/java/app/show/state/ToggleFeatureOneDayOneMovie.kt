/*
 * Action payload carrying a single activated flag for this feature toggle.
 */
package app.show.state

import app.common.BaseActions

data class ToggleFeatureOneDayOneMovie(
    val activated: Boolean
) : BaseActions
