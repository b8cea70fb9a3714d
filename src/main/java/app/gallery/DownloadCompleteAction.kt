/*
 * Action signalling a finished download, carrying the PendingIntent passed to the file-downloaded
 * effect.
 */
package app.gallery

import android.app.PendingIntent
import app.common.BaseActions

public data class DownloadCompleteAction public constructor(
    public final val pendingIntent: PendingIntent,
) : BaseActions {
    public override fun toString(): String = "DownloadComplete(pendingIntent=${pendingIntent})"
}
