/*
 * Holds release-note headings and texts. The companion invoke sets four fields and leaves
 * fixVersion and fixVersionChanges at their defaults.
 */
package app.strings

data class ReleaseNoteStrings(
    val titleAllChanges: String,
    val titleBugsFix: String,
    val fixVersion: String = "Version 2.0.3",
    val fixVersionChanges: String = "",
    val fixVersionBugFix: String,
    val devWord: String
)
{
    /**
     * changesText fills devWord, and bugFixedText fills fixVersionBugFix.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            changesTitle: String,
            bugFixedTitle: String,
            bugFixedText: String,
            changesText: String
        ) = ReleaseNoteStrings(titleAllChanges = changesTitle, titleBugsFix = bugFixedTitle, fixVersionBugFix = bugFixedText, devWord = changesText)
    }
}
