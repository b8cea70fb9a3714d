package app.util

/**
 * Text helpers of the release texts.
 */
object BooleanHashUtils {
    /** Appends the four parts to sb, in order. */
    @JvmStatic
    fun appendParts(sb: StringBuilder, first: String, second: String, third: String, fourth: String) {
        sb.append(first).append(second).append(third).append(fourth)
    }
}
