package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;
import app.data.entity.TVShowEpisodeEntity;
import java.util.ArrayList;
import java.util.Iterator;
import peopledetails.KnowForState;
import peopledetails.PeopleDetailsViewState;

/**
 * Groups two unrelated operations chosen by mode. In mode 0, obj is a connection. In every other
 * mode, obj is a PeopleDetailsViewState and the result is a new state.
 */
public final class SeasonEpisodesQuery implements Function1 {
    public final int mode;
    public final int id;

    public SeasonEpisodesQuery(int id, int mode) {
        this.mode = mode;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    // In this mode id is a tmdbSeasonId.
                    int seasonId = this.id;
                    Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
                    // There is no ORDER BY, so the episode order is not guaranteed. Callers that
                    // need episode order must sort.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM tvshowepisodes WHERE tmdbSeasonId = ?");
                    try {
                        statement.bindLong(1, seasonId);
                        int tmdbEpisodeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbEpisodeId");
                        int tmdbSeasonIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbSeasonId");
                        int tmdbTvShowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbTvShowId");
                        int languageDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageData");
                        int airDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "airDate");
                        int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int episodeNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeNumber");
                        int seasonNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seasonNumber");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                        int runtimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "runtime");
                        int voteCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteCount");
                        int voteAverageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteAverage");
                        int hasDisapearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasDisapear");
                        int lastActualisationDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
                        // Empty when the season has no stored episodes.
                        ArrayList episodes = new ArrayList();
                        while (statement.step()) {
                            // Arguments follow the TVShowEpisodeEntity constructor order, as in
                            // the single-episode lookup.
                            episodes.add(new TVShowEpisodeEntity((int) statement.getLong(tmdbEpisodeIdIndex), (int) statement.getLong(tmdbSeasonIdIndex), (int) statement.getLong(tmdbTvShowIdIndex), statement.isNull(languageDataIndex) ? null : statement.getText(languageDataIndex), statement.isNull(airDateIndex) ? null : statement.getText(airDateIndex), statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex), (int) statement.getLong(episodeNumberIndex), (int) statement.getLong(seasonNumberIndex), statement.getText(nameIndex), statement.getText(descriptionIndex), (int) statement.getLong(runtimeIndex), statement.isNull(voteCountIndex) ? null : Integer.valueOf((int) statement.getLong(voteCountIndex)), statement.isNull(voteAverageIndex) ? null : Double.valueOf(statement.getDouble(voteAverageIndex)), ((int) statement.getLong(hasDisapearIndex)) != 0, statement.isNull(lastActualisationDateIndex) ? null : Long.valueOf(statement.getLong(lastActualisationDateIndex))));
                        }
                        return episodes;
                    } finally {
                        statement.close();
                    }
                }
                // Rebuilds all four credit lists, replacing each entry whose id equals this id
                // with its markDownloading result. Other entries keep their place and order.
                default: {
                    // Fails with a ClassCastException if this mode is used where a connection is
                    // passed.
                    PeopleDetailsViewState peopleDetailsViewState = (PeopleDetailsViewState) obj;
                    Intrinsics.checkNotNullParameter(peopleDetailsViewState, "state");
                    Iterable crewMovies = peopleDetailsViewState.crewMovies;
                    int itemId = this.id;
                    ArrayList updatedCrewMovies = new ArrayList(n8.o_2.A(crewMovies, 10));
                    Iterator crewMoviesIterator = crewMovies.iterator();
                    while (true) {
                        boolean hasNext = crewMoviesIterator.hasNext();
                        if (!hasNext) {
                            break;
                        }
                        KnowForState knowForState = (KnowForState) crewMoviesIterator.next();
                        // Only the numeric id is compared, so a movie and a show sharing an id are
                        // both marked.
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
                    // Argument order here is cast movies, crew movies, cast shows, crew shows.
                    // This differs from the order in which the lists are built.
                    return PeopleDetailsViewState.copy(peopleDetailsViewState, updatedCastMovies, updatedCrewMovies, updatedCastTvShows, updatedCrewTvShows, null, 28927);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
