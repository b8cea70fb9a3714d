/*
 * Turns data into view state, effects or query results according to a mode fixed at construction,
 * and each case casts the captured object and the argument as it needs. Modes 0 and 2 fill
 * existing view states from idle search data or a movie list. Mode 1 builds a StatsViewState from
 * show statistics, 3 pairs a season with an episode, and 4 and 5 do database work on a connection.
 * Any other mode sends two dialog effects through a MovieDetailsViewModel. Every throwable raised
 * by a case leaves through rethrow with its original type.
 */
package app.search;

import app.common.BaseViewModel;
import app.data.entity.Genre;
import app.data.entity.TVShowEntity;
import app.data3.Provider;
import app.data3.TimeSpan;
import app.database2.TvShowDao;
import app.media.StatKind;
import app.media.StatState;
import app.media.StatsPodiumState;
import app.media.StatsViewState;
import app.media2.PeopleIdle;
import app.movies.Movie;
import app.movies.details.DismissDialogEffect;
import app.movies.details.MovieDetailsViewModel;
import app.movies.details.ShowDialogMissingApiElement;
import app.show.Episode;
import app.show.Season;
import app.show.TvShowStatistics;
import app.show.state.MovieState;
import app.show.state.WelcomeViewState;
import app.stats.StatsPodiumStateKt;
import app.work.db.CollectionDao;
import tvshow.EpisodeListItem;

import java.util.ArrayList;
import java.util.List;

public final class StateMapper implements A8.l_2 {
   public final int mode;
   public final Object captured;

   /**
    * mode selects the case in i. captured must be the type that case casts it to, or the first
    * call fails with a ClassCastException.
    */
   public StateMapper(int mode, Object captured)
   {
      this.mode = mode;
      this.captured = captured;
   }

