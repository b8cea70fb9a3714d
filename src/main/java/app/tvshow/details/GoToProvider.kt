/*
 * Action whose only payload is a provider name string.
 */
package app.tvshow.details

import app.common.BaseActions

internal data class GoToProvider(
    val name: String,
) : BaseActions
