package app.prefs

/**
 * Text helper of the release texts.
 */
object BuilderFinisher {
    /** Appends count then suffix to sb and returns the whole text, e.g. "... in " + 3 + " days". */
    @JvmStatic
    fun finish(sb: StringBuilder, count: Int, suffix: String): String = sb.append(count).append(suffix).toString()
}
