package app.release.text;

public final class DaysSinceTextFr implements A8.p_2 {

	@Override
	public final Object g(Object obj, Object obj2) {
		String daysSince = (String) obj;
		String date = (String) obj2;
		B8.o_2.e("daysSince", daysSince);
		B8.o_2.e("date", date);
		// The count arrives as preformatted text and is never pluralised or checked.
		return "Il y a " + daysSince + " jours - " + date;
	}
}
