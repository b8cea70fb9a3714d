/*
 * An action value of type BaseActions that wraps a single SyncStatusTexts choice.
 */
package app.filters

import app.common.BaseActions

data class SwitchShowType(
    val showHomeType: SyncStatusTexts
) : BaseActions
