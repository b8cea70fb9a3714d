package app.release.text;

import app.calendar.StringFormatsKt;
import app.data.entity.MovieEntity;
import app.data.entity.ProviderEntity;
import app.importation.ImportationViewState;

import java.util.ArrayList;

/**
 * Kind selects the behaviour: 0 is a days-left label, 1 reads a nested value, 2 copies the import
 * state, 3 loads followed movies without dates, and any other kind loads providers.
 */
public final class DatabaseReader implements A8.l_2 {
	public final int kind;

	public DatabaseReader(int i) {
		kind = i;
	}

	@Override
	public final Object i(Object obj) {
		try {
			switch (kind) {
				case 0:
					int daysLeft = ((Number) obj).intValue();
					// Any value of 1 or less, including 0 and negatives, gives "Tomorrow"; 5 gives
					// "In 5 days". Non-integer numbers are truncated first.
					return daysLeft > 1 ? StringFormatsKt.concat("In ", daysLeft, " days") : "Tomorrow";
				case 1:
					app.data2.B_2 it = (app.data2.B_2) obj;
					B8.o_2.e("it", it);
					return it.m.d;
				case 2:
					return ImportationViewState.copy((ImportationViewState) obj, null, 2);
				case 3:
					t2.a_2 _connection = (t2.a_2) obj;
					B8.o_2.e("_connection", _connection);
					// Selects followed movies that have neither a country release date nor a
					// general release date.
					final String str = "\n    \t\tSELECT * FROM movies\n    \t\tWHERE follow = 1\n    \t\tAND (countryReleaseDate IS NULL AND releaseDate IS NULL)\n\t\t";
					final String _sql = str;
					t2.c_2 _stmt = _connection.F0(_sql);
					try {
						// Column indexes are resolved by name once, before iterating, so the
						// SELECT * column order does not matter.
						int _columnIndexOfTmdbMovieId = Z0.j.h(_stmt, "tmdbMovieId");
						int _columnIndexOfLanguageData = Z0.j.h(_stmt, "languageData");
						int _columnIndexOfPosterUrl = Z0.j.h(_stmt, "posterUrl");
						int _columnIndexOfBackdropUrl = Z0.j.h(_stmt, "backdropUrl");
						int _columnIndexOfName = Z0.j.h(_stmt, "name");
						int _columnIndexOfDescription = Z0.j.h(_stmt, "description");
						int _columnIndexOfFollow = Z0.j.h(_stmt, "follow");
						int _columnIndexOfFollowDate = Z0.j.h(_stmt, "followDate");
						int _columnIndexOfFavorite = Z0.j.h(_stmt, "favorite");
						int _columnIndexOfBudget = Z0.j.h(_stmt, "budget");
						int _columnIndexOfRevenue = Z0.j.h(_stmt, "revenue");
						int _columnIndexOfOriginalLanguage = Z0.j.h(_stmt, "originalLanguage");
						int _columnIndexOfReleaseDate = Z0.j.h(_stmt, "releaseDate");
						int _columnIndexOfCountryReleaseDate = Z0.j.h(_stmt, "countryReleaseDate");
						int _columnIndexOfDuration = Z0.j.h(_stmt, "duration");
						int _columnIndexOfStatus = Z0.j.h(_stmt, "status");
						int _columnIndexOfVoteCount = Z0.j.h(_stmt, "voteCount");
						int _columnIndexOfVoteAverage = Z0.j.h(_stmt, "voteAverage");
						int _columnIndexOfWhereivewatch = Z0.j.h(_stmt, "whereivewatch");
						int _columnIndexOfNotation = Z0.j.h(_stmt, "notation");
						int _columnIndexOfHasDisapear = Z0.j.h(_stmt, "hasDisapear");
						int _columnIndexOfFacebookId = Z0.j.h(_stmt, "facebookId");
						int _columnIndexOfInstagramId = Z0.j.h(_stmt, "instagramId");
						int _columnIndexOfXId = Z0.j.h(_stmt, "xId");
						int _columnIndexOfReview = Z0.j.h(_stmt, "review");
						int _columnIndexOfReviewDate = Z0.j.h(_stmt, "reviewDate");
						int _columnIndexOfProductionCountries = Z0.j.h(_stmt, "productionCountries");
						int _columnIndexOfLastReleaseWarnDate = Z0.j.h(_stmt, "lastReleaseWarnDate");
						int _columnIndexOfLastActualisationDate = Z0.j.h(_stmt, "lastActualisationDate");
						ArrayList _result = new ArrayList();
						while (_stmt.v0()) {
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
							// The id, name, description and the three boolean flags are read
							// without a NULL check, so those columns must not be NULL.
							int tmdbMovieId = (int) _stmt.U(_columnIndexOfTmdbMovieId);
							// Each nullable column is tested first, so SQL NULL becomes Java null
							// instead of 0 or an empty string.
							if (_stmt.l0(_columnIndexOfLanguageData)) {
								languageData = null;
							} else {
								languageData = _stmt.r(_columnIndexOfLanguageData);
							}
							if (_stmt.l0(_columnIndexOfPosterUrl)) {
								posterUrl = null;
							} else {
								posterUrl = _stmt.r(_columnIndexOfPosterUrl);
							}
							if (_stmt.l0(_columnIndexOfBackdropUrl)) {
								backdropUrl = null;
							} else {
								backdropUrl = _stmt.r(_columnIndexOfBackdropUrl);
							}
							String name = _stmt.r(_columnIndexOfName);
							String description = _stmt.r(_columnIndexOfDescription);
							// Integer flags map any nonzero value to true.
							boolean follow = (int) _stmt.U(_columnIndexOfFollow) != 0;
							if (_stmt.l0(_columnIndexOfFollowDate)) {
								followDate = null;
							} else {
								followDate = Long.valueOf(_stmt.U(_columnIndexOfFollowDate));
							}
							boolean favorite = (int) _stmt.U(_columnIndexOfFavorite) != 0;
							if (_stmt.l0(_columnIndexOfBudget)) {
								budget = null;
							} else {
								budget = Long.valueOf(_stmt.U(_columnIndexOfBudget));
							}
							if (_stmt.l0(_columnIndexOfRevenue)) {
								revenue = null;
							} else {
								revenue = Long.valueOf(_stmt.U(_columnIndexOfRevenue));
							}
							if (_stmt.l0(_columnIndexOfOriginalLanguage)) {
								originalLanguage = null;
							} else {
								originalLanguage = _stmt.r(_columnIndexOfOriginalLanguage);
							}
							if (_stmt.l0(_columnIndexOfReleaseDate)) {
								releaseDate = null;
							} else {
								releaseDate = _stmt.r(_columnIndexOfReleaseDate);
							}
							if (_stmt.l0(_columnIndexOfCountryReleaseDate)) {
								countryReleaseDate = null;
							} else {
								countryReleaseDate = _stmt.r(_columnIndexOfCountryReleaseDate);
							}
							if (_stmt.l0(_columnIndexOfDuration)) {
								duration = null;
							} else {
								duration = Integer.valueOf((int) _stmt.U(_columnIndexOfDuration));
							}
							if (_stmt.l0(_columnIndexOfStatus)) {
								status = null;
							} else {
								status = _stmt.r(_columnIndexOfStatus);
							}
							if (_stmt.l0(_columnIndexOfVoteCount)) {
								voteCount = null;
							} else {
								voteCount = Integer.valueOf((int) _stmt.U(_columnIndexOfVoteCount));
							}
							if (_stmt.l0(_columnIndexOfVoteAverage)) {
								voteAverage = null;
							} else {
								voteAverage = Double.valueOf(_stmt.I(_columnIndexOfVoteAverage));
							}
							if (_stmt.l0(_columnIndexOfWhereivewatch)) {
								whereivewatch = null;
							} else {
								whereivewatch = Integer.valueOf((int) _stmt.U(_columnIndexOfWhereivewatch));
							}
							if (_stmt.l0(_columnIndexOfNotation)) {
								notation = null;
							} else {
								notation = Integer.valueOf((int) _stmt.U(_columnIndexOfNotation));
							}
							boolean hasDisapear = (int) _stmt.U(_columnIndexOfHasDisapear) != 0;
							if (_stmt.l0(_columnIndexOfFacebookId)) {
								facebookId = null;
							} else {
								facebookId = _stmt.r(_columnIndexOfFacebookId);
							}
							if (_stmt.l0(_columnIndexOfInstagramId)) {
								instagramId = null;
							} else {
								instagramId = _stmt.r(_columnIndexOfInstagramId);
							}
							if (_stmt.l0(_columnIndexOfXId)) {
								xId = null;
							} else {
								xId = _stmt.r(_columnIndexOfXId);
							}
							if (_stmt.l0(_columnIndexOfReview)) {
								review = null;
							} else {
								review = _stmt.r(_columnIndexOfReview);
							}
							if (_stmt.l0(_columnIndexOfReviewDate)) {
								reviewDate = null;
							} else {
								reviewDate = Long.valueOf(_stmt.U(_columnIndexOfReviewDate));
							}
							if (_stmt.l0(_columnIndexOfProductionCountries)) {
								productionCountries = null;
							} else {
								productionCountries = _stmt.r(_columnIndexOfProductionCountries);
							}
							if (_stmt.l0(_columnIndexOfLastReleaseWarnDate)) {
								lastReleaseWarnDate = null;
							} else {
								lastReleaseWarnDate = _stmt.r(_columnIndexOfLastReleaseWarnDate);
							}
							if (_stmt.l0(_columnIndexOfLastActualisationDate)) {
								lastActualisationDate = null;
							} else {
								lastActualisationDate = Long.valueOf(_stmt.U(_columnIndexOfLastActualisationDate));
							}
							// The arguments must follow the MovieEntity constructor order exactly;
							// many neighbours share a type, so a swap would still compile.
							final MovieEntity _item = new MovieEntity(tmdbMovieId, languageData, posterUrl, backdropUrl, name,
									description, follow, followDate, favorite, budget, revenue, originalLanguage, releaseDate,
									countryReleaseDate, duration, status, voteCount, voteAverage, whereivewatch, notation,
									hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries,
									lastReleaseWarnDate, lastActualisationDate);
							_result.add(_item);
						}
						// An empty list, never null, is returned when no movie matches.
						return _result;
					} finally {
						// The statement is closed whether the loop finishes or throws.
						_stmt.close();
					}

				default:
					t2.a_2 _connection2 = (t2.a_2) obj;
					B8.o_2.e("_connection", _connection2);
					// Only providers linked to a movie with at least one moviewatch row are
					// returned, because the inner joins drop the rest. COUNT(DISTINCT) counts a
					// movie once however many watch rows it has.
					final String topProvidersQuery = "\n        SELECT provider.*\n        FROM providers AS provider\n        JOIN (\n            SELECT movie_provider.tmdbProviderId\n            FROM providers_join_movies movie_provider\n            JOIN movies movie ON movie_provider.tmdbMovieId = movie.tmdbMovieId\n            JOIN moviewatch movie_watch ON movie.tmdbMovieId = movie_watch.movieId\n            GROUP BY movie_provider.tmdbProviderId\n            ORDER BY COUNT(DISTINCT movie.tmdbMovieId) DESC\n        ) top_providers ON provider.tmdbProviderId = top_providers.tmdbProviderId\n    ";
					final String _sql2 = topProvidersQuery;
					t2.c_2 _stmt2 = _connection2.F0(_sql2);
						try {
							int _columnIndexOfTmdbProviderId = Z0.j.h(_stmt2, "tmdbProviderId");
							int _columnIndexOfName2 = Z0.j.h(_stmt2, "name");
							int _columnIndexOfLogoUrl = Z0.j.h(_stmt2, "logoUrl");
							ArrayList _result2 = new ArrayList();
							while (_stmt2.v0()) {
								String logoUrl;
								final int tmdbProviderId = (int) _stmt2.U(_columnIndexOfTmdbProviderId);
								final String providerName = _stmt2.r(_columnIndexOfName2);
								if (_stmt2.l0(_columnIndexOfLogoUrl)) {
									logoUrl = null;
								} else {
									logoUrl = _stmt2.r(_columnIndexOfLogoUrl);
								}
								// ProviderEntity takes the name before the id.
								final ProviderEntity _item2 = new ProviderEntity(providerName, tmdbProviderId, logoUrl);
								_result2.add(_item2);
							}
							return _result2;
						} finally {
							// The statement is closed on every path.
							_stmt2.close();
						}

			}
		} catch (Throwable thrown) {
			// Checked exceptions from the database calls propagate unwrapped.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
