package app.release.text;

import app.show.Episode;
import app.show.Season;
import app.show.state.WelcomeViewState;

import java.util.Iterator;

/**
 * Kind 0 builds the show-tomorrow text, kind 1 copies the welcome state, and any other kind finds
 * the next episode in a season.
 */
public final class TomorrowTextOrSeasonLookup implements A8.l_2 {
	public final int kind;

	public TomorrowTextOrSeasonLookup(int i) {
		kind = i;
	}

	@Override
	public final Object i(Object obj) {
		switch (kind) {
			case 0:
				String str = (String) obj;
				B8.o_2.e("showName", str);
				return '\"' + str + "\" will be available starting tomorrow";
			case 1:
				WelcomeViewState welcomeViewState = (WelcomeViewState) obj;
				B8.o_2.e("state", welcomeViewState);
				return WelcomeViewState.copy(welcomeViewState, null, null, null, 30);
			default:
				Season season = (Season) obj;
				B8.o_2.e("season", season);
				Iterator it = season.episodes.iterator();
				while (it.hasNext()) {
					Object next = it.next();
					Episode episode = (Episode) next;
					// The first unwatched episode whose aired flag is not FALSE is returned. A
					// null aired value counts as a candidate.
					if (episode.watchDates.isEmpty() && !B8.o_2.a(episode.hasAired(), Boolean.FALSE)) {
						return next;
					}
				}
				// Null means every episode is watched or known not to have aired.
				return null;
		}
	}
}
