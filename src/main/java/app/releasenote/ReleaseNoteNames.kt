package app.releasenote

import app.strings.ReleaseNoteStrings

/** The release note's texts under the names its screen reads. */
internal val ReleaseNoteStrings.bugFixTitle: String get() = titleBugsFix
internal val ReleaseNoteStrings.closingText: String get() = devWord

/** The size of the back button's image. */
internal val app.theme.ThemeDimens.imageSize: androidx.compose.ui.unit.Dp get() = size50
