package app.movies.details

import app.common.BaseActions

/**
 * Action to redirect the user to a specific provider.
 *
 * @property name The name of the provider.
 */
data class GoToProvider(val name: String) : BaseActions
