/*
 * One-shot effect telling the release-note screen its flow has ended.
 */
package app.releasenote

import app.common.UiAction

sealed interface ReleaseNoteEvent: UiAction {
    data object EndOfProcess: ReleaseNoteEvent
}
