package app.strings

/**
 * Locales may omit fixVersion and fixVersionChanges, which carry default values.
 */
data class ReleaseNoteStrings(
    val titleAllChanges: String,
    val titleBugsFix: String,
    val fixVersion: String = "Version 2.0.3",
    val fixVersionChanges: String = "",
    val fixVersionBugFix: String,
    val devWord: String
)
