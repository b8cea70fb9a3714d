/*
 * String helpers: `concat` joins a prefix, an int and a suffix, for example ("day ", 3, "!") gives
 * "day 3!". `formatDate` renders a `Date` with a `SimpleDateFormat` pattern in the given locale.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringFormatsKt {
    public static String concat(String str, int i, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    public static String formatDate(String str, Locale locale, Date date, String str2) {
        // A new formatter is built on each call; an invalid pattern makes the `SimpleDateFormat`
        // constructor throw `IllegalArgumentException`.
        String strFormat = new SimpleDateFormat(str, locale).format(date);
        // `str2` is passed on as the expression name used in the null-check message, not as text
        // to format.
        Intrinsics.checkNotNullExpressionValue(strFormat, str2);
        return strFormat;
    }
}
