package app.util

import app.data3.TimeSpan

/** A duration as its non-zero parts, e.g. "1d 2h 5min 3s" ("0s" when it is zero). */
fun formatDuration(span: TimeSpan): String =
    listOf(span.month to "m", span.days to "d", span.hours to "h", span.minutes to "min", span.seconds to "s")
        .filter { it.first > 0 }.joinToString(" ") { "${it.first}${it.second}" }.ifEmpty { "0s" }
