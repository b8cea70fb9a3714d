/*
 * Builds the French label "Il y a <daysSince> jours - <date>" from two non-null strings; the day
 * count arrives already as text.
 */
package app.release.text;

public final class DaysSinceTextFr implements kotlin.jvm.functions.Function2<String, String, String> {

	@Override
	public final String invoke(String obj, String obj2) {
		String daysSince = (String) obj;
		String date = (String) obj2;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(daysSince, "daysSince");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
		return "Il y a " + daysSince + " jours - " + date;
	}
}
