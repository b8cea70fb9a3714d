package app.release.text;

import app.prefs.BuilderFinisher;
import app.tvshow.home.TvShowToResumeState;

/**
 * Kind 0 builds the days-until-release text. Any other kind returns the element's tmdbId.
 */
public final class ShowAvailableInDaysText implements A8.p_2 {
	public final int kind;

	public ShowAvailableInDaysText(int i) {
		this.kind = i;
	}

	@Override
	public final Object g(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				String showName = (String) obj;
				int daysUntil = ((Number) obj2).intValue();
				B8.o_2.e("showName", showName);
				StringBuilder sb = new StringBuilder("\"");
				sb.append(showName);
				sb.append("\" will be available in ");
				// The suffix is always " days", with no singular form for 1.
				return BuilderFinisher.finish(sb, daysUntil, " days");

			default:
				((Number) obj).intValue();
				TvShowToResumeState element = (TvShowToResumeState) obj2;
				B8.o_2.e("element", element);
				return element.tmdbId;
		}
	}
}
