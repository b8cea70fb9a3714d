package app.util

/**
 * A read-only copy of the list: later changes to the source do not show through.
 */
fun <T> List<T>.immutableCopy(): List<T> = java.util.Collections.unmodifiableList(ArrayList(this))
