/*
 * Implements a one-argument callback whose id chooses among six unrelated tasks. Ids 0, 1, 2 and 4
 * send effects, actions or state updates to a captured view model. Id 3 runs a read query through
 * a given SQLiteConnection. Any other id wraps a ShowTypes in a MovieShowTypeLambda and passes it
 * to a captured function. Both the argument and source must have the type their branch casts to.
 * The query branch is the only one that returns data: it steps through the statement twice, first
 * collecting show ids and then building results, and it loads genres between the two passes.
 */
package app.tvshow.details;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.common.BaseActions;
import app.data.entity.Genre;
import app.data.entity.TVShowEntity;
import app.database2.TVShowDaoImpl;
import app.tvshow.home.ActionDispatcher;
import app.match.MovieMatchVM;
import app.movies.details.MovieShowTypeLambda;
import app.movies.home.MovieHomeToWatchState;
import app.navigation.AppScreenViewModel;
import app.show.state.RetrievedDataCoroutine;
import app.show.state.WelcomeViewModel;
import app.tvshow.home.ShowTypes;
import tvshow.EpisodeListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseTaskLambda implements Function1 {
    /**
     * Branch selector: 0 to 4 pick fixed cases, and any other value takes the ShowTypes branch.
     */
    public final int id;
    /**
     * Captured receiver. Depending on id it is a ShowDetailsViewModel, WelcomeViewModel,
     * AppScreenViewModel, TVShowDaoImpl, MovieMatchVM or Function1.
     */
    public final Object source;

    public DatabaseTaskLambda(int action, Object param) {
        this.id = action;
        this.source = param;
    }

    @Override
    public final Object invoke(Object a) {
        switch (this.id) {
            case 0: {
                // Hides the missing API element dialog and signals that the show was removed.
                Unit unit = (Unit) a;
                ShowDetailsEffect.ShowDialogMissingApiElement effect =
                        new ShowDetailsEffect.ShowDialogMissingApiElement(false);
                ShowDetailsViewModel vm = (ShowDetailsViewModel) this.source;
                // The dialog-hiding effect is sent before the removal effect, so receivers get
                // them in that order.
                vm.sendEffect(effect);
                // ShowRemoved is a shared instance rather than one built per call.
                ShowDetailsEffect.ShowRemoved removalEffect = ShowDetailsEffect.ShowRemoved.instance;
                vm.sendEffect(removalEffect);
                return Unit.INSTANCE;
            }
            case 1: {
                // Updates the view model state with a new MovieHomeToWatchState and then
                // launches a coroutine on the view model scope.
                Unit unit = (Unit) a;
                B8.o_2.e("it", unit);
                // A new MovieHomeToWatchState(1) is built on each call. The Unit argument carries
                // no data.
                MovieHomeToWatchState state = new MovieHomeToWatchState(1);
                WelcomeViewModel vm = (WelcomeViewModel) this.source;
                vm.updateState(state);
                L8.e_2.l(androidx.lifecycle.O_2.a(vm), null, null,
                        new RetrievedDataCoroutine(vm, null), 3);
                return Unit.INSTANCE;
            }

            case 2: {
                // Forwards the incoming action to the view model.
                BaseActions input = (BaseActions) a;
                B8.o_2.e("it", input);
                AppScreenViewModel vm = (AppScreenViewModel) this.source;
                // The action is passed through unchanged to the view model.
                vm.handleAction(input);
                return Unit.INSTANCE;
            }
            case 3: {
                // Loads the followed shows that have at least one watched episode, together
                // with the date of the most recently watched episode and their genres.
                TVShowDaoImpl dao = (TVShowDaoImpl) this.source;
                SQLiteConnection _connection = (SQLiteConnection) a;
                B8.o_2.e("_connection", _connection);
                // The correlated subquery takes the largest dateVisibility over all seasons and
                // episodes of the show. The EXISTS clause keeps only followed shows with at least
                // one watch row. The result can still be NULL, for example when every matching
                // dateVisibility is NULL, so the loop below checks it. DISTINCT removes identical
                // rows.
                String _sql = "\n        SELECT DISTINCT show.*,\n\t\t(\n            SELECT MAX(watch.dateVisibility)\n            FROM tvshowseasons season\n            JOIN tvshowepisodes episode ON season.tmdbSeasonId = episode.tmdbSeasonId\n            JOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n            WHERE season.tmdbShowId = show.tmdbShowId\n        ) AS lastEpisodeWatchedDate\n        FROM tvshows show\n        WHERE show.follow = 1\n        AND EXISTS (\n            SELECT 1\n            FROM tvshowseasons season\n            JOIN tvshowepisodes episode ON season.tmdbSeasonId = episode.tmdbSeasonId\n            JOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n            WHERE season.tmdbShowId = show.tmdbShowId\n        )\n    ";
                // The finally block closes the statement on every exit path, including when the
                // genre check throws.
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Each lookup turns a result column name into the index that the getters use
                    // in the second pass. lastEpisodeWatchedDate is the alias given to the
                    // subquery in the SQL above.
                    int _columnIndexOfTmdbShowId = Z0.j.h(_stmt, "tmdbShowId");
                    int _columnIndexOfLanguageData = Z0.j.h(_stmt, "languageData");
                    int _columnIndexOfBackdropUrl = Z0.j.h(_stmt, "backdropUrl");
                    int _columnIndexOfPosterUrl = Z0.j.h(_stmt, "posterUrl");
                    int _columnIndexOfName = Z0.j.h(_stmt, "name");
                    int _columnIndexOfDescription = Z0.j.h(_stmt, "description");
                    int _columnIndexOfInProduction = Z0.j.h(_stmt, "inProduction");
                    int _columnIndexOfFirstAirDate = Z0.j.h(_stmt, "firstAirDate");
                    int _columnIndexOfTotalSeason = Z0.j.h(_stmt, "totalSeason");
                    int _columnIndexOfTotalEpisode = Z0.j.h(_stmt, "totalEpisode");
                    int _columnIndexOfVoteCount = Z0.j.h(_stmt, "voteCount");
                    int _columnIndexOfVoteAverage = Z0.j.h(_stmt, "voteAverage");
                    int _columnIndexOfStatus = Z0.j.h(_stmt, "status");
                    int _columnIndexOfFollow = Z0.j.h(_stmt, "follow");
                    int _columnIndexOfFollowDate = Z0.j.h(_stmt, "followDate");
                    int _columnIndexOfFavorite = Z0.j.h(_stmt, "favorite");
                    int _columnIndexOfWhereiwatch = Z0.j.h(_stmt, "whereivewatch");
                    int _columnIndexOfNotation = Z0.j.h(_stmt, "notation");
                    int _columnIndexOfHasDisapear = Z0.j.h(_stmt, "hasDisapear");
                    int _columnIndexOfFacebookId = Z0.j.h(_stmt, "facebookId");
                    int _columnIndexOfInstagramId = Z0.j.h(_stmt, "instagramId");
                    int _columnIndexOfXId = Z0.j.h(_stmt, "xId");
                    int _columnIndexOfReview = Z0.j.h(_stmt, "review");
                    int _columnIndexOfReviewDate = Z0.j.h(_stmt, "reviewDate");
                    int _columnIndexOfProductionCountries = Z0.j.h(_stmt, "productionCountries");
                    int _columnIndexOfLastStatusKnow = Z0.j.h(_stmt, "lastStatusKnow");
                    int _columnIndexOfLastReleaseWarnDate = Z0.j.h(_stmt, "lastReleaseWarnDate");
                    int _columnIndexOfLastActualisationDate = Z0.j.h(_stmt, "lastActualisationDate");
                    int _columnIndexOfLastEpisodeWatchedDate = Z0.j.h(_stmt, "lastEpisodeWatchedDate");
                    // Maps each show id to its genre list. The first pass fills it with empty
                    // lists, and invokeGenreDao then populates those lists.
                    q.v_2<List<Genre>> _collectionresult = new q.v_2<>(null);
                    // First pass: it only records show ids. An id seen twice keeps the single
                    // empty list created the first time.
                    while (_stmt.step()) {
                        long _key = _stmt.getLong(_columnIndexOfTmdbShowId);
                        boolean _containsKey = _collectionresult.b(_key);
                        if (!_containsKey) {
                            List _itemTemporary = new ArrayList();
                            _collectionresult.h(_key, _itemTemporary);
                        }
                    }
                    // reset rewinds the statement so that the second loop steps through the same
                    // rows again from the start.
                    _stmt.reset();
                    // Genres must be loaded between the passes, because every row in the second
                    // pass reads its list from this map. The call gets the same connection and the
                    // map keyed by show id.
                    dao.invokeGenreDao(_connection, _collectionresult);
                    List _result = new ArrayList();
                    while (_stmt.step()) {
                        // Second pass: one EpisodeListItem is built per row. Each nullable column
                        // is read only after an isNull check, so a SQL NULL becomes a Java null.
                        Long _tmpLastEpisodeWatchedDate;
                        if (_stmt.isNull(_columnIndexOfLastEpisodeWatchedDate)) {
                            _tmpLastEpisodeWatchedDate = null;
                        } else {
                            _tmpLastEpisodeWatchedDate = _stmt.getLong(_columnIndexOfLastEpisodeWatchedDate);
                        }
                        // The id is read as a long and narrowed to int. A value past the int range
                        // wraps, so 4294967297 becomes 1.
                        int _tmpTmdbShowId = (int) _stmt.getLong(_columnIndexOfTmdbShowId);
                        String _tmpLanguageData;
                        if (_stmt.isNull(_columnIndexOfLanguageData)) {
                            _tmpLanguageData = null;
                        } else {
                            _tmpLanguageData = _stmt.getText(_columnIndexOfLanguageData);
                        }
                        String _tmpBackdropUrl;
                        if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
                            _tmpBackdropUrl = null;
                        } else {
                            _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
                        }
                        String _tmpPosterUrl;
                        if (_stmt.isNull(_columnIndexOfPosterUrl)) {
                            _tmpPosterUrl = null;
                        } else {
                            _tmpPosterUrl = _stmt.getText(_columnIndexOfPosterUrl);
                        }
                        // name, description and status are treated as required columns and read
                        // without an isNull check.
                        String _tmpName = _stmt.getText(_columnIndexOfName);
                        String _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                        // Flags are stored as integers, and any nonzero value gives true. For
                        // example, 1 or 2 give true and 0 gives false.
                        boolean _tmpInProduction = (int) _stmt.getLong(_columnIndexOfInProduction) != 0;
                        String _tmpFirstAirDate;
                        if (_stmt.isNull(_columnIndexOfFirstAirDate)) {
                            _tmpFirstAirDate = null;
                        } else {
                            _tmpFirstAirDate = _stmt.getText(_columnIndexOfFirstAirDate);
                        }
                        int _tmpTotalSeason = (int) _stmt.getLong(_columnIndexOfTotalSeason);
                        int _tmpTotalEpisode = (int) _stmt.getLong(_columnIndexOfTotalEpisode);
                        Integer _tmpVoteCount;
                        if (_stmt.isNull(_columnIndexOfVoteCount)) {
                            _tmpVoteCount = null;
                        } else {
                            _tmpVoteCount = (int) _stmt.getLong(_columnIndexOfVoteCount);
                        }
                        Double _tmpVoteAverage;
                        if (_stmt.isNull(_columnIndexOfVoteAverage)) {
                            _tmpVoteAverage = null;
                        } else {
                            _tmpVoteAverage = _stmt.getDouble(_columnIndexOfVoteAverage);
                        }
                        String _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                        boolean _tmpFollow = (int) _stmt.getLong(_columnIndexOfFollow) != 0;
                        Long _tmpFollowDate;
                        if (_stmt.isNull(_columnIndexOfFollowDate)) {
                            _tmpFollowDate = null;
                        } else {
                            _tmpFollowDate = _stmt.getLong(_columnIndexOfFollowDate);
                        }
                        boolean _tmpFavorite = (int) _stmt.getLong(_columnIndexOfFavorite) != 0;
                        Integer _tmpWhereiwatch;
                        if (_stmt.isNull(_columnIndexOfWhereiwatch)) {
                            _tmpWhereiwatch = null;
                        } else {
                            _tmpWhereiwatch = (int) _stmt.getLong(_columnIndexOfWhereiwatch);
                        }
                        Integer _tmpNotation;
                        if (_stmt.isNull(_columnIndexOfNotation)) {
                            _tmpNotation = null;
                        } else {
                            _tmpNotation = (int) _stmt.getLong(_columnIndexOfNotation);
                        }
                        boolean _tmpHasDisapear = (int) _stmt.getLong(_columnIndexOfHasDisapear) != 0;
                        String _tmpFacebookId;
                        if (_stmt.isNull(_columnIndexOfFacebookId)) {
                            _tmpFacebookId = null;
                        } else {
                            _tmpFacebookId = _stmt.getText(_columnIndexOfFacebookId);
                        }
                        String _tmpInstagramId;
                        if (_stmt.isNull(_columnIndexOfInstagramId)) {
                            _tmpInstagramId = null;
                        } else {
                            _tmpInstagramId = _stmt.getText(_columnIndexOfInstagramId);
                        }
                        String _tmpXId;
                        if (_stmt.isNull(_columnIndexOfXId)) {
                            _tmpXId = null;
                        } else {
                            _tmpXId = _stmt.getText(_columnIndexOfXId);
                        }
                        String _tmpReview;
                        if (_stmt.isNull(_columnIndexOfReview)) {
                            _tmpReview = null;
                        } else {
                            _tmpReview = _stmt.getText(_columnIndexOfReview);
                        }
                        Long _tmpReviewDate;
                        if (_stmt.isNull(_columnIndexOfReviewDate)) {
                            _tmpReviewDate = null;
                        } else {
                            _tmpReviewDate = _stmt.getLong(_columnIndexOfReviewDate);
                        }
                        String _tmpProductionCountries;
                        if (_stmt.isNull(_columnIndexOfProductionCountries)) {
                            _tmpProductionCountries = null;
                        } else {
                            _tmpProductionCountries = _stmt.getText(_columnIndexOfProductionCountries);
                        }
                        String _tmpLastStatusKnow;
                        if (_stmt.isNull(_columnIndexOfLastStatusKnow)) {
                            _tmpLastStatusKnow = null;
                        } else {
                            _tmpLastStatusKnow = _stmt.getText(_columnIndexOfLastStatusKnow);
                        }
                        String _tmpLastReleaseWarnDate;
                        if (_stmt.isNull(_columnIndexOfLastReleaseWarnDate)) {
                            _tmpLastReleaseWarnDate = null;
                        } else {
                            // Unlike the other date columns, which are read as Long,
                            // lastReleaseWarnDate is read as text.
                            _tmpLastReleaseWarnDate = _stmt.getText(_columnIndexOfLastReleaseWarnDate);
                        }
                        Long _tmpLastActualisationDate;
                        if (_stmt.isNull(_columnIndexOfLastActualisationDate)) {
                            _tmpLastActualisationDate = null;
                        } else {
                            _tmpLastActualisationDate = _stmt.getLong(_columnIndexOfLastActualisationDate);
                        }
                        // Arguments are positional and must follow the TVShowEntity constructor
                        // order. Swapping two columns of the same type would still compile.
                        TVShowEntity show = new TVShowEntity(_tmpTmdbShowId, _tmpLanguageData, _tmpBackdropUrl, _tmpPosterUrl, _tmpName, _tmpDescription, _tmpInProduction, _tmpFirstAirDate, _tmpTotalSeason, _tmpTotalEpisode, _tmpVoteCount, _tmpVoteAverage, _tmpStatus, _tmpFollow, _tmpFollowDate, _tmpFavorite,
                                _tmpWhereiwatch, _tmpNotation, _tmpHasDisapear, _tmpFacebookId, _tmpInstagramId, _tmpXId, _tmpReview, _tmpReviewDate, _tmpProductionCountries, _tmpLastStatusKnow, _tmpLastReleaseWarnDate, _tmpLastActualisationDate);
                        // The id is read again as a long so that it matches the keys stored in the
                        // first pass, not the narrowed int.
                        long _key_1 = _stmt.getLong(_columnIndexOfTmdbShowId);
                        Object _tmpGenres = _collectionresult.c(_key_1);
                        // A missing list aborts the whole query with IllegalStateException, so no
                        // partial result list is returned.
                        if (_tmpGenres == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List _genres = (List) _tmpGenres;
                        // Each item pairs the entity with its genre list and the nullable date of
                        // the last watch.
                        EpisodeListItem _item = new EpisodeListItem(show, _genres, _tmpLastEpisodeWatchedDate);
                        _result.add(_item);
                    }
                    // The list is empty when no followed show has a watch row.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 4: {
                // Pushes the received movie list into the view model state.
                List movies = (List) a;
                B8.o_2.e("movies", movies);
                MovieMatchVM vm = (MovieMatchVM) this.source;
                // An ActionDispatcher of kind 4 carries both the movie list and the view model
                // into updateState.
                ActionDispatcher action = new ActionDispatcher(4, movies, vm);
                vm.updateState(action);
                return Unit.INSTANCE;
            }
            default: {
                // Every id outside 0 to 4 lands here. The argument must be a ShowTypes and source
                // a Function1, which receives a new MovieShowTypeLambda wrapping that type.
                ShowTypes showType = (ShowTypes) a;
                MovieShowTypeLambda markTvShowAsChosen = new MovieShowTypeLambda(showType);
                ((Function1) this.source).invoke(markTvShowAsChosen);
                return Unit.INSTANCE;
            }
        }
    }
}
