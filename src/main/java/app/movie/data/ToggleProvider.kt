/*
 * Action sent on a category tap, carrying that provider's id.
 */
package app.movie.data

import app.common.BaseActions

data class ToggleProvider(val providerId: Int) : BaseActions
