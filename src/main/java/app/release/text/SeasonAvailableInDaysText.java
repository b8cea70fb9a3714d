/*
 * Builds a season countdown sentence: after "Season " come, in order, seasonNumber, " of \"",
 * showName and "\" will be available in ", then daysUntil and " days". showName and seasonNumber
 * must be non-null, and daysUntil may arrive as any Number.
 */
package app.release.text;

import app.prefs.BuilderFinisher;
import app.util.BooleanHashUtils;

public final class SeasonAvailableInDaysText implements kotlin.jvm.functions.Function3<String, Integer, String, String> {

	@Override
	public final String invoke(String obj, Integer obj2, String obj3) {
		String showName = (String) obj;
		int daysUntil = ((Number) obj2).intValue();
		String seasonNumber = (String) obj3;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showName, "showName");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seasonNumber, "seasonNumber");
		StringBuilder sb = new StringBuilder("Season ");
		BooleanHashUtils.appendParts(sb, seasonNumber, " of \"", showName, "\" will be available in ");
		return BuilderFinisher.finish(sb, daysUntil, " days");
	}
}
