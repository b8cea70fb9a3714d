/*
 * Action payload carrying a single activated flag for the tips feature toggle.
 */
package app.show.state

import app.common.BaseActions

data class ToggleFeatureTips(
    val activated: Boolean
) : BaseActions
