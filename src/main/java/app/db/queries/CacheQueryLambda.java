/*
 * Bundles several single-argument callbacks behind one i method, with caseIndex choosing the
 * branch and capture holding the value that branch needs. Case 0 returns an updated
 * ScreenStateCopy, case 1 hands a StepperStep to the captured j0_2, and case 2 loads followed or
 * watched movies with eight related lists through the captured MovieDaoImpl. Any other index finds
 * followed shows' later seasons airing on the captured date. The movie load walks one statement
 * twice: first to give every movie id a list per relation, which the DAO fetches fill, then to
 * build one MovieJoinDatas per row. Every throwable leaves through sneakyThrow.
 */
package app.db.queries;

import V.j0_2;

import app.browse.ui.StepperStep;
import app.data.entity.Category;
import app.data.entity.Company;
import app.data.entity.Country;
import app.data.entity.Genre;
import app.data.entity.MovieEntity;
import app.data.entity.MovieMediaEntity;
import app.data.entity.MovieReleaseDateEntity;
import app.data.entity.MovieWatchEntity;
import app.data.entity.ShowVideoEntity;
import app.database2.MovieDaoImpl;
import app.movies2.MovieJoinDatas;
import tvshow.TvShowWithNewSeasonReleased;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance acts as one fixed callback: the pair given to the constructor never changes, so a
 * given object always runs the same branch of i.
 */
public final class CacheQueryLambda implements A8.l_2 {

    /**
     * Branch selector for the switch in i: 0, 1 and 2 have their own cases, and any other value,
     * negative ones included, runs the show-season query.
     */
    public final int caseIndex;

	/**
	 * Input that the chosen branch casts and uses, so it must match caseIndex: an ArrayList for 0,
	 * a j0_2 for 1, a MovieDaoImpl for 2 and a String otherwise, or the cast in i throws
	 * ClassCastException.
	 */
	public final Object capture;

