/*
 * Converts between calendar-date strings, epoch milliseconds and display text, using the device's
 * default zone and locale. Date strings are parsed as ISO year-month-day, and output patterns come
 * from DateFormatStyle.pattern. Most helpers fall back instead of throwing: formatDate and
 * formatInstant return null and daysUntil returns 1. parseDateToMillis throws, and parseDate wraps
 * it into null.
 */
package app.prefs

import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Gives midnight in the system zone, so the same string yields different millis in different
     * zones. A malformed string throws DateTimeParseException.
     */
    fun parseDateToMillis(dateStr: String): Long =
        LocalDate.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
    
    fun formatDate(
        tmdbDate: String?,
        style: DateFormatStyle = DateFormatStyle.NORMAL,
        locale: Locale = Locale.getDefault()
    ): String? {
        // Null and empty input both return null before any parsing.
        if (tmdbDate.isNullOrEmpty()) return null
        return try {
            // Parsing and the pattern share one catch, so a malformed date and a bad style pattern
            // both give null.
            LocalDate.parse(tmdbDate)
                .format(DateTimeFormatter.ofPattern(style.pattern, locale))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Counts calendar days from today to the target. A target two days ahead gives 2, and past
     * dates give negative counts. Unparseable input gives 1, the same result as tomorrow.
     */
    fun daysUntil(dateStr: String): Int =
        try {
            val today = LocalDate.now()
            val target = try {
                LocalDate.parse(dateStr)
            } catch (e: Exception) {
                null
            }

            if (target != null) {
                ChronoUnit.DAYS.between(today, target).toInt()
            } else {
                1
            }
        } catch (e: Exception) {
            1
        }

    fun daysSince(timestamp: Long): Int {
        val current = Instant.now().toEpochMilli()
        // Elapsed time is truncated to whole days, so 47 hours ago gives 1 and -47 hours gives -1.
        // A timestamp in the future therefore gives zero or a negative count.
        return Duration.ofMillis(current - timestamp).toDays().toInt()
    }

    fun formatTimestamp(timestamp: Long, style: DateFormatStyle): String {
        val locale = Locale.getDefault()
        // A new SimpleDateFormat is built per call, so no formatter state carries over between
        // calls.
        val sdf = SimpleDateFormat(style.pattern, locale)
        return sdf.format(Date(timestamp))
    }

    fun formatInstant(
        instantString: String,
        style: DateFormatStyle = DateFormatStyle.NORMAL
    ): String? {
        // Instant.parse needs an ISO-8601 instant such as one ending in Z. The text is shown in
        // the system zone with the default locale, and any parse failure gives null.
        return try {
            val pattern = DateTimeFormatter.ofPattern(style.pattern)
            Instant.parse(instantString)
                .atZone(ZoneId.systemDefault())
                .format(pattern)
        } catch (e: Exception) {
            null
        }
    }
}

/** A yyyy-MM-dd date as epoch ms (the device's midnight), null when it can't be read. */
fun DateUtils.parseDate(dateStr: String): Long? = runCatching { parseDateToMillis(dateStr) }.getOrNull()

/** Epoch ms in the given style, in the device's locale. */
fun DateUtils.format(millis: Long, style: DateFormatStyle): String =
    java.text.SimpleDateFormat(style.pattern, java.util.Locale.getDefault()).format(java.util.Date(millis))
