/*
 * A Function1 that behaves differently per kind: a genre predicate, a navigation-argument setter,
 * an integer pass-through and two database reads. The database kinds run a fixed SQL query on the
 * connection passed to invoke, map each row into an entity and return the list, closing the
 * statement however the read ends. Kind 2 returns followed TV shows marked canceled whose last
 * known status is not yet canceled, and the default branch returns every provider ordered by how
 * many followed movies use it.
 */
package app.filters;

import app.data.entity.ProviderEntity;
import app.data.entity.TVShowEntity;

import app.data3.Genre;

import app.genres.GenreFilters;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueryFunction1
        implements Function1 {
    public final int kind;

    public QueryFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        // Although default is written first, Java picks case labels regardless of their order, so
        // default only handles kinds other than 0 to 3; kind 0 has no body and leaves the switch,
        // reaching the genre check after it.
        switch (this.kind) {
            default: {
                // The connection comes in untyped through invoke; any other argument type fails
                // with ClassCastException.
                t2.a_2 _connection = (t2.a_2) object;
                // The LEFT JOINs keep every provider, even one with no linked or followed movie;
                // COUNT(m.tmdbMovieId) ignores the NULLs such rows produce, so those providers
                // count 0 and sort last. Grouping by id folds the join back to one row per
                // provider.
                final t2.c_2 _stmt = _connection.F0("\n\t\tSELECT p.* FROM providers p\n        LEFT JOIN providers_join_movies mp ON p.tmdbProviderId = mp.tmdbProviderId\n        LEFT JOIN movies m ON mp.tmdbMovieId = m.tmdbMovieId AND m.follow = 1\n        GROUP BY p.tmdbProviderId, p.name\n        ORDER BY COUNT(m.tmdbMovieId) DESC\n\t");
                try {
                    // Column positions are resolved once by name with Z0.j.h before any row is
                    // read.
                    final int _columnIndexOfTmdbProviderId = Z0.j.h(_stmt, "tmdbProviderId");
                    final int _columnIndexOfName = Z0.j.h(_stmt, "name");
                    final int _columnIndexOfLogoUrl = Z0.j.h(_stmt, "logoUrl");
                    final List<ProviderEntity> _result = new ArrayList<ProviderEntity>();
                    // Rows are read while v0 returns true; a query with no rows yields an empty
                    // list.
                    while (_stmt.v0()) {
                        final ProviderEntity _item;
                        final String _tmpName;
                        // The id is read with U and narrowed to int, name is read with r without a
                        // check, and logoUrl is read only when l0 reports false and is null
                        // otherwise.
                        final int _tmpTmdbProviderId = (int) (_stmt.U(_columnIndexOfTmdbProviderId));
                        _tmpName = _stmt.r(_columnIndexOfName);
                        final String _tmpLogoUrl;
                        if (_stmt.l0(_columnIndexOfLogoUrl)) {
                            _tmpLogoUrl = null;
                        } else {
                            _tmpLogoUrl = _stmt.r(_columnIndexOfLogoUrl);
                        }
                        // ProviderEntity takes name first and the id second, unlike the column
                        // order of the query.
                        _item = new ProviderEntity(_tmpName, _tmpTmdbProviderId, _tmpLogoUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the statement even when a lookup or read throws.
                    _stmt.close();
                }
            }
            case 1: {
                a2.o_2 navArgument = (a2.o_2) object;
                a2.i_2 type = app.data2.K_2.b;
                // Assigns the static app.data2.K_2.b to navArgument.a.a through a raw cast that
                // satisfies the generic field type; nothing else in the argument changes.
                navArgument.a.a = (app.data2.K_2<Object>) (app.data2.K_2) type;
                return Unit.INSTANCE;
            }
            case 2: {
                t2.a_2 _connection = (t2.a_2) object;
                // Matches followed shows whose status is 'Canceled' but whose lastStatusKnow
                // differs; a row with a NULL lastStatusKnow does not match, because a !=
                // comparison with NULL is never true in SQL.
                final t2.c_2 _stmt_1 = _connection.F0("\n\t\tSELECT * FROM tvshows\n        WHERE follow = 1\n        AND status = 'Canceled'\n\t\tAND lastStatusKnow != 'Canceled'\n\t\t");
                try {
                    final int _columnIndexOfTmdbShowId = Z0.j.h(_stmt_1, "tmdbShowId");
                    final int _columnIndexOfLanguageData = Z0.j.h(_stmt_1, "languageData");
                    final int _columnIndexOfBackdropUrl = Z0.j.h(_stmt_1, "backdropUrl");
                    final int _columnIndexOfPosterUrl = Z0.j.h(_stmt_1, "posterUrl");
                    final int _columnIndexOfName = Z0.j.h(_stmt_1, "name");
                    final int _columnIndexOfDescription = Z0.j.h(_stmt_1, "description");
                    final int _columnIndexOfInProduction = Z0.j.h(_stmt_1, "inProduction");
                    final int _columnIndexOfFirstAirDate = Z0.j.h(_stmt_1, "firstAirDate");
                    final int _columnIndexOfTotalSeason = Z0.j.h(_stmt_1, "totalSeason");
                    final int _columnIndexOfTotalEpisode = Z0.j.h(_stmt_1, "totalEpisode");
                    final int _columnIndexOfVoteCount = Z0.j.h(_stmt_1, "voteCount");
                    final int _columnIndexOfVoteAverage = Z0.j.h(_stmt_1, "voteAverage");
                    final int _columnIndexOfStatus = Z0.j.h(_stmt_1, "status");
                    final int _columnIndexOfFollow = Z0.j.h(_stmt_1, "follow");
                    final int _columnIndexOfFollowDate = Z0.j.h(_stmt_1, "followDate");
                    final int _columnIndexOfFavorite = Z0.j.h(_stmt_1, "favorite");
                    final int _columnIndexOfWhereivewatch = Z0.j.h(_stmt_1, "whereivewatch");
                    final int _columnIndexOfNotation = Z0.j.h(_stmt_1, "notation");
                    final int _columnIndexOfHasDisapear = Z0.j.h(_stmt_1, "hasDisapear");
                    final int _columnIndexOfFacebookId = Z0.j.h(_stmt_1, "facebookId");
                    final int _columnIndexOfInstagramId = Z0.j.h(_stmt_1, "instagramId");
                    final int _columnIndexOfXId = Z0.j.h(_stmt_1, "xId");
                    final int _columnIndexOfReview = Z0.j.h(_stmt_1, "review");
                    final int _columnIndexOfReviewDate = Z0.j.h(_stmt_1, "reviewDate");
                    final int _columnIndexOfProductionCountries = Z0.j.h(_stmt_1, "productionCountries");
                    final int _columnIndexOfLastStatusKnow = Z0.j.h(_stmt_1, "lastStatusKnow");
                    final int _columnIndexOfLastReleaseWarnDate = Z0.j.h(_stmt_1, "lastReleaseWarnDate");
                    final int _columnIndexOfLastActualisationDate = Z0.j.h(_stmt_1, "lastActualisationDate");
                    final List<TVShowEntity> _result = new ArrayList<TVShowEntity>();
                    // Each row becomes a TVShowEntity built from the 28 columns resolved above.
                    while (_stmt_1.v0()) {
                        final TVShowEntity _item;
                        final int _tmpTmdbShowId;
                        // tmdbShowId comes from U as a long and is cast to int.
                        _tmpTmdbShowId = (int) (_stmt_1.U(_columnIndexOfTmdbShowId));
                        final String _tmpLanguageData;
                        if (_stmt_1.l0(_columnIndexOfLanguageData)) {
                            _tmpLanguageData = null;
                        } else {
                            _tmpLanguageData = _stmt_1.r(_columnIndexOfLanguageData);
                        }
                        final String _tmpBackdropUrl;
                        if (_stmt_1.l0(_columnIndexOfBackdropUrl)) {
                            _tmpBackdropUrl = null;
                        } else {
                            _tmpBackdropUrl = _stmt_1.r(_columnIndexOfBackdropUrl);
                        }
                        final String _tmpPosterUrl;
                        if (_stmt_1.l0(_columnIndexOfPosterUrl)) {
                            _tmpPosterUrl = null;
                        } else {
                            _tmpPosterUrl = _stmt_1.r(_columnIndexOfPosterUrl);
                        }
                        final String _tmpName;
                        // name, description and status, and the integer columns tmdbShowId,
                        // inProduction, totalSeason, totalEpisode, follow, favorite and
                        // hasDisapear, are read without an l0 check; every other column becomes
                        // null when l0 reports true.
                        _tmpName = _stmt_1.r(_columnIndexOfName);
                        final String _tmpDescription;
                        _tmpDescription = _stmt_1.r(_columnIndexOfDescription);
                        final boolean _tmpInProduction;
                        final int _tmp;
                        _tmp = (int) (_stmt_1.U(_columnIndexOfInProduction));
                        // Integer flag columns become booleans by comparing with 0, so any nonzero
                        // value is true.
                        _tmpInProduction = _tmp != 0;
                        final String _tmpReleaseDate;
                        if (_stmt_1.l0(_columnIndexOfFirstAirDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _stmt_1.r(_columnIndexOfFirstAirDate);
                        }
                        final int _tmpTotalSeason;
                        _tmpTotalSeason = (int) (_stmt_1.U(_columnIndexOfTotalSeason));
                        final int _tmpTotalEpisode;
                        _tmpTotalEpisode = (int) (_stmt_1.U(_columnIndexOfTotalEpisode));
                        final Integer _tmpVote_count;
                        if (_stmt_1.l0(_columnIndexOfVoteCount)) {
                            _tmpVote_count = null;
                        } else {
                            // Nullable numeric columns are boxed (Integer, Double, Long) so that a
                            // missing value stays null instead of becoming 0.
                            _tmpVote_count = (int) (_stmt_1.U(_columnIndexOfVoteCount));
                        }
                        final Double _tmpVoteAverage;
                        if (_stmt_1.l0(_columnIndexOfVoteAverage)) {
                            _tmpVoteAverage = null;
                        } else {
                            // voteAverage is the only column read through I, which fills the
                            // Double.
                            _tmpVoteAverage = _stmt_1.I(_columnIndexOfVoteAverage);
                        }
                        final String _tmpStatus;
                        _tmpStatus = _stmt_1.r(_columnIndexOfStatus);
                        final boolean _tmpFollow;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt_1.U(_columnIndexOfFollow));
                        _tmpFollow = _tmp_1 != 0;
                        final Long _tmpFollowDate;
                        if (_stmt_1.l0(_columnIndexOfFollowDate)) {
                            _tmpFollowDate = null;
                        } else {
                            // followDate, reviewDate and lastActualisationDate keep the full long
                            // from U, while the other integer columns are cast to int.
                            _tmpFollowDate = _stmt_1.U(_columnIndexOfFollowDate);
                        }
                        final boolean _tmpFavorite;
                        final int _tmp_2;
                        _tmp_2 = (int) (_stmt_1.U(_columnIndexOfFavorite));
                        _tmpFavorite = _tmp_2 != 0;
                        final Integer _tmpWhereIWatch;
                        if (_stmt_1.l0(_columnIndexOfWhereivewatch)) {
                            _tmpWhereIWatch = null;
                        } else {
                            _tmpWhereIWatch = (int) (_stmt_1.U(_columnIndexOfWhereivewatch));
                        }
                        final Integer _tmpNotation;
                        if (_stmt_1.l0(_columnIndexOfNotation)) {
                            _tmpNotation = null;
                        } else {
                            _tmpNotation = (int) (_stmt_1.U(_columnIndexOfNotation));
                        }
                        final boolean _tmpHasDisapear;
                        final int _tmp_3;
                        _tmp_3 = (int) (_stmt_1.U(_columnIndexOfHasDisapear));
                        _tmpHasDisapear = _tmp_3 != 0;
                        final String _tmpFacebookId;
                        if (_stmt_1.l0(_columnIndexOfFacebookId)) {
                            _tmpFacebookId = null;
                        } else {
                            _tmpFacebookId = _stmt_1.r(_columnIndexOfFacebookId);
                        }
                        final String _tmpInstagramId;
                        if (_stmt_1.l0(_columnIndexOfInstagramId)) {
                            _tmpInstagramId = null;
                        } else {
                            _tmpInstagramId = _stmt_1.r(_columnIndexOfInstagramId);
                        }
                        final String _tmpXId;
                        if (_stmt_1.l0(_columnIndexOfXId)) {
                            _tmpXId = null;
                        } else {
                            _tmpXId = _stmt_1.r(_columnIndexOfXId);
                        }
                        final String _tmpReview;
                        if (_stmt_1.l0(_columnIndexOfReview)) {
                            _tmpReview = null;
                        } else {
                            _tmpReview = _stmt_1.r(_columnIndexOfReview);
                        }
                        final Long _tmpReviewDate;
                        if (_stmt_1.l0(_columnIndexOfReviewDate)) {
                            _tmpReviewDate = null;
                        } else {
                            _tmpReviewDate = _stmt_1.U(_columnIndexOfReviewDate);
                        }
                        final String _tmpProductionCountries;
                        if (_stmt_1.l0(_columnIndexOfProductionCountries)) {
                            _tmpProductionCountries = null;
                        } else {
                            _tmpProductionCountries = _stmt_1.r(_columnIndexOfProductionCountries);
                        }
                        final String _tmpLastStatusKnow;
                        if (_stmt_1.l0(_columnIndexOfLastStatusKnow)) {
                            _tmpLastStatusKnow = null;
                        } else {
                            _tmpLastStatusKnow = _stmt_1.r(_columnIndexOfLastStatusKnow);
                        }
                        final String _tmpLastReleaseWarnDate;
                        if (_stmt_1.l0(_columnIndexOfLastReleaseWarnDate)) {
                            _tmpLastReleaseWarnDate = null;
                        } else {
                            _tmpLastReleaseWarnDate = _stmt_1.r(_columnIndexOfLastReleaseWarnDate);
                        }
                        final Long _tmpLastActualisationDate;
                        if (_stmt_1.l0(_columnIndexOfLastActualisationDate)) {
                            _tmpLastActualisationDate = null;
                        } else {
                            _tmpLastActualisationDate = _stmt_1.U(_columnIndexOfLastActualisationDate);
                        }
                        // Arguments are positional and many neighbours share a type, such as the
                        // run of String ids, so their order has to follow the constructor's
                        // parameters exactly.
                        _item = new TVShowEntity(_tmpTmdbShowId, _tmpLanguageData, _tmpBackdropUrl, _tmpPosterUrl, _tmpName, _tmpDescription, _tmpInProduction, _tmpReleaseDate, _tmpTotalSeason, _tmpTotalEpisode, _tmpVote_count, _tmpVoteAverage, _tmpStatus, _tmpFollow, _tmpFollowDate, _tmpFavorite, _tmpWhereIWatch, _tmpNotation, _tmpHasDisapear, _tmpFacebookId, _tmpInstagramId, _tmpXId, _tmpReview, _tmpReviewDate, _tmpProductionCountries, _tmpLastStatusKnow, _tmpLastReleaseWarnDate, _tmpLastActualisationDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally for the same reason as the provider query.
                    _stmt_1.close();
                }
            }
            case 3: {
                // Unboxes the Integer and returns it boxed again, so the result equals the input;
                // a null input throws NullPointerException.
                return ((Integer) object).intValue();
            }
            case 0:
        }
        Genre it = (Genre) object;
        GenreFilters.Companion companion = GenreFilters.Companion;
        // Kind 0 lands here with a Genre argument: the predicate is true for every genre whose
        // tmdbGenreId is not 16, so used as a filter it drops only that id.
        return it.tmdbGenreId != 16;
    }
}
