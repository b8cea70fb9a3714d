/*
 * Three one-argument functions are chosen by kind. Kind 0 builds "\"<showName>\" will be available
 * starting tomorrow", kind 1 passes a WelcomeViewState through its copy helper, and any other kind
 * finds the next episode to watch in a season.
 */
package app.release.text;

import app.show.Episode;
import app.show.Season;
import app.show.state.WelcomeViewState;

import java.util.Iterator;

public final class TomorrowTextOrSeasonLookup implements kotlin.jvm.functions.Function1 {
	public final int kind;

	public TomorrowTextOrSeasonLookup(int i) {
		kind = i;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0:
				String str = (String) obj;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "showName");
				return '\"' + str + "\" will be available starting tomorrow";
			case 1:
				WelcomeViewState welcomeViewState = (WelcomeViewState) obj;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welcomeViewState, "state");
				return WelcomeViewState.copy(welcomeViewState, null, null, null, 30);
			default:
				Season season = (Season) obj;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(season, "season");
				Iterator it = season.getEpisodes().iterator();
				while (it.hasNext()) {
					Object next = it.next();
					Episode episode = (Episode) next;
					// The first episode in list order with no watch dates and a hasAired that is
					// not FALSE is returned; a null hasAired counts as eligible, and null is
					// returned when no episode qualifies.
					if (episode.getWatchDates().isEmpty() && !kotlin.jvm.internal.Intrinsics.areEqual(episode.hasAired(), Boolean.FALSE)) {
						return next;
					}
				}
				return null;
		}
	}
}
