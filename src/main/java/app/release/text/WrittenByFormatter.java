package app.release.text;

public final class WrittenByFormatter implements A8.p_2 {

	@Override
	public final Object g(Object obj, Object obj2) {
		String name = (String) obj;
		String date = (String) obj2;
		B8.o_2.e("name", name);
		B8.o_2.e("date", date);
		// Both strings are inserted verbatim, e.g. ("A", "B") gives "Written by A at B".
		return "Written by " + name + " at " + date;
	}
}