	/**
	 * Both values are stored without any check, so a mismatched pair is only noticed when i runs.
	 */
	public CacheQueryLambda (int caseIndex, Object capture) {
		this.caseIndex = caseIndex;
	this.capture = capture;
}

@Override
public final Object i (final Object p0) {
	// The try spans every branch so that whatever a branch throws, database calls included, goes
	// to sneakyThrow and leaves i as the same object.
	try {
        switch(this.caseIndex ){
            case 0: {
                ScreenStateCopy screenStateCopy = (ScreenStateCopy) p0;
                B8.o_2.e("state", screenStateCopy);
                // Builds a new state through copy$default instead of changing the one passed in.
                // Its second argument combines the state's reviews with the captured list through
                // n8.t_2.Y, and the other slots get null, false and 61 as written.
                return ScreenStateCopy.copy$default(screenStateCopy, null, n8.t_2.Y(screenStateCopy.reviews, (ArrayList) this.capture), null, null, false, 61);
            }
            case 1: {
                StepperStep it = (StepperStep) p0;
                B8.o_2.e("it", it);
                ((j0_2) this.capture).setValue(it);
                return m8.w_2.a;
            }
            case 2: {
                // The DAO comes from capture while the connection arrives as the argument, so the
                // main query and all eight fetches run on that one connection.
                MovieDaoImpl movieDao2 = (MovieDaoImpl) this.capture;

                t2.a_2 _connection = (t2.a_2) p0;
                B8.o_2.e("_connection", _connection);
                // Selects movies that are followed or that have at least one row in moviewatch. A
                // movie meeting both conditions is still one row of movies, so it is listed once.
                t2.c_2 _stmt = _connection.F0("SELECT * FROM movies WHERE follow = 1 OR tmdbMovieId IN (SELECT movieId FROM moviewatch)");
                // The finally block closes the statement on every exit, whether the list is
                // returned or a fetch or an IllegalStateException ends the load early.
                try {
                    // Column positions are resolved by name once, before either loop, and reused
                    // for every row in both passes.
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
                    // One collection per related table. Each is seeded in the first loop, handed
                    // to the matching fetch method, and read back by movie id in the second loop.
                    final q.v_2<List<MovieReleaseDateEntity>> _collectionReleaseDates = new q.v_2(null);
                    final q.v_2<List<MovieWatchEntity>> _collectionWatches = new q.v_2(null);
                    final q.v_2<List<Genre>> _collectionGenres = new q.v_2(null);
                    final q.v_2<List<Company>> _collectionCompanies = new q.v_2(null);
                    final q.v_2<List<Country>> _collectionCountries = new q.v_2(null);
                    final q.v_2<List<Category>> _collectionCategories = new q.v_2(null);
                    final q.v_2<List<ShowVideoEntity>> _collectionVideos = new q.v_2(null);
                    final q.v_2<List<MovieMediaEntity>> _collectionMedia = new q.v_2(null);
                    // First pass: an empty list per movie id for every relation, filled by the DAO afterwards
                    while (_stmt.v0()) {
                        // Every relation is keyed by the same tmdbMovieId value, so all eight
                        // collections get entries for the same ids. Each insert is guarded by b
                        // for that id, so h only runs when b returns false.
                        final long _tmpKey = _stmt.U(_columnIndexOfTmdbMovieId);
                        if (!_collectionReleaseDates.b(_tmpKey)) {
                            _collectionReleaseDates.h(_tmpKey, new ArrayList());
                        }
                        final long _tmpKey_1 = _stmt.U(_columnIndexOfTmdbMovieId);
                        if (!_collectionWatches.b(_tmpKey_1)) {
                            _collectionWatches.h(_tmpKey_1, new ArrayList());
                        }
                        final long _tmpKey_2 = _stmt.U(_columnIndexOfTmdbMovieId);
                        if (!_collectionGenres.b(_tmpKey_2)) {
                            _collectionGenres.h(_tmpKey_2, new ArrayList());
                        }
                        final long _tmpKey_3 = _stmt.U(_columnIndexOfTmdbMovieId);
                        if (!_collectionCompanies.b(_tmpKey_3)) {
                            _collectionCompanies.h(_tmpKey_3, new ArrayList());
                        }
                        final long _tmpKey_4 = _stmt.U(_columnIndexOfTmdbMovieId);
                        if (!_collectionCountries.b(_tmpKey_4)) {
                            _collectionCountries.h(_tmpKey_4, new ArrayList());
                        }
                        final long _tmpKey_5 = _stmt.U(_columnIndexOfTmdbMovieId);
                        if (!_collectionCategories.b(_tmpKey_5)) {
                            _collectionCategories.h(_tmpKey_5, new ArrayList());
                        }
                        final long _tmpKey_6 = _stmt.U(_columnIndexOfTmdbMovieId);
                        if (!_collectionVideos.b(_tmpKey_6)) {
                            _collectionVideos.h(_tmpKey_6, new ArrayList());
                        }
                        final long _tmpKey_7 = _stmt.U(_columnIndexOfTmdbMovieId);
                        if (!_collectionMedia.b(_tmpKey_7)) {
                            _collectionMedia.h(_tmpKey_7, new ArrayList());

                        }
                    }
                    // reset runs before the fetch calls and before the second loop, which walks
                    // the rows again to build the result.
                    _stmt.reset();
                    // All eight fetch calls finish before the second loop reads any list back.
                    // Each call gets the shared connection and the collection seeded for it.
                    movieDao2.fetchReleaseDates(_connection, _collectionReleaseDates);
                    movieDao2.fetchWatches(_connection, _collectionWatches);
                    movieDao2.fetchGenres(_connection, _collectionGenres);
                    movieDao2.fetchCompanies(_connection, _collectionCompanies);
                    movieDao2.fetchCountries(_connection, _collectionCountries);
                    movieDao2.fetchCategories(_connection, _collectionCategories);
                    movieDao2.fetchVideos(_connection, _collectionVideos);
                    movieDao2.fetchMedia(_connection, _collectionMedia);
                    // Rows are added in the order the query returns them. No matching movie gives
                    // an empty list, not null.
                    final List<MovieJoinDatas> _result = new ArrayList<MovieJoinDatas>();
                    while (_stmt.v0()) {
                        // The id is narrowed with an int cast for MovieEntity, while the lookups
                        // below use the unnarrowed value read from the same column.
                        final int movieId = (int) _stmt.U(_columnIndexOfTmdbMovieId);
                        // For each nullable column l0 is checked first, and the field is null when
                        // it returns true. Name, description and the three flag columns are read
                        // with no such check.
                        final String languageData = _stmt.l0(_columnIndexOfLanguageData) ? null : _stmt.r(_columnIndexOfLanguageData);
                        final String posterUrl = _stmt.l0(_columnIndexOfPosterUrl) ? null : _stmt.r(_columnIndexOfPosterUrl);
                        final String backdropUrl = _stmt.l0(_columnIndexOfBackdropUrl) ? null : _stmt.r(_columnIndexOfBackdropUrl);
                        final String name = _stmt.r(_columnIndexOfName);
                        final String description = _stmt.r(_columnIndexOfDescription);
                        // Flag columns map nonzero to true: a stored 1 gives true, 0 gives false,
                        // and any other nonzero value also gives true.
                        final boolean follow = ((int) _stmt.U(_columnIndexOfFollow)) != 0;
                        final Long followDate = _stmt.l0(_columnIndexOfFollowDate) ? null : _stmt.U(_columnIndexOfFollowDate);
                        final boolean favorite = ((int) _stmt.U(_columnIndexOfFavorite)) != 0;
                        final Long budget = _stmt.l0(_columnIndexOfBudget) ? null : _stmt.U(_columnIndexOfBudget);
                        final Long revenue = _stmt.l0(_columnIndexOfRevenue) ? null : _stmt.U(_columnIndexOfRevenue);
                        final String originalLanguage = _stmt.l0(_columnIndexOfOriginalLanguage) ? null : _stmt.r(_columnIndexOfOriginalLanguage);
                        final String releaseDate = _stmt.l0(_columnIndexOfReleaseDate) ? null : _stmt.r(_columnIndexOfReleaseDate);
                        final String countryReleaseDate = _stmt.l0(_columnIndexOfCountryReleaseDate) ? null : _stmt.r(_columnIndexOfCountryReleaseDate);
                        // The int cast keeps only the low 32 bits of the long that U returns, so a
                        // stored 4294967297 would become 1.
                        final Integer duration = _stmt.l0(_columnIndexOfDuration) ? null : ((int) _stmt.U(_columnIndexOfDuration));
                        final String status = _stmt.l0(_columnIndexOfStatus) ? null : _stmt.r(_columnIndexOfStatus);
                        final Integer voteCount = _stmt.l0(_columnIndexOfVoteCount) ? null : ((int) _stmt.U(_columnIndexOfVoteCount));
                        final Double voteAverage = _stmt.l0(_columnIndexOfVoteAverage) ? null : _stmt.I(_columnIndexOfVoteAverage);
                        final Integer whereivewatch = _stmt.l0(_columnIndexOfWhereivewatch) ? null : ((int) _stmt.U(_columnIndexOfWhereivewatch));
                        final Integer notation = _stmt.l0(_columnIndexOfNotation) ? null : ((int) _stmt.U(_columnIndexOfNotation));
                        final boolean hasDisapear = ((int) _stmt.U(_columnIndexOfHasDisapear)) != 0;
                        final String facebookId = _stmt.l0(_columnIndexOfFacebookId) ? null : _stmt.r(_columnIndexOfFacebookId);
                        final String instagramId = _stmt.l0(_columnIndexOfInstagramId) ? null : _stmt.r(_columnIndexOfInstagramId);
                        final String xId = _stmt.l0(_columnIndexOfXId) ? null : _stmt.r(_columnIndexOfXId);
                        final String review = _stmt.l0(_columnIndexOfReview) ? null : _stmt.r(_columnIndexOfReview);
                        final Long reviewDate = _stmt.l0(_columnIndexOfReviewDate) ? null : _stmt.U(_columnIndexOfReviewDate);
                        final String productionCountries = _stmt.l0(_columnIndexOfProductionCountries) ? null : _stmt.r(_columnIndexOfProductionCountries);
                        final String lastReleaseWarnDate = _stmt.l0(_columnIndexOfLastReleaseWarnDate) ? null : _stmt.r(_columnIndexOfLastReleaseWarnDate);
                        final Long lastActualisationDate = _stmt.l0(_columnIndexOfLastActualisationDate) ? null : _stmt.U(_columnIndexOfLastActualisationDate);
                        // Arguments are positional and follow the column order above. Adding or
                        // moving a column means editing both the index lookups and this call.
                        final MovieEntity movieEntity = new MovieEntity(movieId, languageData, posterUrl, backdropUrl, name, description, follow, followDate, favorite, budget, revenue, originalLanguage, releaseDate, countryReleaseDate, duration, status, voteCount, voteAverage, whereivewatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastReleaseWarnDate, lastActualisationDate);
                        // A null list for any relation stops the whole load with
                        // IllegalStateException. The empty lists put in during the first pass are
                        // what let movies with no related rows pass these checks.
                        final Object _tmpReleaseDates = _collectionReleaseDates.c(_stmt.U(_columnIndexOfTmdbMovieId));
                        if (_tmpReleaseDates == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final Object _tmpWatches = _collectionWatches.c(_stmt.U(_columnIndexOfTmdbMovieId));
                        if (_tmpWatches == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final Object _tmpGenres = _collectionGenres.c(_stmt.U(_columnIndexOfTmdbMovieId));
                        if (_tmpGenres == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final Object _tmpCompanies = _collectionCompanies.c(_stmt.U(_columnIndexOfTmdbMovieId));
                        if (_tmpCompanies == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final Object _tmpCountries = _collectionCountries.c(_stmt.U(_columnIndexOfTmdbMovieId));
                        if (_tmpCountries == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final Object _tmpCategories = _collectionCategories.c(_stmt.U(_columnIndexOfTmdbMovieId));
                        if (_tmpCategories == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final Object _tmpVideos = _collectionVideos.c(_stmt.U(_columnIndexOfTmdbMovieId));
                        if (_tmpVideos == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final Object _tmpMedia = _collectionMedia.c(_stmt.U(_columnIndexOfTmdbMovieId));
                        if (_tmpMedia == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // Combines the entity with its eight lists in the constructor's order:
                        // release dates, watches, genres, companies, countries, categories,
                        // videos, media.
                        final MovieJoinDatas movieData = new MovieJoinDatas(movieEntity, (List) _tmpReleaseDates, (List) _tmpWatches, (List) _tmpGenres, (List) _tmpCompanies, (List) _tmpCountries, (List) _tmpCategories, (List) _tmpVideos, (List) _tmpMedia);
                        _result.add(movieData);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            default: {
                // Any caseIndex other than 0, 1 or 2 lands here, so capture must be the string
                // compared with firstAirDate.
                String firstAirDate = (String) this.capture;

                t2.a_2 _connection = (t2.a_2) p0;
                B8.o_2.e("_connection", _connection);
                // Joins each followed show to its seasons and keeps seasons numbered above 1 whose
                // firstAirDate equals the bound value.
                t2.c_2 _stmt = _connection.F0("\n        SELECT tvshows.name as showName, tvshows.backdropUrl as showBackdropUrl, tvshows.posterUrl as showPosterUrl, tvshowseasons.tmdbSeasonId as tmdbSeasonId, tvshowseasons.seasonNumber as seasonNumber\n        FROM tvshows\n        INNER JOIN tvshowseasons ON tvshows.tmdbShowId = tvshowseasons.tmdbShowId\n        WHERE tvshows.follow = 1\n        AND tvshowseasons.firstAirDate = ?\n\t\tAND tvshowseasons.seasonNumber > 1\n        AND (\n            SELECT COUNT(*)\n            FROM tvshowseasons\n            WHERE tmdbShowId = tvshows.tmdbShowId\n        )\n    ");
                try {
                    // Binds the captured string to the query's single ? placeholder, at index 1.
                    _stmt.X(1, firstAirDate);
                    final List<TvShowWithNewSeasonReleased> _result = new ArrayList<TvShowWithNewSeasonReleased>();
                    while (_stmt.v0()) {
                        final TvShowWithNewSeasonReleased _item;
                        // Values are read by position 0 to 4, in the order of the SELECT list, so
                        // reordering those aliases changes what each constructor argument
                        // receives. Only the backdrop and poster positions get a null check.
                        final String showName = _stmt.r(0);
                        final String showBackdropUrl = _stmt.l0(1) ? null : _stmt.r(1);
                        final String showPosterUrl = _stmt.l0(2) ? null : _stmt.r(2);
                        final int showId = (int) _stmt.U(3);
                        final String seasonNumber = _stmt.r(4);
                        _item = new TvShowWithNewSeasonReleased(showId, showName, showBackdropUrl, showPosterUrl, seasonNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }

        }
    } catch (Throwable thrown) {
        // sneakyThrow never returns normally, so this throw is never reached with a value; it only
        // lets the compiler see that this path ends.
        throw sneakyThrow(thrown);
    }
}

// Rethrows any throwable, checked or not, without declaring it
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original throwable is rethrown as
    // it is, with its type and stack trace intact.
    throw (T) thrown;
}
}
