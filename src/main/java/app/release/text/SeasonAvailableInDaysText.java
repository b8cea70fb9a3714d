package app.release.text;

import app.prefs.BuilderFinisher;
import app.util.BooleanHashUtils;

/**
 * Arguments arrive as (showName, daysUntil, seasonNumber).
 */
public final class SeasonAvailableInDaysText implements A8.q_2 {

	@Override
	public final Object f(Object obj, Object obj2, Object obj3) {
		String showName = (String) obj;
		// Any Number is accepted and truncated to int, so 2.9 becomes 2.
		int daysUntil = ((Number) obj2).intValue();
		String seasonNumber = (String) obj3;
		B8.o_2.e("showName", showName);
		B8.o_2.e("seasonNumber", seasonNumber);
		StringBuilder sb = new StringBuilder("Season ");
		BooleanHashUtils.appendParts(sb, seasonNumber, " of \"", showName, "\" will be available in ");
		return BuilderFinisher.finish(sb, daysUntil, " days");
	}
}
