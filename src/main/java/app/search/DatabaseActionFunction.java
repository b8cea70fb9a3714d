/*
 * Dispatches one A8.l_2 call on the fixed $arity to one of five branches: a SearchViewState copy,
 * a TV-show detail state update, a route handoff, a followed-people query and a MovieFilter
 * handoff. bundle is the one captured value, and each branch casts it to the type that branch
 * needs, so the arity and bundle given to the constructor must match. The query branch walks its
 * rows twice. The first loop puts an empty list per people id into three holders, the dao fills
 * those holders, and the second loop builds one PeopleJoinDatas per row from them. Any throwable
 * from a branch leaves i unchecked through rethrow.
 */
package app.search;

import app.credits.PeopleJoinDatas;
import app.data.entity.MovieEntity;
import app.data.entity.PeopleEntity;
import app.data.entity.PeopleMediaEntity;
import app.data.entity.TVShowEntity;
import app.database2.PeopleDaoImpl;
import app.filter.MovieFilter;
import app.link.MovieLink;
import app.text.MessageFormat;
import app.menu.ChangeTheme;
import app.tvshow.details.ListMapper;
import app.tvshow.details.TvShowDetailsViewModel;
import java.util.ArrayList;
import java.util.List;

/** Runs one of several lambdas, selected by {@code $arity}, with {@code bundle} as captured value. */
public final class DatabaseActionFunction implements A8.l_2 {
   /**
    * Fixed at construction, $arity picks the switch branch in i; every value other than 0 to 3
    * reaches the default branch.
    */
   public final int $arity;
   /**
    * The expected type depends on $arity: SearchAction for 0, TvShowDetailsViewModel for 1, a2.r_2
    * for 2, PeopleDaoImpl for 3 and A8.l_2 otherwise. A mismatch shows up as ClassCastException
    * only when i runs, not at construction.
    */
   public final Object bundle;

   public DatabaseActionFunction(int arity, Object bundle) {
      this.$arity = arity;
      this.bundle = bundle;
   }

