/*
 * Routes one argument to an action chosen by the kind fixed at construction, with target and
 * payload holding the objects each branch casts and uses. Kind 0 adds a row of incoming-season
 * items to the scope it receives, and kind 4 builds a MovieMatchViewState from a list of movies.
 * Kinds 2 and 3 let a movie or TV show DAO fill the map it is given, and kind 1 and the default
 * hand a connection and a list to a DAO's adapter. A target or payload of the wrong type for its
 * kind fails with ClassCastException when i runs.
 */
package app.tvshow.home;

import app.common.MappingUtils;
import app.database.joins.CompanyMovieJoinDaoImpl;
import app.database2.GenreDaoImpl;
import app.database2.MovieDaoImpl;
import app.database2.TvShowDao;
import app.match.MovieMatchState;
import app.match.MovieMatchVM;
import app.match.MovieMatchViewState;
import app.match.MovieState;
import app.match.ScrollPosition;
import app.movies.Movie;
import C.H_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ActionDispatcher implements A8.l_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionDispatcher(int i, Object target, Object payload) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Each branch reads obj as a different type, so callers must pass the argument type that
     * matches the kind.
     */
    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                H_2 scope = (H_2) obj;
                B8.o_2.e("$this$DemoLazyRow", scope);
                // The target must be a TvShowHomeResumeViewState, and its
                // myTVShowsWithIncomingSeason list gives both the item count and the items.
                List list = ((TvShowHomeResumeViewState) this.target).myTVShowsWithIncomingSeason;
                int size = list.size();
                C.j contentType = new C.j(1, list);
                SeasonItemsContent seasonItemsContent = new SeasonItemsContent(list, (A8.l_2) this.payload);
                // One item is added per list entry, with no key, a content type built from the
                // same list, and a SeasonItemsContent that holds the list and the payload
                // callback.
                scope.a(size, null, contentType, new d0.b_2(-632812321, true, seasonItemsContent));
                return m8.w_2.a;
            case 1:
                t2.a_2 connection = (t2.a_2) obj;
                B8.o_2.e("_connection", connection);
                ((GenreDaoImpl) this.target).genreInsertAdapter.e0(connection, (ArrayList) this.payload);
                return m8.w_2.a;
            case 2:
                q.v_2 collectionsMap = (q.v_2) obj;
                B8.o_2.e("_tmpMap", collectionsMap);
                ((MovieDaoImpl) this.target).loadCollectionsForMovies((t2.a_2) this.payload, collectionsMap);
                return m8.w_2.a;
            case 3:
                q.v_2 keywordsMap = (q.v_2) obj;
                B8.o_2.e("_tmpMap", keywordsMap);
                ((TvShowDao) this.target).loadKeywords((t2.a_2) this.payload, keywordsMap);
                return m8.w_2.a;
            case 4: {
                MovieMatchViewState movieMatchViewState = (MovieMatchViewState) obj;
                B8.o_2.e("it", movieMatchViewState);
                Locale locale = ((MovieMatchVM) this.payload).locale;
                List movies = (List) this.target;
                // The list is sized from the movie list, and the loop adds exactly one
                // MovieMatchState per movie, in list order.
                ArrayList items = new ArrayList(n8.o_2.A(movies, 10));
                Iterator iterator = movies.iterator();
                while (iterator.hasNext()) {
                    Movie movie = (Movie) iterator.next();
                    String title = movie.title;
                    // A missing title becomes an empty string, so every MovieState gets a non-null
                    // title.
                    if (title == null) {
                        title = "";
                    }
                    String releaseDate = Movie.formatReleaseDate(movie, locale);
                    ArrayList genres = MappingUtils.mapGenres(movie.genres, false);
                    MovieState movieState = new MovieState(movie.tmdbMovieId, title, movie.posterPath, movie.backdropPath, releaseDate, genres);
                    // Every item starts with true and ScrollPosition.RIGHT, whatever movie it
                    // holds.
                    items.add(new MovieMatchState(movieState, true, ScrollPosition.RIGHT));
                }
                // If no first movie comes back, the selected id falls back to 0 instead of
                // throwing.
                Movie firstMovie = (Movie) n8.t_2.V(movies);
                return new MovieMatchViewState(firstMovie != null ? firstMovie.tmdbMovieId : 0, items);
            }
            // Reached by kind 1's sibling case for joins and by any kind outside 0 to 4.
            default:
                t2.a_2 joinConnection = (t2.a_2) obj;
                B8.o_2.e("_connection", joinConnection);
                ((CompanyMovieJoinDaoImpl) this.target).insertAdapter.e0(joinConnection, (ArrayList) this.payload);
                return m8.w_2.a;
        }
    }
}
