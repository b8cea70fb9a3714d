/*
 * A span of time split into units, each defaulting to zero.
 */
package app.data3

data class TimeObject(
    val months: Int = 0,
    val days: Int = 0,
    val hours: Int = 0,
    val minutes: Int = 0,
    val seconds: Int = 0,
)
