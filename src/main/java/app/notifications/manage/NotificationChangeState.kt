/*
 * Pairs one notification type with its new enabled flag as a BaseActions value.
 */
package app.notifications.manage

import app.common.BaseActions

data class NotificationChangeState(
    val enabled: Boolean,
    val notificationType: ValueHolder
): BaseActions