   @Override
   public final Object i(Object param) {
      // Wrapping the whole switch lets a checked exception from any case leave i, which declares
      // none, without being wrapped.
      try {
         switch(this.mode) {
            case 0: {
               SearchViewState currentState = (SearchViewState)param;
               B8.o_2.e("currentState", currentState);
               PeopleIdle idle = (PeopleIdle)this.captured;
               // Only popular and recommandedForYou are replaced, each mapped through
               // SearchIdleItemMapper. isSearching becomes false, and the other sections are
               // passed as null for copy$default.
               return SearchViewState.copy$default(currentState, null, false, null, SearchIdleItemMapper.map(idle.popular), null, null, null, SearchIdleItemMapper.map(idle.recommandedForYou), null, null, false, null, 3959);
            }
            case 1: {
               // The incoming StatsViewState is only passed to B8.o_2.e. The result is built
               // entirely from the captured statistics, with its first flag set to false.
               B8.o_2.e("it", (StatsViewState)param);
               TvShowStatistics statistics = (TvShowStatistics)this.captured;
               B8.o_2.e("<this>", statistics);
               StatState started = new StatState(StatKind.STARTED, statistics.started);
               // Minutes are turned into seconds, then split into 30-day months, days, hours, minutes and seconds.
               long watchedSeconds = statistics.timeWatched * 60;
               // For example, 1500 minutes is 90000 seconds: 0 months, then 1 day with 3600 left,
               // 1 hour, 0 minutes and 0 seconds. Seconds always end at 0 because the input is
               // whole minutes.
               long watchedMonths = watchedSeconds / 2592000;
               long watchedRest = watchedSeconds % 2592000;
               long watchedDays = watchedRest / 86400;
               watchedRest = watchedRest % 86400;
               long watchedHours = watchedRest / 3600;
               watchedRest = watchedRest % 3600;
               long watchedMinutes = watchedRest / 60;
               long watchedSecondsLeft = watchedRest % 60;
               // Each part is narrowed to int. Days stay below 30, hours below 24, and minutes and
               // seconds below 60, while months has no upper bound.
               TimeSpan timeWatched = new TimeSpan((int)watchedMonths, (int)watchedDays, (int)watchedHours, (int)watchedMinutes, (int)watchedSecondsLeft);
               StatState timeWatch = new StatState(StatKind.TIME_WATCH, timeWatched);
               StatState toStart = new StatState(StatKind.TO_START, statistics.notStarted);
               long leftSeconds = statistics.timeLeft * 60;
               // Time left uses the same split. For example, 64800 minutes (45 days) gives 1
               // month, 15 days and zero for the rest.
               long leftMonths = leftSeconds / 2592000;
               long leftRest = leftSeconds % 2592000;
               long leftDays = leftRest / 86400;
               leftRest = leftRest % 86400;
               long leftHours = leftRest / 3600;
               leftRest = leftRest % 3600;
               long leftMinutes = leftRest / 60;
               long leftSecondsLeft = leftRest % 60;
               TimeSpan timeLeft = new TimeSpan((int)leftMonths, (int)leftDays, (int)leftHours, (int)leftMinutes, (int)leftSecondsLeft);
               StatState timeLeftState = new StatState(StatKind.TIME_LEFT, timeLeft);
               StatState abandoned = new StatState(StatKind.ABANDONED, statistics.abandoned);
               StatState over = new StatState(StatKind.OVER, statistics.over);
               StatState episodesWatched = new StatState(StatKind.EPISODES_WATCHED, statistics.episodesWatched);
               StatState episodeWatchLast7Days = new StatState(StatKind.EPISODE_WATCH_LAST_7_DAYS, statistics.episodeWatchLast7Days);
               // The four watch-location counts and showTotalNote are turned into text with
               // String.valueOf, while the other values are passed as they are.
               StatState watchInStreaming = new StatState(StatKind.WATCH_IN_STREAMING, String.valueOf(statistics.watchInStreaming));
               StatState watchInTv = new StatState(StatKind.WATCH_IN_TV, String.valueOf(statistics.watchInTv));
               StatState watchInCinema = new StatState(StatKind.WATCH_IN_CINEMA, String.valueOf(statistics.watchInCinema));
               StatState watchInPirate = new StatState(StatKind.WATCH_IN_PIRATE, String.valueOf(statistics.watchInPirate));
               StatState totalNote = new StatState(StatKind.TOTAL_NOTE, String.valueOf(statistics.showTotalNote));
               StatState avgNotation = new StatState(StatKind.AVG_NOTATION, statistics.avgNotation);
               StatState reviewTotal = new StatState(StatKind.REVIEW_TOTAL, statistics.reviewTotal);
               Provider favoriteProvider = statistics.favoriteWatchProvider;
               String providerName;
               if(favoriteProvider != null) {
                  providerName = favoriteProvider.name;
               } else {
                  providerName = null;
               }

               // A missing favourite provider, or one whose name is null, is shown as an empty
               // string.
               String providerLabel = providerName == null ? "" : providerName;
               // The array order fixes the order of the stats list, so adding a kind means
               // shifting every later index.
               StatState[] states = new StatState[16];
               StatState favoriteProviderState = new StatState(StatKind.FAVORITE_PROVIDER, providerLabel);
               states[0] = started;
               states[1] = timeWatch;
               states[2] = toStart;
               states[3] = timeLeftState;
               states[4] = abandoned;
               states[5] = over;
               states[6] = episodesWatched;
               states[7] = episodeWatchLast7Days;
               states[8] = watchInStreaming;
               states[9] = watchInTv;
               states[10] = watchInCinema;
               states[11] = watchInPirate;
               states[12] = totalNote;
               states[13] = avgNotation;
               states[14] = reviewTotal;
               states[15] = favoriteProviderState;
               List stateList = n8.n_2.u(states);
               // Two podiums are built, genres first and then people.
               ArrayList podiums = n8.m_2.C(new StatsPodiumState[]{StatsPodiumStateKt.map(statistics.podiumGenres), StatsPodiumStateKt.map(statistics.podiumPeople)});
               return new StatsViewState(false, stateList, podiums);
            }
            case 2: {
               WelcomeViewState state = (WelcomeViewState)param;
               B8.o_2.e("state", state);
               // The captured list supplies the movies, and the incoming state is only the base
               // for the copy.
               Iterable movies = (List)this.captured;
               B8.o_2.e("<this>", movies);
               int size = n8.o_2.A(movies, 10);
               ArrayList movieStates = new ArrayList<>(size);

               for(Movie movie : (Iterable<Movie>)movies) {
                  B8.o_2.e("<this>", movie);
                  String posterUrl = movie.posterUrl;
                  // A missing poster becomes an empty string, so MovieState always receives text.
                  if(posterUrl == null) {
                     posterUrl = "";
                  }

                  boolean seen = movie.hasWatchDate();
                  String name = movie.name;
                  int tmdbMovieId = movie.tmdbMovieId;
                  // seen comes from hasWatchDate, and the last flag is always false here.
                  movieStates.add(new MovieState(tmdbMovieId, name, posterUrl, seen, false));
               }

               // The mapped list goes through n8.t_2.d0 with 18 before it is passed as the second
               // copy argument. The other values are null for copy$default.
               return WelcomeViewState.copy$default(state, null, n8.t_2.d0(movieStates, 18), null, 23);
            }
            case 3: {
               Episode episode = (Episode)param;
               B8.o_2.e("episode", episode);
               Season season = (Season)this.captured;
               // The captured season comes first and the episode second.
               return new m8.h_2<>(season, episode);
            }
            case 4:
               B8.o_2.e("it", (t2.a_2)param);
               // Delegates to the captured CollectionDao, and the connection argument is only
               // passed to B8.o_2.e. Exceptions from call leave through rethrow.
               return ((CollectionDao)this.captured).call();
            case 5: {
               TvShowDao dao = (TvShowDao)this.captured;
               t2.a_2 connection = (t2.a_2)param;
               B8.o_2.e("_connection", connection);
               // Selects shows with follow = 0 that have at least one row in tvshowepisodeswatch
               // through their seasons and episodes, and DISTINCT collapses the many joined rows
               // per show into one. The correlated subquery adds lastEpisodeWatchedDate, the
               // largest dateVisibility across all watched episodes of that show.
               t2.c_2 statement = connection.F0("\n    SELECT DISTINCT tvShow.*,\n    (\n        SELECT MAX(watch.dateVisibility)\n        FROM tvshowseasons season2\n        JOIN tvshowepisodes episode2 ON season2.tmdbSeasonId = episode2.tmdbSeasonId\n        JOIN tvshowepisodeswatch watch ON episode2.tmdbEpisodeId = watch.tmdbEpisodeId\n        WHERE season2.tmdbShowId = tvShow.tmdbShowId\n    ) AS lastEpisodeWatchedDate\n    FROM tvshows tvShow\n    JOIN tvshowseasons season ON tvShow.tmdbShowId = season.tmdbShowId\n    JOIN tvshowepisodes episode ON season.tmdbSeasonId = episode.tmdbSeasonId\n    JOIN tvshowepisodeswatch watched ON episode.tmdbEpisodeId = watched.tmdbEpisodeId\n    WHERE tvShow.follow = 0\n    ");
               ArrayList shows;

               try {
                  // Column positions are looked up by name once, before any row is read, so the
                  // reads below do not depend on the order in which the query returns columns.
                  int tmdbShowIdIndex = Z0.j.h(statement, "tmdbShowId");
                  int languageDataIndex = Z0.j.h(statement, "languageData");
                  int backdropUrlIndex = Z0.j.h(statement, "backdropUrl");
                  int posterUrlIndex = Z0.j.h(statement, "posterUrl");
                  int nameIndex = Z0.j.h(statement, "name");
                  int descriptionIndex = Z0.j.h(statement, "description");
                  int inProductionIndex = Z0.j.h(statement, "inProduction");
                  int firstAirDateIndex = Z0.j.h(statement, "firstAirDate");
                  int totalSeasonIndex = Z0.j.h(statement, "totalSeason");
                  int totalEpisodeIndex = Z0.j.h(statement, "totalEpisode");
                  int voteCountIndex = Z0.j.h(statement, "voteCount");
                  int voteAverageIndex = Z0.j.h(statement, "voteAverage");
                  int statusIndex = Z0.j.h(statement, "status");
                  int followIndex = Z0.j.h(statement, "follow");
                  int followDateIndex = Z0.j.h(statement, "followDate");
                  int favoriteIndex = Z0.j.h(statement, "favorite");
                  int whereIveWatchIndex = Z0.j.h(statement, "whereivewatch");
                  int notationIndex = Z0.j.h(statement, "notation");
                  int hasDisapearIndex = Z0.j.h(statement, "hasDisapear");
                  int facebookIdIndex = Z0.j.h(statement, "facebookId");
                  int instagramIdIndex = Z0.j.h(statement, "instagramId");
                  int xIdIndex = Z0.j.h(statement, "xId");
                  int reviewIndex = Z0.j.h(statement, "review");
                  int reviewDateIndex = Z0.j.h(statement, "reviewDate");
                  int productionCountriesIndex = Z0.j.h(statement, "productionCountries");
                  int lastStatusKnowIndex = Z0.j.h(statement, "lastStatusKnow");
                  int lastReleaseWarnDateIndex = Z0.j.h(statement, "lastReleaseWarnDate");
                  int lastActualisationDateIndex = Z0.j.h(statement, "lastActualisationDate");
                  int lastEpisodeWatchedDateIndex = Z0.j.h(statement, "lastEpisodeWatchedDate");
                  // Keyed by show id, with each value holding that show's genre list.
                  q.v_2<List<Genre>> genresByShow = new q.v_2<>(null);

                  // First pass collects the show ids so their genres can be loaded in one go.
                  while(statement.v0()) {
                     long showId = statement.U(tmdbShowIdIndex);
                     if(!genresByShow.b(showId)) {
                        // Each id gets an empty list only once, so repeated ids are not re-added.
                        // A show with no genres still ends with an empty list rather than no
                        // entry.
                        genresByShow.h(showId, new ArrayList<>());
                     }
                  }

                  // The statement is reset so the second loop reads the same rows again once the
                  // genres are loaded.
                  statement.reset();
                  // Genres for every collected id are loaded into the map in one call, before any
                  // entity is built.
                  dao.loadGenres(connection, genresByShow);
                  shows = new ArrayList<>();

                  while(statement.v0()) {
                     // Nullable columns go through the l0 test and become null when it holds.
                     // name, description and status are read without it.
                     Long lastEpisodeWatchedDate = statement.l0(lastEpisodeWatchedDateIndex) ? null : Long.valueOf(statement.U(lastEpisodeWatchedDateIndex));
                     int tmdbShowId = (int)statement.U(tmdbShowIdIndex);
                     String languageData = statement.l0(languageDataIndex) ? null : statement.r(languageDataIndex);
                     String backdropUrl = statement.l0(backdropUrlIndex) ? null : statement.r(backdropUrlIndex);
                     String posterUrl = statement.l0(posterUrlIndex) ? null : statement.r(posterUrlIndex);
                     String name = statement.r(nameIndex);
                     String description = statement.r(descriptionIndex);
                     // Integer flags become booleans with != 0, so any non-zero stored value reads
                     // as true, not only 1.
                     boolean inProduction = (int)statement.U(inProductionIndex) != 0;
                     String firstAirDate = statement.l0(firstAirDateIndex) ? null : statement.r(firstAirDateIndex);
                     int totalSeason = (int)statement.U(totalSeasonIndex);
                     int totalEpisode = (int)statement.U(totalEpisodeIndex);
                     Integer voteCount;
                     if(statement.l0(voteCountIndex)) {
                        voteCount = null;
                     } else {
                        voteCount = (int)statement.U(voteCountIndex);
                     }

                     Double voteAverage = statement.l0(voteAverageIndex) ? null : Double.valueOf(statement.I(voteAverageIndex));
                     String status = statement.r(statusIndex);
                     boolean follow = (int)statement.U(followIndex) != 0;
                     Long followDate = statement.l0(followDateIndex) ? null : Long.valueOf(statement.U(followDateIndex));
                     boolean favorite = (int)statement.U(favoriteIndex) != 0;
                     Integer whereIveWatch;
                     if(statement.l0(whereIveWatchIndex)) {
                        whereIveWatch = null;
                     } else {
                        whereIveWatch = (int)statement.U(whereIveWatchIndex);
                     }

                     Integer notation;
                     if(statement.l0(notationIndex)) {
                        notation = null;
                     } else {
                        notation = (int)statement.U(notationIndex);
                     }

                     boolean hasDisapear = (int)statement.U(hasDisapearIndex) != 0;
                     String facebookId = statement.l0(facebookIdIndex) ? null : statement.r(facebookIdIndex);
                     String instagramId = statement.l0(instagramIdIndex) ? null : statement.r(instagramIdIndex);
                     String xId = statement.l0(xIdIndex) ? null : statement.r(xIdIndex);
                     String review = statement.l0(reviewIndex) ? null : statement.r(reviewIndex);
                     Long reviewDate = statement.l0(reviewDateIndex) ? null : Long.valueOf(statement.U(reviewDateIndex));
                     String productionCountries = statement.l0(productionCountriesIndex) ? null : statement.r(productionCountriesIndex);
                     String lastStatusKnow = statement.l0(lastStatusKnowIndex) ? null : statement.r(lastStatusKnowIndex);
                     String lastReleaseWarnDate = statement.l0(lastReleaseWarnDateIndex) ? null : statement.r(lastReleaseWarnDateIndex);
                     Long lastActualisationDate = statement.l0(lastActualisationDateIndex) ? null : Long.valueOf(statement.U(lastActualisationDateIndex));
                     TVShowEntity show = new TVShowEntity(tmdbShowId, languageData, backdropUrl, posterUrl, name, description, inProduction, firstAirDate, totalSeason, totalEpisode, voteCount, voteAverage, status, follow, followDate, favorite, whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastStatusKnow, lastReleaseWarnDate, lastActualisationDate);
                     // Genres are looked up by the same show id used in the first pass, so the
                     // exception is reached only if that id was never put in the map.
                     Object genres = genresByShow.c(statement.U(tmdbShowIdIndex));
                     if(genres == null) {
                        throw new IllegalStateException("Required value was null.");
                     }

                     List showGenres = (List)genres;
                     // Each row becomes an EpisodeListItem holding the entity, its genres and the
                     // last watched date.
                     shows.add(new EpisodeListItem(show, showGenres, lastEpisodeWatchedDate));
                  }
               } finally {
                  // Closing in finally releases the statement even when a read or the genre load
                  // throws. shows is returned only after every row has been read.
                  statement.close();
               }

               return shows;
            }
            default: {
               m8.w_2 unit = (m8.w_2)param;
               // The show effect is sent first and the dismiss effect right after it, through the
               // same view model.
               ShowDialogMissingApiElement showDialog = new ShowDialogMissingApiElement(false);
               BaseViewModel viewModel = (MovieDetailsViewModel)this.captured;
               viewModel.sendEffect(showDialog);
               viewModel.sendEffect(DismissDialogEffect.INSTANCE);
               return m8.w_2.a;
            }
         }
      } catch (Throwable thrown) {
         // The same throwable object is thrown again. The throw keyword is there only because
         // rethrow never returns normally.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as those from call()) without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the compiler accepts the throw while
      // the original object leaves unchanged.
      throw (T)thrown;
   }

}
