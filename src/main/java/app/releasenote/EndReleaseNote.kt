/*
 * Action the release-note screen sends to its view model when finished.
 */
package app.releasenote

import app.common.BaseActions

data class EndReleaseNote(val buildVersion: Int = 57) : BaseActions
