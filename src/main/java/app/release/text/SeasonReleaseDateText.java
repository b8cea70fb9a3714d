/*
 * Builds "Season <seasonNumber> of \"<showName>\" will be available on <releaseDate>" from three
 * non-null strings.
 */
package app.release.text;

import app.util.BooleanHashUtils;

public final class SeasonReleaseDateText implements kotlin.jvm.functions.Function3<String, String, String, String> {

	@Override
	public final String invoke(String showName, String releaseDate, String seasonNumber) {
		String showName2 = (String) showName;
		String releaseDate2 = (String) releaseDate;
		String seasonNumber2 = (String) seasonNumber;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showName2, "showName");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(releaseDate2, "releaseDate");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seasonNumber2, "seasonNumber");
		// The arguments arrive as show, date, season, but the sentence puts the season first and
		// the date last, so callers must not pass them in text order.
		StringBuilder sb = new StringBuilder("Season ");
		BooleanHashUtils.appendParts(sb, seasonNumber2, " of \"", showName2, "\" will be available on ");
		sb.append(releaseDate2);
		return sb.toString();
	}
}
