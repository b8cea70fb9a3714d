/*
 * Bundles six single-argument callbacks behind one i method, with caseIndex choosing the branch
 * and capture holding its input. Cases 0 to 4 are small hand-offs: copying a ScreenStateCopy with
 * the captured value, returning the captured MyReviewsViewState, indexing into a captured list,
 * passing a navigation builder to a captured callback, and sending a response list to a
 * CustomListDetailsViewModel. Any other index queries followed movies whose release or country
 * release date is after the captured date and whose lastReleaseWarnDate is null or differs from a
 * release date. It maps each row to a MovieEntity and closes the statement in finally.
 */
package app.db.queries;

import app.customlist.CustomListDetailsViewModel;
import app.movies.home.MyReviewsViewState;
import app.ui.components.StateMappingAction;
import app.data.entity.MovieEntity;

import java.util.ArrayList;
import java.util.List;

public final class ReleaseCheckLambda implements A8.l_2 {

    /**
     * Branch selector for the switch in i. Values 0 to 4 have their own cases, and any other value
     * runs the release query.
     */
    public final int caseIndex;

	/**
	 * Must match caseIndex: an AuthHeaderInterceptor for 0, a MyReviewsViewState for 1, a List for
	 * 2, an A8.l_2 for 3, a CustomListDetailsViewModel for 4 and a String otherwise. A mismatch
	 * fails at the cast with ClassCastException.
	 */
	public final Object capture;

