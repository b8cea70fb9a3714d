/*
 * Action that carries the MediaType meant to be used as the start screen.
 */
package app.navigation

import app.common.BaseActions
import app.state.MediaType

data class SavedStartScreen(val startScreen: MediaType) : BaseActions
