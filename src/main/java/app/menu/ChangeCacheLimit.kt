/*
 * Immutable BaseActions value carrying a requested cache limit as an Int.
 */
package app.menu

import app.common.BaseActions

data class ChangeCacheLimit(
    val limit: Int,
) : BaseActions