	/**
	 * Nothing is checked here, so a wrong pairing only shows up when i is called.
	 */
	public ReleaseCheckLambda (int caseIndex, Object capture) {
		this.caseIndex = caseIndex;
	this.capture = capture;
}

@Override
public final Object i (final Object p0) {
	// Throwables from any branch, the database query included, go to sneakyThrow and leave i
	// unwrapped.
	try {
        switch(this.caseIndex ){
            case 0: {
                ScreenStateCopy screenStateCopy = (ScreenStateCopy) p0;
                B8.o_2.e("state", screenStateCopy);
                // Returns a new state from copy$default whose fourth argument is the captured
                // value cast to AuthHeaderInterceptor. The other slots are null or false, and the
                // last argument is 55 as written.
                return ScreenStateCopy.copy$default(screenStateCopy, null, null, null,(AuthHeaderInterceptor) this.capture, false, 55);
            }
            case 1: {
                MyReviewsViewState copy = (MyReviewsViewState) p0;
                // The result is the captured MyReviewsViewState itself, cast on return.
                return (MyReviewsViewState) this.capture;
            }
            case 2: {
                // The argument is unboxed from Integer, so null throws NullPointerException, and
                // an index outside the list throws IndexOutOfBoundsException. With capture [a, b]
                // and p0 of 1 the result is b.
                int index = (Integer) p0;
                return ((List<?>) this.capture).get(index);
            }
            case 3: {
                app.data2.E_2 navGraphBuilder = (app.data2.E_2) p0;
                // The builder is passed to the captured object's i. That call's result is
                // discarded and m8.w_2.a is returned instead.
                B8.o_2.e("$this$NavHost", navGraphBuilder);
                ((A8.l_2) this.capture).i(navGraphBuilder);
                return m8.w_2.a;
            }
            case 4: {
                List response = (List) p0;
                // Wraps the response in a StateMappingAction with 2 as its first argument and
                // passes it to the view model's handleAction.
                B8.o_2.e("response", response);
                ((CustomListDetailsViewModel) this.capture).handleAction(new StateMappingAction(2, response));
                return m8.w_2.a;
            }
            default: {
                // Reached for every caseIndex above 4 or below 0, so capture must be the string
                // used as the lower bound in the query.
                String startDateTime = (String) this.capture;

                t2.a_2 _connection = (t2.a_2) p0;
                B8.o_2.e("_connection", _connection);
                // A movie with a null releaseDate can still match through countryReleaseDate,
                // because only one side of that OR has to hold. The warn-date clause keeps rows
                // whose lastReleaseWarnDate is null or unequal to either date.
                t2.c_2 _stmt = _connection.F0("\n    SELECT * FROM movies\n    WHERE follow = 1\n    AND (releaseDate > ? OR countryReleaseDate > ?)\n    AND (lastReleaseWarnDate IS NULL\n         OR lastReleaseWarnDate != releaseDate\n         OR lastReleaseWarnDate != countryReleaseDate)\n    ");
                try {
                    // The same string is bound to both placeholders, index 1 for the releaseDate
                    // comparison and index 2 for countryReleaseDate.
                    _stmt.X(1, startDateTime);
                    _stmt.X(2, startDateTime);
                    // Column positions are looked up by name once, before the loop, and reused for
                    // every row.
                    final int _columnIndexOfTmdbMovieId = Z0.j.h(_stmt, "tmdbMovieId");
                    final int _columnIndexOfLanguageData = Z0.j.h(_stmt, "languageData");
                    final int _columnIndexOfPosterUrl = Z0.j.h(_stmt, "posterUrl");
                    final int _columnIndexOfBackdropUrl = Z0.j.h(_stmt, "backdropUrl");
                    final int _columnIndexOfName = Z0.j.h(_stmt, "name");
                    final int _columnIndexOfDescription = Z0.j.h(_stmt, "description");
                    final int _columnIndexOfFollow = Z0.j.h(_stmt, "follow");
                    final int _columnIndexOfFollowDate = Z0.j.h(_stmt, "followDate");
                    final int _columnIndexOfFavorite = Z0.j.h(_stmt, "favorite");
                    final int _columnIndexOfBudget = Z0.j.h(_stmt, "budget");
                    final int _columnIndexOfRevenue = Z0.j.h(_stmt, "revenue");
                    final int _columnIndexOfOriginalLanguage = Z0.j.h(_stmt, "originalLanguage");
                    final int _columnIndexOfReleaseDate = Z0.j.h(_stmt, "releaseDate");
                    final int _columnIndexOfCountryReleaseDate = Z0.j.h(_stmt, "countryReleaseDate");
                    final int _columnIndexOfDuration = Z0.j.h(_stmt, "duration");
                    final int _columnIndexOfStatus = Z0.j.h(_stmt, "status");
                    final int _columnIndexOfVoteCount = Z0.j.h(_stmt, "voteCount");
                    final int _columnIndexOfVoteAverage = Z0.j.h(_stmt, "voteAverage");
                    final int _columnIndexOfWhereivewatch = Z0.j.h(_stmt, "whereivewatch");
                    final int _columnIndexOfNotation = Z0.j.h(_stmt, "notation");
                    final int _columnIndexOfHasDisapear = Z0.j.h(_stmt, "hasDisapear");
                    final int _columnIndexOfFacebookId = Z0.j.h(_stmt, "facebookId");
                    final int _columnIndexOfInstagramId = Z0.j.h(_stmt, "instagramId");
                    final int _columnIndexOfXId = Z0.j.h(_stmt, "xId");
                    final int _columnIndexOfReview = Z0.j.h(_stmt, "review");
                    final int _columnIndexOfReviewDate = Z0.j.h(_stmt, "reviewDate");
                    final int _columnIndexOfProductionCountries = Z0.j.h(_stmt, "productionCountries");
                    final int _columnIndexOfLastReleaseWarnDate = Z0.j.h(_stmt, "lastReleaseWarnDate");
                    final int _columnIndexOfLastActualisationDate = Z0.j.h(_stmt, "lastActualisationDate");
                    // Rows are added in query order. If no movie matches, the list comes back
                    // empty, not null.
                    final List<MovieEntity> _result = new ArrayList<MovieEntity>();
                    while (_stmt.v0()) {
                        final MovieEntity _item;
                        // The id is narrowed to int by the cast before it is passed to
                        // MovieEntity.
                        final int _tmpTmdbMovieId = (int) _stmt.U(_columnIndexOfTmdbMovieId);
                        final String _tmpLanguageData;
                        // Each nullable column checks l0 first and stays null when it returns
                        // true; only otherwise is the value read.
                        if (_stmt.l0(_columnIndexOfLanguageData)) {
                            _tmpLanguageData = null;
                        } else {
                            _tmpLanguageData = _stmt.r(_columnIndexOfLanguageData);
                        }
                        final String _tmpPosterUrl;
                        if (_stmt.l0(_columnIndexOfPosterUrl)) {
                            _tmpPosterUrl = null;
                        } else {
                            _tmpPosterUrl = _stmt.r(_columnIndexOfPosterUrl);
                        }
                        final String _tmpBackdropUrl;
                        if (_stmt.l0(_columnIndexOfBackdropUrl)) {
                            _tmpBackdropUrl = null;
                        } else {
                            _tmpBackdropUrl = _stmt.r(_columnIndexOfBackdropUrl);
                        }
                        // Unlike the other text columns, name and description are read with no l0
                        // check.
                        final String _tmpName = _stmt.r(_columnIndexOfName);
                        final String _tmpDescription = _stmt.r(_columnIndexOfDescription);
                        // Flag columns map any nonzero value to true and 0 to false.
                        final boolean _tmpFollow = ((int) _stmt.U(_columnIndexOfFollow)) != 0;
                        final Long _tmpFollowDate;
                        if (_stmt.l0(_columnIndexOfFollowDate)) {
                            _tmpFollowDate = null;
                        } else {
                            _tmpFollowDate = _stmt.U(_columnIndexOfFollowDate);
                        }
                        final boolean _tmpFavorite = ((int) _stmt.U(_columnIndexOfFavorite)) != 0;
                        final Long _tmpBudget;
                        if (_stmt.l0(_columnIndexOfBudget)) {
                            _tmpBudget = null;
                        } else {
                            _tmpBudget = _stmt.U(_columnIndexOfBudget);
                        }
                        final Long _tmpRevenue;
                        if (_stmt.l0(_columnIndexOfRevenue)) {
                            _tmpRevenue = null;
                        } else {
                            _tmpRevenue = _stmt.U(_columnIndexOfRevenue);
                        }
                        final String _tmpOriginalLanguage;
                        if (_stmt.l0(_columnIndexOfOriginalLanguage)) {
                            _tmpOriginalLanguage = null;
                        } else {
                            _tmpOriginalLanguage = _stmt.r(_columnIndexOfOriginalLanguage);
                        }
                        final String _tmpReleaseDate;
                        if (_stmt.l0(_columnIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _stmt.r(_columnIndexOfReleaseDate);
                        }
                        final String _tmpCountryReleaseDate;
                        if (_stmt.l0(_columnIndexOfCountryReleaseDate)) {
                            _tmpCountryReleaseDate = null;
                        } else {
                            _tmpCountryReleaseDate = _stmt.r(_columnIndexOfCountryReleaseDate);
                        }
                        final Integer _tmpDuration;
                        if (_stmt.l0(_columnIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            // Since U yields a long, the int cast keeps only the low 32 bits: a
                            // stored 4294967297 would become 1.
                            _tmpDuration = (int) _stmt.U(_columnIndexOfDuration);
                        }
                        final String _tmpStatus;
                        if (_stmt.l0(_columnIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _stmt.r(_columnIndexOfStatus);
                        }
                        final Integer _tmpVoteCount;
                        if (_stmt.l0(_columnIndexOfVoteCount)) {
                            _tmpVoteCount = null;
                        } else {
                            _tmpVoteCount = (int) _stmt.U(_columnIndexOfVoteCount);
                        }
                        final Double _tmpVoteAverage;
                        if (_stmt.l0(_columnIndexOfVoteAverage)) {
                            _tmpVoteAverage = null;
                        } else {
                            _tmpVoteAverage = _stmt.I(_columnIndexOfVoteAverage);
                        }
                        final Integer _tmpWhereivewatch;
                        if (_stmt.l0(_columnIndexOfWhereivewatch)) {
                            _tmpWhereivewatch = null;
                        } else {
                            _tmpWhereivewatch = (int) _stmt.U(_columnIndexOfWhereivewatch);
                        }
                        final Integer _tmpNotation;
                        if (_stmt.l0(_columnIndexOfNotation)) {
                            _tmpNotation = null;
                        } else {
                            _tmpNotation = (int) _stmt.U(_columnIndexOfNotation);
                        }
                        final boolean _tmpHasDisapear = ((int) _stmt.U(_columnIndexOfHasDisapear)) != 0;
                        final String _tmpFacebookId;
                        if (_stmt.l0(_columnIndexOfFacebookId)) {
                            _tmpFacebookId = null;
                        } else {
                            _tmpFacebookId = _stmt.r(_columnIndexOfFacebookId);
                        }
                        final String _tmpInstagramId;
                        if (_stmt.l0(_columnIndexOfInstagramId)) {
                            _tmpInstagramId = null;
                        } else {
                            _tmpInstagramId = _stmt.r(_columnIndexOfInstagramId);
                        }
                        final String _tmpXId;
                        if (_stmt.l0(_columnIndexOfXId)) {
                            _tmpXId = null;
                        } else {
                            _tmpXId = _stmt.r(_columnIndexOfXId);
                        }
                        final String _tmpReview;
                        if (_stmt.l0(_columnIndexOfReview)) {
                            _tmpReview = null;
                        } else {
                            _tmpReview = _stmt.r(_columnIndexOfReview);
                        }
                        final Long _tmpReviewDate;
                        if (_stmt.l0(_columnIndexOfReviewDate)) {
                            _tmpReviewDate = null;
                        } else {
                            _tmpReviewDate = _stmt.U(_columnIndexOfReviewDate);
                        }
                        final String _tmpProductionCountries;
                        if (_stmt.l0(_columnIndexOfProductionCountries)) {
                            _tmpProductionCountries = null;
                        } else {
                            _tmpProductionCountries = _stmt.r(_columnIndexOfProductionCountries);
                        }
                        final String _tmpLastReleaseWarnDate;
                        if (_stmt.l0(_columnIndexOfLastReleaseWarnDate)) {
                            _tmpLastReleaseWarnDate = null;
                        } else {
                            _tmpLastReleaseWarnDate = _stmt.r(_columnIndexOfLastReleaseWarnDate);
                        }
                        final Long _tmpLastActualisationDate;
                        if (_stmt.l0(_columnIndexOfLastActualisationDate)) {
                            _tmpLastActualisationDate = null;
                        } else {
                            _tmpLastActualisationDate = _stmt.U(_columnIndexOfLastActualisationDate);
                        }
                        // Arguments are positional and must follow the column order above. A new
                        // column needs both an index lookup and a slot here.
                        _item = new MovieEntity(_tmpTmdbMovieId, _tmpLanguageData, _tmpPosterUrl, _tmpBackdropUrl, _tmpName, _tmpDescription, _tmpFollow, _tmpFollowDate, _tmpFavorite, _tmpBudget, _tmpRevenue, _tmpOriginalLanguage, _tmpReleaseDate, _tmpCountryReleaseDate, _tmpDuration, _tmpStatus, _tmpVoteCount, _tmpVoteAverage, _tmpWhereivewatch, _tmpNotation, _tmpHasDisapear, _tmpFacebookId, _tmpInstagramId, _tmpXId, _tmpReview, _tmpReviewDate, _tmpProductionCountries, _tmpLastReleaseWarnDate, _tmpLastActualisationDate);
                        _result.add(_item);
                    }
                    // Returned only after every row has been read. The finally block below still
                    // closes the statement first.
                    return _result;
                } finally {
                    // Runs on every exit, including when a read or the bind calls throw.
                    _stmt.close();
                }
            }

        }
    } catch (Throwable thrown) {
        // sneakyThrow never returns, so this line only tells the compiler that the path ends in a
        // throw.
        throw sneakyThrow(thrown);
    }
}

// Rethrows any throwable, checked or not, without declaring it
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased, unchecked cast lets a checked exception pass through a method that declares
    // none, unchanged and with its original stack trace.
    throw (T) thrown;
}
}
