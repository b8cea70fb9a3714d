/*
 * Dispatches one argument by kind. Kind 0 builds a fresh TvShowHomeResumeViewState from the
 * TvShowCollection in target, using the locale of the view model in payload; the incoming state is
 * only passed to B8.o_2.e. Kind 1 returns a copy of a company details state with a new header
 * image. Kind 2 lets a TV show DAO fill a genre map, and any other kind hands a connection and a
 * list to a genre join adapter.
 */
package app.tvshow.home;

import app.browse.ui.HeaderDetailsViewState;
import app.browse.ui.ImageType;
import app.database.joins.GenreJoinDaoImpl;
import app.database2.TvShowDao;
import app.filters.TvShowHomeMyShowState;
import app.follow.ui.CompagnieDetailsState;
import app.follow.ui.CompagnieElement;
import app.prefs.DateUtils;
import app.show.SeasonIncoming;
import app.show.ShowToResume;
import app.show.TvShow;
import app.show.TvShowCollection;
import app.tvshow.mappers.ResumeStateMapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class StateMapper implements A8.l_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public StateMapper(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                B8.o_2.e("it", (TvShowHomeResumeViewState) obj);
                TvShowCollection collection = (TvShowCollection) this.target;
                Iterable resume = collection.resume;
                // Resume entries that the mapper turns into null are dropped, so inProgress can be
                // shorter than collection.resume.
                ArrayList<TvShowToResumeState> inProgress = new ArrayList<>();
                Iterator it = resume.iterator();
                while (it.hasNext()) {
                    TvShowToResumeState tvShowToResumeState = ResumeStateMapper.toResumeState((ShowToResume) it.next(), ((TvShowHomeResumeViewModel) this.payload).locale, false);
                    if (tvShowToResumeState != null) {
                        inProgress.add(tvShowToResumeState);
                    }
                }
                Locale locale = ((TvShowHomeResumeViewModel) this.payload).locale;
                ArrayList<TvShowToResumeState> inProgressOld = new ArrayList<>();
                Iterator<ShowToResume> resumeOldIterator = collection.resumeOld.iterator();
                while (resumeOldIterator.hasNext()) {
                    // Same filtering as above, but with true as the third argument and the locale
                    // read once before the loop.
                    TvShowToResumeState oldState = ResumeStateMapper.toResumeState(resumeOldIterator.next(), locale, true);
                    if (oldState != null) {
                        inProgressOld.add(oldState);
                    }
                }
                Iterable seasonIncoming = collection.seasonIncoming;
                ArrayList<TvShowHomeIncomingSeasonState> incomingSeasons = new ArrayList<>(n8.o_2.A(seasonIncoming, 10));
                for (SeasonIncoming season : (Iterable<SeasonIncoming>) seasonIncoming) {
                    int seasonNumber = season.seasonNumber;
                    // Only season number 1 sets isFirstSeason; other numbers, including 0, leave
                    // it false.
                    boolean isFirstSeason = seasonNumber == 1;
                    String airDate = season.airDate;
                    // The day count is only kept within a week.
                    int days = DateUtils.daysUntil(airDate);
                    Integer daysLeft = days;
                    // For example, 3 stays 3, 7 stays 7 and 8 becomes null; zero and negative
                    // counts are kept as they are.
                    if (days > 7) {
                        daysLeft = null;
                    }
                    String formattedDate = DateUtils.formatDate(airDate, locale, 2);
                    // A date that cannot be formatted becomes empty text rather than null.
                    String dateText = formattedDate == null ? "" : formattedDate;
                    // daysUntil is called again here, and isNextDay is true only when the count is
                    // exactly 1.
                    boolean isNextDay = DateUtils.daysUntil(airDate) == 1;
                    // The season number is shown as plain digits, so season 2 becomes "2".
                    String seasonNumberText = String.valueOf(seasonNumber);
                    incomingSeasons.add(new TvShowHomeIncomingSeasonState(season.tmdbSeasonId, season.name, season.posterPath, isFirstSeason, seasonNumberText, dateText, isNextDay, daysLeft));
                }
                Iterable notStartedShows = collection.notStarted;
                ArrayList<TvShowHomeMyShowState> notStarted = new ArrayList<>(n8.o_2.A(notStartedShows, 10));
                for (TvShow tvShow : (Iterable<TvShow>) notStartedShows) {
                    String posterPath = tvShow.posterPath;
                    // A missing poster path becomes an empty string before it is stored.
                    if (posterPath == null) {
                        posterPath = "";
                    }
                    notStarted.add(new TvShowHomeMyShowState(tvShow.tmdbId, tvShow.name, posterPath, tvShow.numberOfEpisodes));
                }
                // The constructor takes notStarted before incomingSeasons, which is not the order
                // the lists were built in.
                return new TvShowHomeResumeViewState(inProgress, inProgressOld, notStarted, incomingSeasons);
            }
            case 1: {
                CompagnieDetailsState state = (CompagnieDetailsState) obj;
                HeaderDetailsViewState header = state.header;
                ImageType imageType = ImageType.BACKDROP;
                // The header gets the image string held in target, while the company and the
                // elements come from the previous state in payload, not from the incoming one.
                HeaderDetailsViewState updatedHeader = HeaderDetailsViewState.withImage(header, (String) this.target);
                CompagnieDetailsState previous = (CompagnieDetailsState) this.payload;
                List<CompagnieElement> elements = previous.elements;
                return CompagnieDetailsState.copy(state, updatedHeader, previous.company, elements, false, 8);
            }
            case 2: {
                q.v_2 genresMap = (q.v_2) obj;
                B8.o_2.e("_tmpMap", genresMap);
                ((TvShowDao) this.target).loadGenres((t2.a_2) this.payload, genresMap);
                return m8.w_2.a;
            }
            // Reached by any kind other than 0, 1 or 2, where target must be a GenreJoinDaoImpl
            // and payload a list.
            default: {
                t2.a_2 connection = (t2.a_2) obj;
                B8.o_2.e("_connection", connection);
                ((GenreJoinDaoImpl) this.target).insertAdapter.e0(connection, (ArrayList) this.payload);
                return m8.w_2.a;
            }
        }
    }
}
