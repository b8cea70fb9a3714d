/*
 * Does one of two jobs chosen by mode. With mode 0 the argument is cast to t2.a_2 and passed under
 * the name _connection, and the method returns an ArrayList of TVShowEpisodeEntity built in a loop
 * from a query whose SQL selects tvshowepisodes rows by tmdbSeasonId. With any other mode the
 * argument is a PeopleDetailsViewState, and the result is a copy whose four credit lists have the
 * entries with a matching id replaced through KnowForState.markDownloading. The argument's
 * expected type therefore depends on mode, and a mismatch fails with a ClassCastException.
 */
package app.database2;

import app.data.entity.TVShowEpisodeEntity;
import java.util.ArrayList;
import java.util.Iterator;
import peopledetails.KnowForState;
import peopledetails.PeopleDetailsViewState;

public final class SeasonEpisodesQuery implements A8.l_2 {
    /**
     * Selects the branch in i: 0 for the episode query, any other value for the state update.
     */
    public final int mode;
    public final int id;

    /**
     * Takes the id first and the mode second, opposite to the field order.
     */
    public SeasonEpisodesQuery(int id, int mode) {
        this.mode = mode;
        this.id = id;
    }

    @Override
    public final Object i(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    int seasonId = this.id;
                    B8.o_2.e("_connection", (t2.a_2) obj);
                    t2.c_2 statement = ((t2.a_2) obj).F0("SELECT * FROM tvshowepisodes WHERE tmdbSeasonId = ?");
                    try {
                        statement.i(1, seasonId);
                        int tmdbEpisodeIdIndex = Z0.j.h(statement, "tmdbEpisodeId");
                        int tmdbSeasonIdIndex = Z0.j.h(statement, "tmdbSeasonId");
                        int tmdbTvShowIdIndex = Z0.j.h(statement, "tmdbTvShowId");
                        int languageDataIndex = Z0.j.h(statement, "languageData");
                        int airDateIndex = Z0.j.h(statement, "airDate");
                        int posterUrlIndex = Z0.j.h(statement, "posterUrl");
                        int episodeNumberIndex = Z0.j.h(statement, "episodeNumber");
                        int seasonNumberIndex = Z0.j.h(statement, "seasonNumber");
                        int nameIndex = Z0.j.h(statement, "name");
                        int descriptionIndex = Z0.j.h(statement, "description");
                        int runtimeIndex = Z0.j.h(statement, "runtime");
                        int voteCountIndex = Z0.j.h(statement, "voteCount");
                        int voteAverageIndex = Z0.j.h(statement, "voteAverage");
                        int hasDisapearIndex = Z0.j.h(statement, "hasDisapear");
                        int lastActualisationDateIndex = Z0.j.h(statement, "lastActualisationDate");
                        // If the loop never runs, the result is an empty list, not null.
                        ArrayList episodes = new ArrayList();
                        while (statement.v0()) {
                            // Arguments follow the TVShowEpisodeEntity constructor's order; the
                            // (int) casts narrow the long results, and hasDisapear is true for any
                            // nonzero value, so 2 gives true and only 0 gives false.
                            episodes.add(new TVShowEpisodeEntity((int) statement.U(tmdbEpisodeIdIndex), (int) statement.U(tmdbSeasonIdIndex), (int) statement.U(tmdbTvShowIdIndex), statement.l0(languageDataIndex) ? null : statement.r(languageDataIndex), statement.l0(airDateIndex) ? null : statement.r(airDateIndex), statement.l0(posterUrlIndex) ? null : statement.r(posterUrlIndex), (int) statement.U(episodeNumberIndex), (int) statement.U(seasonNumberIndex), statement.r(nameIndex), statement.r(descriptionIndex), (int) statement.U(runtimeIndex), statement.l0(voteCountIndex) ? null : Integer.valueOf((int) statement.U(voteCountIndex)), statement.l0(voteAverageIndex) ? null : Double.valueOf(statement.I(voteAverageIndex)), ((int) statement.U(hasDisapearIndex)) != 0, statement.l0(lastActualisationDateIndex) ? null : Long.valueOf(statement.U(lastActualisationDateIndex))));
                        }
                        return episodes;
                    } finally {
                        // Closed in finally so the statement is released even if a row fails to
                        // convert.
                        statement.close();
                    }
                }
                default: {
                    PeopleDetailsViewState peopleDetailsViewState = (PeopleDetailsViewState) obj;
                    B8.o_2.e("state", peopleDetailsViewState);
                    // Each of the four lists is rebuilt into a new ArrayList that keeps the
                    // original element order and size.
                    Iterable crewMovies = peopleDetailsViewState.crewMovies;
                    // The same id is matched in movie and TV lists alike, so a movie and a show
                    // sharing this number would both be changed.
                    int itemId = this.id;
                    ArrayList updatedCrewMovies = new ArrayList(n8.o_2.A(crewMovies, 10));
                    Iterator crewMoviesIterator = crewMovies.iterator();
                    // The loop ends only when the iterator is exhausted; the other three lists use
                    // the same pattern in a plain while.
                    while (true) {
                        boolean hasNext = crewMoviesIterator.hasNext();
                        if (!hasNext) {
                            break;
                        }
                        KnowForState knowForState = (KnowForState) crewMoviesIterator.next();
                        // Only entries whose id equals itemId are replaced; every other entry is
                        // added unchanged, so an id that matches nothing yields lists equal in
                        // content to the originals.
                        if (knowForState.id == itemId) {
                            knowForState = KnowForState.markDownloading(knowForState);
                        }
                        updatedCrewMovies.add(knowForState);
                    }
                    Iterable castMovies = peopleDetailsViewState.castMovies;
                    ArrayList updatedCastMovies = new ArrayList(n8.o_2.A(castMovies, 10));
                    Iterator castMoviesIterator = castMovies.iterator();
                    while (castMoviesIterator.hasNext()) {
                        KnowForState knowForState = (KnowForState) castMoviesIterator.next();
                        if (knowForState.id == itemId) {
                            knowForState = KnowForState.markDownloading(knowForState);
                        }
                        updatedCastMovies.add(knowForState);
                    }
                    Iterable crewTvShows = peopleDetailsViewState.crewTvShows;
                    ArrayList updatedCrewTvShows = new ArrayList(n8.o_2.A(crewTvShows, 10));
                    Iterator crewTvShowsIterator = crewTvShows.iterator();
                    while (crewTvShowsIterator.hasNext()) {
                        KnowForState knowForState = (KnowForState) crewTvShowsIterator.next();
                        if (knowForState.id == itemId) {
                            knowForState = KnowForState.markDownloading(knowForState);
                        }
                        updatedCrewTvShows.add(knowForState);
                    }
                    Iterable castTvShows = peopleDetailsViewState.castTvShows;
                    ArrayList updatedCastTvShows = new ArrayList(n8.o_2.A(castTvShows, 10));
                    Iterator castTvShowsIterator = castTvShows.iterator();
                    while (castTvShowsIterator.hasNext()) {
                        KnowForState knowForState = (KnowForState) castTvShowsIterator.next();
                        if (knowForState.id == itemId) {
                            knowForState = KnowForState.markDownloading(knowForState);
                        }
                        updatedCastTvShows.add(knowForState);
                    }
                    // The rebuilt lists go to copy in cast-movies, crew-movies, cast-TV, crew-TV
                    // order, which differs from the order they were built in; swapping two of them
                    // would move credits to the wrong list.
                    return PeopleDetailsViewState.copy(peopleDetailsViewState, updatedCastMovies, updatedCrewMovies, updatedCastTvShows, updatedCrewTvShows, null, 28927);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and unchecked, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
