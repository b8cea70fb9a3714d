package app.release.text;

public final class DaysLeftFormatter implements A8.p_2 {

	@Override
	public final Object g(Object obj, Object obj2) {
		String daysLeft = (String) obj;
		String date = (String) obj2;
		B8.o_2.e("daysLeft", daysLeft);
		B8.o_2.e("date", date);
		// The count arrives as text, e.g. ("3", "Mon") gives "In 3 days - Mon".
		return "In " + daysLeft + " days - " + date;
	}
}
