/*
 * Holds one statistic: its StatKind and a value of any non-null type.
 */
package app.media

data class StatState(
    val type: StatKind,
    val value: Any,
)
