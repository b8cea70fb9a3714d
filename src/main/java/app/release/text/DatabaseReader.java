/*
 * Bundles five unrelated single-argument functions behind one class, and the constructor's kind
 * chooses the branch each invoke call runs. Two branches are plain transforms: a days-left count
 * becomes a short label, and a navigation destination yields its route. The others work on a state
 * object or on an open SQLite connection passed in by the caller. One database branch reads every
 * followed movie that has neither release date into a list of MovieEntity, and the default branch
 * reads providers ranked by how many watched movies they carry. Every failure inside invoke,
 * including SQL and column errors, reaches the caller unwrapped through rethrow.
 */
package app.release.text;

import app.calendar.StringFormatsKt;
import app.data.entity.MovieEntity;
import app.data.entity.ProviderEntity;
import app.importation.ImportationViewState;

import java.util.ArrayList;

public final class DatabaseReader implements kotlin.jvm.functions.Function1 {
	/**
	 * Branch selector fixed at construction: 0 to 3 pick the matching case, and any other value,
	 * negative ones included, runs the provider query in the default branch.
	 */
	public final int kind;

	public DatabaseReader(int i) {
		kind = i;
	}

	@Override
	public final Object invoke(Object obj) {
		// The whole switch sits in one try, so anything thrown by the casts, the null checks or
		// the database calls goes through rethrow unchanged instead of being wrapped.
		try {
			switch (kind) {
				case 0:
					// Counts above 1 give a label built from "In ", the count and " days", so 3
					// gives "In 3 days"; a count of 1, and also 0 or any negative count, gives
					// "Tomorrow".
					int daysLeft = ((Number) obj).intValue();
					return daysLeft > 1 ? StringFormatsKt.concat("In ", daysLeft, " days") : "Tomorrow";
				case 1:
					// The argument must be a NavDestination; its route may be null and is passed
					// on as is.
					androidx.navigation.NavDestination it = (androidx.navigation.NavDestination) obj;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
					return it.getRoute();
				case 2:
					return ImportationViewState.copy((ImportationViewState) obj, null, 2);
				case 3:
					androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
					// Selects only rows with follow = 1 whose countryReleaseDate and releaseDate
					// are both NULL, so a movie with either date set is left out; the whitespace
					// around the text does not change the query.
					final String str = "\n    \t\tSELECT * FROM movies\n    \t\tWHERE follow = 1\n    \t\tAND (countryReleaseDate IS NULL AND releaseDate IS NULL)\n\t\t";
					final String _sql = str;
					// The statement is prepared on the caller's connection; this branch closes
					// only the statement, never the connection.
					androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
					try {
						// Column positions are looked up once by name before stepping, so the loop
						// reads by index; a name missing from the result set makes
						// getColumnIndexOrThrow throw before any row is read.
						int _columnIndexOfTmdbMovieId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbMovieId");
						int _columnIndexOfLanguageData = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageData");
						int _columnIndexOfPosterUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
						int _columnIndexOfBackdropUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
						int _columnIndexOfName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
						int _columnIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
						int _columnIndexOfFollow = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
						int _columnIndexOfFollowDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followDate");
						int _columnIndexOfFavorite = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
						int _columnIndexOfBudget = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budget");
						int _columnIndexOfRevenue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revenue");
						int _columnIndexOfOriginalLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalLanguage");
						int _columnIndexOfReleaseDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "releaseDate");
						int _columnIndexOfCountryReleaseDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryReleaseDate");
						int _columnIndexOfDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
						int _columnIndexOfStatus = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
						int _columnIndexOfVoteCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteCount");
						int _columnIndexOfVoteAverage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteAverage");
						int _columnIndexOfWhereivewatch = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whereivewatch");
						int _columnIndexOfNotation = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notation");
						int _columnIndexOfHasDisapear = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
						int _columnIndexOfFacebookId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookId");
						int _columnIndexOfInstagramId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instagramId");
						int _columnIndexOfXId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xId");
						int _columnIndexOfReview = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "review");
						int _columnIndexOfReviewDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reviewDate");
						int _columnIndexOfProductionCountries = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productionCountries");
						int _columnIndexOfLastReleaseWarnDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastReleaseWarnDate");
						int _columnIndexOfLastActualisationDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");
						// Filled in row order; an empty result set returns an empty list, not
						// null.
						ArrayList _result = new ArrayList();
						while (_stmt.step()) {
							String languageData;
							String posterUrl;
							String backdropUrl;
							Long followDate;
							Long budget;
							Long revenue;
							String originalLanguage;
							String releaseDate;
							String countryReleaseDate;
							Integer duration;
							String status;
							Integer voteCount;
							Double voteAverage;
							Integer whereivewatch;
							Integer notation;
							String facebookId;
							String instagramId;
							String xId;
							String review;
							Long reviewDate;
							String productionCountries;
							String lastReleaseWarnDate;
							Long lastActualisationDate;
							// The id is read as a 64-bit value and narrowed to int, so a value
							// above Integer.MAX_VALUE would wrap.
							int tmdbMovieId = (int) _stmt.getLong(_columnIndexOfTmdbMovieId);
							// Each nullable column is checked with isNull before reading, so SQL
							// NULL becomes a Java null rather than 0 or an empty string.
							if (_stmt.isNull(_columnIndexOfLanguageData)) {
								languageData = null;
							} else {
								languageData = _stmt.getText(_columnIndexOfLanguageData);
							}
							if (_stmt.isNull(_columnIndexOfPosterUrl)) {
								posterUrl = null;
							} else {
								posterUrl = _stmt.getText(_columnIndexOfPosterUrl);
							}
							if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
								backdropUrl = null;
							} else {
								backdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
							}
							// name and description are read without an isNull check, so the entity
							// expects these columns to hold text.
							String name = _stmt.getText(_columnIndexOfName);
							String description = _stmt.getText(_columnIndexOfDescription);
							// Flags are stored as integers and any non-zero value reads as true: 1
							// and 2 both give true, 0 gives false.
							boolean follow = (int) _stmt.getLong(_columnIndexOfFollow) != 0;
							if (_stmt.isNull(_columnIndexOfFollowDate)) {
								followDate = null;
							} else {
								followDate = Long.valueOf(_stmt.getLong(_columnIndexOfFollowDate));
							}
							boolean favorite = (int) _stmt.getLong(_columnIndexOfFavorite) != 0;
							if (_stmt.isNull(_columnIndexOfBudget)) {
								budget = null;
							} else {
								budget = Long.valueOf(_stmt.getLong(_columnIndexOfBudget));
							}
							if (_stmt.isNull(_columnIndexOfRevenue)) {
								revenue = null;
							} else {
								revenue = Long.valueOf(_stmt.getLong(_columnIndexOfRevenue));
							}
							if (_stmt.isNull(_columnIndexOfOriginalLanguage)) {
								originalLanguage = null;
							} else {
								originalLanguage = _stmt.getText(_columnIndexOfOriginalLanguage);
							}
							if (_stmt.isNull(_columnIndexOfReleaseDate)) {
								releaseDate = null;
							} else {
								releaseDate = _stmt.getText(_columnIndexOfReleaseDate);
							}
							if (_stmt.isNull(_columnIndexOfCountryReleaseDate)) {
								countryReleaseDate = null;
							} else {
								countryReleaseDate = _stmt.getText(_columnIndexOfCountryReleaseDate);
							}
							if (_stmt.isNull(_columnIndexOfDuration)) {
								duration = null;
							} else {
								// Integer columns such as duration, voteCount, whereivewatch and
								// notation come back as long and are cast to int before boxing.
								duration = Integer.valueOf((int) _stmt.getLong(_columnIndexOfDuration));
							}
							if (_stmt.isNull(_columnIndexOfStatus)) {
								status = null;
							} else {
								status = _stmt.getText(_columnIndexOfStatus);
							}
							if (_stmt.isNull(_columnIndexOfVoteCount)) {
								voteCount = null;
							} else {
								voteCount = Integer.valueOf((int) _stmt.getLong(_columnIndexOfVoteCount));
							}
							if (_stmt.isNull(_columnIndexOfVoteAverage)) {
								voteAverage = null;
							} else {
								voteAverage = Double.valueOf(_stmt.getDouble(_columnIndexOfVoteAverage));
							}
							if (_stmt.isNull(_columnIndexOfWhereivewatch)) {
								whereivewatch = null;
							} else {
								whereivewatch = Integer.valueOf((int) _stmt.getLong(_columnIndexOfWhereivewatch));
							}
							if (_stmt.isNull(_columnIndexOfNotation)) {
								notation = null;
							} else {
								notation = Integer.valueOf((int) _stmt.getLong(_columnIndexOfNotation));
							}
							boolean hasDisapear = (int) _stmt.getLong(_columnIndexOfHasDisapear) != 0;
							if (_stmt.isNull(_columnIndexOfFacebookId)) {
								facebookId = null;
							} else {
								facebookId = _stmt.getText(_columnIndexOfFacebookId);
							}
							if (_stmt.isNull(_columnIndexOfInstagramId)) {
								instagramId = null;
							} else {
								instagramId = _stmt.getText(_columnIndexOfInstagramId);
							}
							if (_stmt.isNull(_columnIndexOfXId)) {
								xId = null;
							} else {
								xId = _stmt.getText(_columnIndexOfXId);
							}
							if (_stmt.isNull(_columnIndexOfReview)) {
								review = null;
							} else {
								review = _stmt.getText(_columnIndexOfReview);
							}
							if (_stmt.isNull(_columnIndexOfReviewDate)) {
								reviewDate = null;
							} else {
								reviewDate = Long.valueOf(_stmt.getLong(_columnIndexOfReviewDate));
							}
							if (_stmt.isNull(_columnIndexOfProductionCountries)) {
								productionCountries = null;
							} else {
								productionCountries = _stmt.getText(_columnIndexOfProductionCountries);
							}
							if (_stmt.isNull(_columnIndexOfLastReleaseWarnDate)) {
								lastReleaseWarnDate = null;
							} else {
								lastReleaseWarnDate = _stmt.getText(_columnIndexOfLastReleaseWarnDate);
							}
							if (_stmt.isNull(_columnIndexOfLastActualisationDate)) {
								lastActualisationDate = null;
							} else {
								lastActualisationDate = Long.valueOf(_stmt.getLong(_columnIndexOfLastActualisationDate));
							}
							// The constructor arguments are positional, so their order must match
							// MovieEntity exactly; swapping two columns of the same type would
							// still compile but store them in the wrong fields.
							final MovieEntity _item = new MovieEntity(tmdbMovieId, languageData, posterUrl, backdropUrl, name,
									description, follow, followDate, favorite, budget, revenue, originalLanguage, releaseDate,
									countryReleaseDate, duration, status, voteCount, voteAverage, whereivewatch, notation,
									hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries,
									lastReleaseWarnDate, lastActualisationDate);
							_result.add(_item);
						}
						return _result;
					} finally {
						// Closing in finally releases the statement even when a column lookup or a
						// row mapping throws.
						_stmt.close();
					}

