/*
 * Builds the French sentence "La saison <seasonNumber> de \"<showName>\" sera disponible le
 * <releaseDate>" from three non-null strings.
 */
package app.release.text;

import app.util.BooleanHashUtils;

public final class SeasonReleaseDateTextFr implements kotlin.jvm.functions.Function3<String, String, String, String> {

	@Override
	public final String invoke(String obj, String obj2, String obj3) {
		String showName = (String) obj;
		String releaseDate = (String) obj2;
		String seasonNumber = (String) obj3;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showName, "showName");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seasonNumber, "seasonNumber");
		// The arguments arrive as show, date, season, while the text places the season first and
		// the date at the end.
		StringBuilder sb = new StringBuilder("La saison ");
		BooleanHashUtils.appendParts(sb, seasonNumber, " de \"", showName, "\" sera disponible le ");
		sb.append(releaseDate);
		return sb.toString();
	}
}
