package app.release.text;

import app.util.BooleanHashUtils;

/**
 * Arguments arrive as (showName, releaseDate, seasonNumber), but the text puts the season first.
 */
public final class SeasonReleaseDateText implements A8.q_2 {

	@Override
	public final Object f(Object showName, Object releaseDate, Object seasonNumber) {
		String showName2 = (String) showName;
		String releaseDate2 = (String) releaseDate;
		String seasonNumber2 = (String) seasonNumber;
		B8.o_2.e("showName", showName2);
		B8.o_2.e("releaseDate", releaseDate2);
		B8.o_2.e("seasonNumber", seasonNumber2);
		StringBuilder sb = new StringBuilder("Season ");
		BooleanHashUtils.appendParts(sb, seasonNumber2, " of \"", showName2, "\" will be available on ");
		// The release date is appended exactly as given, with no formatting.
		sb.append(releaseDate2);
		return sb.toString();
	}
}
