package whatsnew

/**
 * The release-notes version of this build, set at start; AppActivity shows the release notes
 * until whats_new_last_version holds it.
 */
object WhatsNews {
    var currentVersion: Int = 0
}
