/*
 * A one-argument callback whose kind selects one of four jobs: emitting dialog and SeasonRemoved
 * effects from a SeasonViewModel, navigating to a details route for an id, rendering a map entry
 * as key=value text, or running a SQL query that loads every watched movie with all its related
 * lists. The query branch reads the result rows twice. The first pass registers each movie id in
 * eight keyed maps, which the DAO helpers then receive. The second pass builds one MovieJoinDatas
 * per row. Every throwable is rethrown unchecked through sneakyThrow.
 */
package app.callbacks;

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
import app.links.MovieLink;
import app.movies2.MovieJoinDatas;
import app.show.Season;
import app.state.AppDefaults;
import app.state.MediaType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MovieLoader implements A8.l_2 {

    public final int kind;

    public MovieLoader(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final Object payload;

    @Override
    public final Object i(Object connection) {
        try {
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    // The Unit argument carries nothing; this branch reacts only to being called.
                    m8.w_2 unit = (m8.w_2) connection;
                    SeasonViewEvent.ShowDialogMissingApiElement event = new SeasonViewEvent.ShowDialogMissingApiElement(false);
                    SeasonViewModel viewModel = (SeasonViewModel) payload;
                    // The hide-dialog effect is sent first, so SeasonRemoved, when it is sent,
                    // always comes after it.
                    viewModel.sendEffect(event);
                    Season season = viewModel.season;
                    // When no season is loaded, only the dialog effect is emitted.
                    if (season != null) {
                        viewModel.sendEffect(new SeasonViewEvent.SeasonRemoved(season.tmdbShowId));
                    }
                    return m8.w_2.a;
                case 1:
                    int showId = ((Integer) connection).intValue();
                    String routePrefix;
                    // The route prefix depends only on the global AppDefaults.mediaType, not on
                    // the id. The MovieLink read in either branch does not affect the result.
                    if (AppDefaults.mediaType == MediaType.TV_SHOW) {
                        MovieLink tvShowsLink = MovieLink.TV_SHOWS;
                        routePrefix = "tvshowdetails";
                    } else {
                        MovieLink tvShowsLink = MovieLink.TV_SHOWS;
                        routePrefix = "moviedetails";
                    }
                    // For example, id 1399 with mediaType TV_SHOW gives the route
                    // tvshowdetails/1399, which is passed to a2.r_2.c along with the payload.
                    String route = routePrefix + "/" + showId;
                    a2.r_2.c((a2.r_2) payload, route);
                    return m8.w_2.a;
                case 2:
                    Map.Entry entry = (Map.Entry) connection;
                    B8.o_2.e("it", entry);
                    n8.d_2 map = (n8.d_2) payload;
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // A key or value that is the map itself prints as (this Map) instead of going
                    // through String.valueOf. An entry with key a and value 5 yields a=5.
                    StringBuilder appendValue = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return appendValue.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                default:
                    // Default branch: any kind other than 0, 1 or 2 runs the watched-movie query,
                    // using the payload as the DAO.
                    MovieDaoImpl movieDao = (MovieDaoImpl) payload;
                    t2.a_2 _connection = (t2.a_2) connection;
                    B8.o_2.e("_connection", _connection);
                    // Selects every movie whose tmdbMovieId appears in moviewatch. The statement
                    // is closed in the finally block whether loading succeeds or throws.
                    t2.c_2 _stmt = _connection.F0("SELECT * FROM movies WHERE tmdbMovieId IN (SELECT movieId FROM moviewatch)");
                    try {
                        // Column positions are looked up once from their names before any row is
                        // read. The row-reading code below therefore does not depend on the column
                        // order of the table.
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
                        // One keyed map per relation, from movie id to its list. They start empty
                        // and are populated in two stages.
                        q.v_2<List<MovieReleaseDateEntity>> _collectionReleaseDates = new q.v_2<>(null);
                        q.v_2<List<MovieWatchEntity>> _collectionWatchInfos = new q.v_2<>(null);
                        q.v_2<List<Genre>> _collectionGenres = new q.v_2<>(null);
                        q.v_2<List<Company>> _collectionCompanies = new q.v_2<>(null);
                        q.v_2<List<Country>> _collectionCollections = new q.v_2<>(null);
                        q.v_2<List<Category>> _collectionCustomList = new q.v_2<>(null);
                        q.v_2<List<ShowVideoEntity>> _collectionKeywords = new q.v_2<>(null);
                        q.v_2<List<MovieMediaEntity>> _collectionMedias = new q.v_2<>(null);
                        // First pass: only the id column is read, and each distinct id gets an
                        // empty list. A repeated id keeps its existing list instead of getting a
                        // new one.
                        while (_stmt.v0()) {
                            long _key = _stmt.U(_columnIndexOfTmdbMovieId);
                            if (!_collectionReleaseDates.b(_key)) {
                                _collectionReleaseDates.h(_key, new ArrayList());
                            }
                            // The id is read again for each map and gives the same value as _key.
                            long _key_1 = _stmt.U(_columnIndexOfTmdbMovieId);
                            if (!_collectionWatchInfos.b(_key_1)) {
                                _collectionWatchInfos.h(_key_1, new ArrayList());
                            }
                            long _key_2 = _stmt.U(_columnIndexOfTmdbMovieId);
                            if (!_collectionGenres.b(_key_2)) {
                                _collectionGenres.h(_key_2, new ArrayList());
                            }
                            long _key_3 = _stmt.U(_columnIndexOfTmdbMovieId);
                            if (!_collectionCompanies.b(_key_3)) {
                                _collectionCompanies.h(_key_3, new ArrayList());
                            }
                            long _key_4 = _stmt.U(_columnIndexOfTmdbMovieId);
                            if (!_collectionCollections.b(_key_4)) {
                                _collectionCollections.h(_key_4, new ArrayList());
                            }
                            long _key_5 = _stmt.U(_columnIndexOfTmdbMovieId);
                            if (!_collectionCustomList.b(_key_5)) {
                                _collectionCustomList.h(_key_5, new ArrayList());
                            }
                            long _key_6 = _stmt.U(_columnIndexOfTmdbMovieId);
                            if (!_collectionKeywords.b(_key_6)) {
                                _collectionKeywords.h(_key_6, new ArrayList());
                            }
                            long _key_7 = _stmt.U(_columnIndexOfTmdbMovieId);
                            if (!_collectionMedias.b(_key_7)) {
                                _collectionMedias.h(_key_7, new ArrayList());
                            }
                        }
                        // Rewinds the statement so the second pass reads the same rows from the
                        // start; without it the second loop would find no rows.
                        _stmt.reset();
                        // The same connection and each of the eight maps are handed to the DAO
                        // helpers only after the first pass has registered every id.
                        movieDao.Z(_connection, _collectionReleaseDates);
                        movieDao.a0(_connection, _collectionWatchInfos);
                        movieDao.W(_connection, _collectionGenres);
                        movieDao.U(_connection, _collectionCompanies);
                        movieDao.T(_connection, _collectionCollections);
                        movieDao.V(_connection, _collectionCustomList);
                        movieDao.X(_connection, _collectionKeywords);
                        movieDao.Y(_connection, _collectionMedias);
                        ArrayList result = new ArrayList();
                        while (_stmt.v0()) {
                            // Second pass: builds the entity from the current row. Columns checked
                            // with l0 become null when empty. tmdbMovieId, name, description and
                            // the three flag columns are read without that check, and follow,
                            // favorite and hasDisapear are true for any nonzero integer.
                            MovieEntity entity = new MovieEntity((int) _stmt.U(_columnIndexOfTmdbMovieId), _stmt.l0(_columnIndexOfLanguageData) ? null : _stmt.r(_columnIndexOfLanguageData), _stmt.l0(_columnIndexOfPosterUrl) ? null : _stmt.r(_columnIndexOfPosterUrl), _stmt.l0(_columnIndexOfBackdropUrl) ? null : _stmt.r(_columnIndexOfBackdropUrl), _stmt.r(_columnIndexOfName), _stmt.r(_columnIndexOfDescription), ((int) _stmt.U(_columnIndexOfFollow)) != 0, _stmt.l0(_columnIndexOfFollowDate) ? null : Long.valueOf(_stmt.U(_columnIndexOfFollowDate)), ((int) _stmt.U(_columnIndexOfFavorite)) != 0, _stmt.l0(_columnIndexOfBudget) ? null : Long.valueOf(_stmt.U(_columnIndexOfBudget)), _stmt.l0(_columnIndexOfRevenue) ? null : Long.valueOf(_stmt.U(_columnIndexOfRevenue)), _stmt.l0(_columnIndexOfOriginalLanguage) ? null : _stmt.r(_columnIndexOfOriginalLanguage), _stmt.l0(_columnIndexOfReleaseDate) ? null : _stmt.r(_columnIndexOfReleaseDate), _stmt.l0(_columnIndexOfCountryReleaseDate) ? null : _stmt.r(_columnIndexOfCountryReleaseDate), _stmt.l0(_columnIndexOfDuration) ? null : Integer.valueOf((int) _stmt.U(_columnIndexOfDuration)), _stmt.l0(_columnIndexOfStatus) ? null : _stmt.r(_columnIndexOfStatus), _stmt.l0(_columnIndexOfVoteCount) ? null : Integer.valueOf((int) _stmt.U(_columnIndexOfVoteCount)), _stmt.l0(_columnIndexOfVoteAverage) ? null : Double.valueOf(_stmt.I(_columnIndexOfVoteAverage)), _stmt.l0(_columnIndexOfWhereivewatch) ? null : Integer.valueOf((int) _stmt.U(_columnIndexOfWhereivewatch)), _stmt.l0(_columnIndexOfNotation) ? null : Integer.valueOf((int) _stmt.U(_columnIndexOfNotation)), ((int) _stmt.U(_columnIndexOfHasDisapear)) != 0, _stmt.l0(_columnIndexOfFacebookId) ? null : _stmt.r(_columnIndexOfFacebookId), _stmt.l0(_columnIndexOfInstagramId) ? null : _stmt.r(_columnIndexOfInstagramId), _stmt.l0(_columnIndexOfXId) ? null : _stmt.r(_columnIndexOfXId), _stmt.l0(_columnIndexOfReview) ? null : _stmt.r(_columnIndexOfReview), _stmt.l0(_columnIndexOfReviewDate) ? null : Long.valueOf(_stmt.U(_columnIndexOfReviewDate)), _stmt.l0(_columnIndexOfProductionCountries) ? null : _stmt.r(_columnIndexOfProductionCountries), _stmt.l0(_columnIndexOfLastReleaseWarnDate) ? null : _stmt.r(_columnIndexOfLastReleaseWarnDate), _stmt.l0(_columnIndexOfLastActualisationDate) ? null : Long.valueOf(_stmt.U(_columnIndexOfLastActualisationDate)));
                            // Each id was registered in the first pass. If a list is missing at
                            // this point, the code raises IllegalStateException instead of passing
                            // null into MovieJoinDatas.
                            List<MovieReleaseDateEntity> _tmpReleaseDatesCollection = _collectionReleaseDates.c(_stmt.U(_columnIndexOfTmdbMovieId));
                            if (_tmpReleaseDatesCollection == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List<MovieWatchEntity> _tmpWatchInfosCollection = _collectionWatchInfos.c(_stmt.U(_columnIndexOfTmdbMovieId));
                            if (_tmpWatchInfosCollection == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List<Genre> _tmpGenresCollection = _collectionGenres.c(_stmt.U(_columnIndexOfTmdbMovieId));
                            if (_tmpGenresCollection == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List<Company> _tmpCompaniesCollection = _collectionCompanies.c(_stmt.U(_columnIndexOfTmdbMovieId));
                            if (_tmpCompaniesCollection == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List<Country> _tmpCollectionsCollection = _collectionCollections.c(_stmt.U(_columnIndexOfTmdbMovieId));
                            if (_tmpCollectionsCollection == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List<Category> _tmpCustomListCollection = _collectionCustomList.c(_stmt.U(_columnIndexOfTmdbMovieId));
                            if (_tmpCustomListCollection == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List<ShowVideoEntity> _tmpKeywordsCollection = _collectionKeywords.c(_stmt.U(_columnIndexOfTmdbMovieId));
                            if (_tmpKeywordsCollection == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List<MovieMediaEntity> _tmpMediaCollection = _collectionMedias.c(_stmt.U(_columnIndexOfTmdbMovieId));
                            if (_tmpMediaCollection == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // The eight lists are passed in the order the maps were declared:
                            // release dates, watch infos, genres, companies, collections, custom
                            // list, keywords, media.
                            result.add(new MovieJoinDatas(entity, _tmpReleaseDatesCollection, _tmpWatchInfosCollection, _tmpGenresCollection, _tmpCompaniesCollection, _tmpCollectionsCollection, _tmpCustomListCollection, _tmpKeywordsCollection, _tmpMediaCollection));
                        }
                        // Rows keep the order the query returns them, and an empty moviewatch
                        // table yields an empty list.
                        return result;
                    } finally {
                        _stmt.close();
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged, because i declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
