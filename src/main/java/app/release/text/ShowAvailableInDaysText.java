/*
 * Two two-argument functions are chosen by kind. Kind 0 builds "\"<showName>\" will be available
 * in " finished with the day count and " days", and any other kind returns the tmdbId of a
 * TvShowToResumeState.
 */
package app.release.text;

import app.prefs.BuilderFinisher;
import app.tvshow.home.TvShowToResumeState;

public final class ShowAvailableInDaysText implements kotlin.jvm.functions.Function2 {
	public final int kind;

	public ShowAvailableInDaysText(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				String showName = (String) obj;
				int daysUntil = ((Number) obj2).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showName, "showName");
				StringBuilder sb = new StringBuilder("\"");
				sb.append(showName);
				sb.append("\" will be available in ");
				return BuilderFinisher.finish(sb, daysUntil, " days");

			// The first argument is only cast to Number, which throws for any other type, and its
			// value is not used.
			default:
				((Number) obj).intValue();
				TvShowToResumeState element = (TvShowToResumeState) obj2;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
				return element.getTmdbId();
		}
	}
}
