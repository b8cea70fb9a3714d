package app.media.screen

import app.common.BaseActions

/**
 * Action for a provider tap; only its name is tracked, for analytics.
 */
data class GoToProvider(val name: String) : BaseActions
