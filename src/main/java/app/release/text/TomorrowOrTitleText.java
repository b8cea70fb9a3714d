/*
 * Kind 0 builds "Season <seasonNumber> of \"<showName>\" will be available starting tomorrow". Any
 * other kind only casts the first argument to Number and returns the MovieToWatchItem's tmdbId.
 */
package app.release.text;

import app.movies.towatch.MovieToWatchItem;

public final class TomorrowOrTitleText implements A8.p_2 {
	public final int kind;

	public TomorrowOrTitleText(int i) {
		this.kind = i;
	}

	@Override
	public final Object g(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				String showName = (String) obj;
				String seasonNumber = (String) obj2;
				B8.o_2.e("showName", showName);
				B8.o_2.e("seasonNumber", seasonNumber);
				return "Season " + seasonNumber + " of \"" + showName + "\" will be available starting tomorrow";
			default:
				((Number) obj).intValue();
				MovieToWatchItem movie = (MovieToWatchItem) obj2;
				B8.o_2.e("movie", movie);
				return movie.tmdbId;
		}
	}
}
