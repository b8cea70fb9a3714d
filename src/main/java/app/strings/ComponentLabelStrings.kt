/*
 * Holds a single label string as an immutable value.
 */
package app.strings

data class ComponentLabelStrings(
    val selectWatchDate: String
)
