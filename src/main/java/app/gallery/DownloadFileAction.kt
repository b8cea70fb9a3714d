/*
 * Action asking the gallery to download the file at url under filename, using the supplied
 * context.
 */
package app.gallery

import android.content.Context
import app.common.BaseActions

public data class DownloadFileAction public constructor(
    public final val url: String,
    public final val filename: String,
    public final val context: Context,
) : BaseActions {
    public override fun toString(): String = "DownloadFile(url=${url}, filename=${filename}, context=${context})"
}
