package app.release.text;

public final class AuthorDateText implements A8.p_2 {

	@Override
	public final Object g(Object obj, Object obj2) {
		String author = (String) obj;
		String date = (String) obj2;
		B8.o_2.e("author", author);
		B8.o_2.e("date", date);
		// French counterpart of WrittenByFormatter, taking (author, date) in the same order.
		return "Par " + author + " le " + date;
	}
}