   /**
    * The type of p0 also depends on the branch, and each branch casts it before any other work, so
    * a wrong argument fails at the cast.
    */
   @Override
   public final Object i(Object p0) {
      try {
         switch (this.$arity) {
            case 0: {
               SearchViewState state = (SearchViewState) p0;
               B8.o_2.e("state", state);
               // The SearchAction from bundle goes in the tenth value slot after state, the other
               // slots get null or false, and the trailing int is a fixed value.
               return SearchViewState.copy(
                  state,
                  null,
                  false,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  (SearchAction) this.bundle,
                  false,
                  null,
                  3583
               );
            }
            case 1: {
               List response = (List) p0;
               B8.o_2.e("response", response);
               // The whole response list is wrapped with a first argument of 0 and handed to the
               // view model; the branch returns m8.w_2.a rather than the mapper.
               ListMapper mapper = new ListMapper(0, response);
               ((TvShowDetailsViewModel) this.bundle).updateState(mapper);
               return m8.w_2.a;
            }
            case 2: {
               // Unboxing p0 throws NullPointerException when it is null, before any route is
               // built.
               int id = (Integer) p0;
               MovieLink link = MovieLink.TV_SHOWS;
               // The route made from id and the fixed moviedetails/ text is passed, together with
               // bundle cast to a2.r_2, to the static a2.r_2.c.
               String route = MessageFormat.format(id, "moviedetails/");
               a2.r_2.c((a2.r_2) this.bundle, route);
               return m8.w_2.a;
            }
            case 3: {
               PeopleDaoImpl dao = (PeopleDaoImpl) this.bundle;
               t2.a_2 connection = (t2.a_2) p0;
               B8.o_2.e("_connection", connection);
               // The statement opened here is closed on both exits: in the catch before
               // rethrowing, and after the second loop on success.
               t2.c_2 statement = connection.F0("SELECT * FROM peoples WHERE follow = 1");
               ArrayList list;

               try {
                  // Each Z0.j.h result is computed once from a column name and reused by both
                  // loops, so these names must stay in step with the query's columns.
                  int tmdbPeopleIdIndex = Z0.j.h(statement, "tmdbPeopleId");
                  int languageDataIndex = Z0.j.h(statement, "languageData");
                  int nameIndex = Z0.j.h(statement, "name");
                  int followIndex = Z0.j.h(statement, "follow");
                  int followDateIndex = Z0.j.h(statement, "followDate");
                  int biographyIndex = Z0.j.h(statement, "biography");
                  int birthdayIndex = Z0.j.h(statement, "birthday");
                  int deathdayIndex = Z0.j.h(statement, "deathday");
                  int posterUrlIndex = Z0.j.h(statement, "posterUrl");
                  int genderIndex = Z0.j.h(statement, "gender");
                  int hasDisapearIndex = Z0.j.h(statement, "hasDisapear");
                  int facebookIdIndex = Z0.j.h(statement, "facebookId");
                  int instagramIdIndex = Z0.j.h(statement, "instagramId");
                  int xIdIndex = Z0.j.h(statement, "xId");
                  int tiktokIdIndex = Z0.j.h(statement, "tiktokId");
                  int youtubeIdIndex = Z0.j.h(statement, "youtubeId");
                  int alreadyWarnDeathIndex = Z0.j.h(statement, "alreadyWarnDeath");
                  int lastActualisationDateIndex = Z0.j.h(statement, "lastActualisationDate");
                  // The three holders keyed by people id receive the movie, TV-show and media
                  // lists. The first loop fills them with empty lists, and the dao fills them
                  // after that.
                  q.v_2<List<MovieEntity>> moviesByPeople = new q.v_2<>(null);
                  q.v_2<List<TVShowEntity>> tvShowsByPeople = new q.v_2<>(null);
                  q.v_2<List<PeopleMediaEntity>> mediaByPeople = new q.v_2<>(null);

                  // First pass: prepare an empty relation list for every people id.
                  while (statement.v0()) {
                     Long movieKey;
                     // All three keys in this loop come from the same tmdbPeopleId column, so the
                     // three holders end up with the same key set. A row adds no key when l0 is
                     // true for that column.
                     if (statement.l0(tmdbPeopleIdIndex)) {
                        movieKey = null;
                     } else {
                        movieKey = statement.U(tmdbPeopleIdIndex);
                     }

                     // A key that is already present keeps its list, so repeated ids share one
                     // entry.
                     if (movieKey != null && !moviesByPeople.b(movieKey)) {
                        moviesByPeople.h(movieKey, new ArrayList<>());
                     }

                     Long tvShowKey;
                     if (statement.l0(tmdbPeopleIdIndex)) {
                        tvShowKey = null;
                     } else {
                        tvShowKey = statement.U(tmdbPeopleIdIndex);
                     }

                     if (tvShowKey != null && !tvShowsByPeople.b(tvShowKey)) {
                        tvShowsByPeople.h(tvShowKey, new ArrayList<>());
                     }

                     Long mediaKey;
                     if (statement.l0(tmdbPeopleIdIndex)) {
                        mediaKey = null;
                     } else {
                        mediaKey = statement.U(tmdbPeopleIdIndex);
                     }

                     if (mediaKey != null && !mediaByPeople.b(mediaKey)) {
                        mediaByPeople.h(mediaKey, new ArrayList<>());
                     }
                  }

                  // reset must run before the second loop calls v0 on the same statement.
                  statement.reset();
                  // The populate calls run after the first loop so that they see every key the
                  // first loop put into the holders.
                  dao.populateMoviesByPeople(connection, moviesByPeople);
                  dao.populateTvShowsByPeople(connection, tvShowsByPeople);
                  dao.populateMediaPeople(connection, mediaByPeople);
                  list = new ArrayList<>();

                  // Second pass: build each people entity with its relations.
                  while (statement.v0()) {
                     PeopleEntity people;
                     // PeopleEntity is null only when l0 is true for all eighteen columns; if any
                     // one column gives false, the entity is built from the row.
                     if (statement.l0(tmdbPeopleIdIndex)
                        && statement.l0(languageDataIndex)
                        && statement.l0(nameIndex)
                        && statement.l0(followIndex)
                        && statement.l0(followDateIndex)
                        && statement.l0(biographyIndex)
                        && statement.l0(birthdayIndex)
                        && statement.l0(deathdayIndex)
                        && statement.l0(posterUrlIndex)
                        && statement.l0(genderIndex)
                        && statement.l0(hasDisapearIndex)
                        && statement.l0(facebookIdIndex)
                        && statement.l0(instagramIdIndex)
                        && statement.l0(xIdIndex)
                        && statement.l0(tiktokIdIndex)
                        && statement.l0(youtubeIdIndex)
                        && statement.l0(alreadyWarnDeathIndex)
                        && statement.l0(lastActualisationDateIndex)) {
                        people = null;
                     } else {
                        // tmdbPeopleId, name, follow, hasDisapear and alreadyWarnDeath are read
                        // without an l0 test; each of the other fields becomes null when l0 is
                        // true.
                        int tmdbPeopleId = (int) statement.U(tmdbPeopleIdIndex);
                        String languageData = statement.l0(languageDataIndex) ? null : statement.r(languageDataIndex);
                        String name = statement.r(nameIndex);
                        // The long from U is narrowed to int before the != 0 test, so only the low
                        // 32 bits count. For example, 1 gives true, 0 gives false, and 4294967296
                        // narrows to 0 and gives false.
                        boolean follow = (int) statement.U(followIndex) != 0;
                        Long followDate = statement.l0(followDateIndex) ? null : Long.valueOf(statement.U(followDateIndex));
                        String biography = statement.l0(biographyIndex) ? null : statement.r(biographyIndex);
                        String birthday = statement.l0(birthdayIndex) ? null : statement.r(birthdayIndex);
                        String deathday = statement.l0(deathdayIndex) ? null : statement.r(deathdayIndex);
                        String posterUrl = statement.l0(posterUrlIndex) ? null : statement.r(posterUrlIndex);
                        Integer gender;
                        if (statement.l0(genderIndex)) {
                           gender = null;
                        } else {
                           gender = (int) statement.U(genderIndex);
                        }

                        boolean hasDisapear = (int) statement.U(hasDisapearIndex) != 0;
                        String facebookId = statement.l0(facebookIdIndex) ? null : statement.r(facebookIdIndex);
                        String instagramId = statement.l0(instagramIdIndex) ? null : statement.r(instagramIdIndex);
                        String xId;
                        if (statement.l0(xIdIndex)) {
                           xId = null;
                        } else {
                           xId = statement.r(xIdIndex);
                        }

                        String tiktokId;
                        if (statement.l0(tiktokIdIndex)) {
                           tiktokId = null;
                        } else {
                           tiktokId = statement.r(tiktokIdIndex);
                        }

                        String youtubeId;
                        if (statement.l0(youtubeIdIndex)) {
                           youtubeId = null;
                        } else {
                           youtubeId = statement.r(youtubeIdIndex);
                        }

                        boolean alreadyWarnDeath = (int) statement.U(alreadyWarnDeathIndex) != 0;
                        Long lastActualisationDate = statement.l0(lastActualisationDateIndex)
                           ? null
                           : Long.valueOf(statement.U(lastActualisationDateIndex));
                        people = new PeopleEntity(
                           tmdbPeopleId, languageData, name, follow, followDate, biography, birthday, deathday, posterUrl, gender, hasDisapear,
                           facebookId, instagramId, xId, tiktokId, youtubeId, alreadyWarnDeath, lastActualisationDate
                        );
                     }

                     Long movieKey;
                     if (statement.l0(tmdbPeopleIdIndex)) {
                        movieKey = null;
                     } else {
                        movieKey = statement.U(tmdbPeopleIdIndex);
                     }

                     List movies;
                     if (movieKey != null) {
                        // A key put in by the first pass must still map to a value here. If c
                        // gives null, the call fails with IllegalStateException after the catch
                        // closes the statement.
                        Object value = moviesByPeople.c(movieKey);
                        if (value == null) {
                           throw new IllegalStateException("Required value was null.");
                        }
                        movies = (List) value;
                     } else {
                        // A row whose id column has l0 true gets a fresh empty list that is not
                        // stored in any holder.
                        movies = new ArrayList<>();
                     }

                     Long tvShowKey;
                     if (statement.l0(tmdbPeopleIdIndex)) {
                        tvShowKey = null;
                     } else {
                        tvShowKey = statement.U(tmdbPeopleIdIndex);
                     }

                     List tvShows;
                     if (tvShowKey != null) {
                        Object value = tvShowsByPeople.c(tvShowKey);
                        if (value == null) {
                           throw new IllegalStateException("Required value was null.");
                        }
                        tvShows = (List) value;
                     } else {
                        tvShows = new ArrayList<>();
                     }

                     Long mediaKey;
                     if (statement.l0(tmdbPeopleIdIndex)) {
                        mediaKey = null;
                     } else {
                        mediaKey = statement.U(tmdbPeopleIdIndex);
                     }

                     List media;
                     if (mediaKey != null) {
                        Object value = mediaByPeople.c(mediaKey);
                        if (value == null) {
                           throw new IllegalStateException("Required value was null.");
                        }
                        media = (List) value;
                     } else {
                        media = new ArrayList<>();
                     }

                     // One PeopleJoinDatas is added per row, even when people is null, so the
                     // result has one entry per row the loop walks.
                     list.add(new PeopleJoinDatas(people, movies, tvShows, media));
                  }
               } catch (Throwable error) {
                  // Closing here covers a failure in either loop or in the populate calls, and the
                  // same throwable is rethrown afterwards.
                  statement.close();
                  throw error;
               }

               statement.close();
               return list;
            }
            default: {
               // The MovieFilter is wrapped in a ChangeTheme and passed to the captured A8.l_2;
               // that call's result is dropped and m8.w_2.a is returned instead.
               MovieFilter filter = (MovieFilter) p0;
               B8.o_2.e("it", filter);
               ChangeTheme event = new ChangeTheme(filter);
               ((A8.l_2) this.bundle).i(event);
               return m8.w_2.a;
            }
         }
      } catch (Throwable error) {
         // rethrow always throws, so the throw keyword here only tells the compiler that this path
         // ends.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, and the cast to a type variable is
      // unchecked, so a checked throwable leaves i without a throws clause.
      throw (T) thrown;
   }
}
