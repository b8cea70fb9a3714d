package app.media.screen

import app.common.BaseActions

/**
 * Action carrying the new date for the episode's latest watch date.
 */
data class UpdateWatchDate(val date: Long) : BaseActions