				default:
					androidx.sqlite.SQLiteConnection _connection2 = (androidx.sqlite.SQLiteConnection) obj;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection2, "_connection");
					// The inner query counts, per provider, the distinct movies linked through
					// providers_join_movies that also have a row in moviewatch, and its inner
					// joins drop providers with no such movie. The outer query returns full
					// provider rows ordered by that count, highest first: a provider with 7
					// watched movies comes before one with 3, and ties keep whatever order SQLite
					// gives.
					final String topProvidersQuery = "\n        SELECT provider.*\n        FROM providers AS provider\n        JOIN (\n            SELECT movie_provider.tmdbProviderId, COUNT(DISTINCT movie.tmdbMovieId) AS watchedMovies\n            FROM providers_join_movies movie_provider\n            JOIN movies movie ON movie_provider.tmdbMovieId = movie.tmdbMovieId\n            JOIN moviewatch movie_watch ON movie.tmdbMovieId = movie_watch.movieId\n            GROUP BY movie_provider.tmdbProviderId\n            ORDER BY COUNT(DISTINCT movie.tmdbMovieId) DESC\n        ) top_providers ON provider.tmdbProviderId = top_providers.tmdbProviderId\n        ORDER BY top_providers.watchedMovies DESC\n    ";
					final String _sql2 = topProvidersQuery;
					androidx.sqlite.SQLiteStatement _stmt2 = _connection2.prepare(_sql2);
						try {
							int _columnIndexOfTmdbProviderId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "tmdbProviderId");
							int _columnIndexOfName2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "name");
							int _columnIndexOfLogoUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "logoUrl");
							ArrayList _result2 = new ArrayList();
							while (_stmt2.step()) {
								String logoUrl;
								// tmdbProviderId is narrowed from long to int like the movie id;
								// name is read without a null check, and only logoUrl may be null.
								final int tmdbProviderId = (int) _stmt2.getLong(_columnIndexOfTmdbProviderId);
								final String providerName = _stmt2.getText(_columnIndexOfName2);
								if (_stmt2.isNull(_columnIndexOfLogoUrl)) {
									logoUrl = null;
								} else {
									logoUrl = _stmt2.getText(_columnIndexOfLogoUrl);
								}
								// ProviderEntity takes the name first and the id second, the
								// reverse of the order the columns were read.
								final ProviderEntity _item2 = new ProviderEntity(providerName, tmdbProviderId, logoUrl);
								_result2.add(_item2);
							}
							return _result2;
						} finally {
							// Released in finally, so an exception while reading rows still closes
							// the statement.
							_stmt2.close();
						}

			}
		} catch (Throwable thrown) {
			// rethrow never returns; the throw in front lets the compiler accept that this path
			// ends, and the caller sees the original throwable, checked or not.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is unchecked and erased, so it cannot fail here and the
		// same object is thrown as is.
		throw (T) thrown;
	}
}
