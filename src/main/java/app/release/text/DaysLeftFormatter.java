/*
 * Joins a days-left value and a date as "In <daysLeft> days - <date>"; both arrive as strings and
 * must be non-null.
 */
package app.release.text;

public final class DaysLeftFormatter implements kotlin.jvm.functions.Function2<String, String, String> {

	@Override
	public final String invoke(String obj, String obj2) {
		String daysLeft = (String) obj;
		String date = (String) obj2;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(daysLeft, "daysLeft");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
		return "In " + daysLeft + " days - " + date;
	}
}
