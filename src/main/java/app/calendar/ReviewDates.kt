package app.calendar

import app.prefs.DateFormatStyle
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A review's date (epoch millis) as the user reads it, in the device's zone; no date gives null. */
fun Long?.formatDate(style: DateFormatStyle, locale: Locale): String? =
    this?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(style.pattern, locale)) }
