package app.data3

/** A duration split into 30-day months, days, hours, minutes and seconds. */
data class TimeSpan(
    val month: Int,
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
) {
    /** Zero: nothing watched yet. */
    constructor() : this(0, 0, 0, 0, 0)
}
