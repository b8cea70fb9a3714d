package app.release.text;

import app.util.BooleanHashUtils;

/**
 * French counterpart of SeasonReleaseDateText, with the same argument order: showName,
 * releaseDate, seasonNumber.
 */
public final class SeasonReleaseDateTextFr implements A8.q_2 {

	@Override
	public final Object f(Object obj, Object obj2, Object obj3) {
		String showName = (String) obj;
		String releaseDate = (String) obj2;
		String seasonNumber = (String) obj3;
		B8.o_2.e("showName", showName);
		B8.o_2.e("releaseDate", releaseDate);
		B8.o_2.e("seasonNumber", seasonNumber);
		StringBuilder sb = new StringBuilder("La saison ");
		BooleanHashUtils.appendParts(sb, seasonNumber, " de \"", showName, "\" sera disponible le ");
		sb.append(releaseDate);
		return sb.toString();
	}
}
