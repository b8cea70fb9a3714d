package app.navigation

import app.common.BaseActions

/** Stores value under key (a Long, an Int or a Boolean; other types are not written). */
data class SavePreference(val value: Any, val key: String) : BaseActions
