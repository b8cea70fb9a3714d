/*
 * Gallery screen state: header details, image entries, and whether a download is running, with its
 * id.
 */
package app.gallery

import app.browse.ui.HeaderDetailsViewState

public data class GalleryViewState(
    val header: HeaderDetailsViewState = HeaderDetailsViewState(),
    val imageList: List<String> = emptyList(),
    val isDownloading: Boolean = false,
    val downloadId: Long? = null,
)
