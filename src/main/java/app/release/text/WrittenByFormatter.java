/*
 * Formats a byline as "Written by <name> at <date>" from two non-null strings, without formatting
 * the date itself.
 */
package app.release.text;

public final class WrittenByFormatter implements kotlin.jvm.functions.Function2<String, String, String> {

	@Override
	public final String invoke(String obj, String obj2) {
		String name = (String) obj;
		String date = (String) obj2;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
		return "Written by " + name + " at " + date;
	}
}
