package app.media.screen

import app.common.BaseActions

/** The episode screen action ActionRunner's variant 1 sends; no screen in the build creates that variant. */
data object MediaScreenAction : BaseActions
