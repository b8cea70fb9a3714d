package app.prefs

/** A TMDB date (yyyy-MM-dd) in [formatStyle]'s pattern; null when missing or unparsable. */
fun String?.formatDate(formatStyle: DateFormatStyle = DateFormatStyle.NORMAL): String? = DateUtils.formatDate(this, formatStyle)
