/*
 * Formats an author name and a date into the French byline "Par <author> le <date>"; either
 * argument being null throws.
 */
package app.release.text;

public final class AuthorDateText implements kotlin.jvm.functions.Function2<String, String, String> {

	@Override
	public final String invoke(String obj, String obj2) {
		String author = (String) obj;
		String date = (String) obj2;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(author, "author");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
		return "Par " + author + " le " + date;
	}
}
