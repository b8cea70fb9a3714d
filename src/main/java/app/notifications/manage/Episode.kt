package app.notifications.manage

import app.common.BaseActions

/** Reloads the stored switches without changing any (sent back by the master switch's handler). */
object Episode : BaseActions
