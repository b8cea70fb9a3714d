/*
 * Dispatches each call on the fixed $arity to one of six branches: a SearchViewState copy, a
 * choice between two int constants, two setups of a builder's a field, a genre query and a
 * followed TV-show query. p0 is the only input, and each branch casts it to its own expected type.
 * Both query branches open one statement on the given connection, map each row to an entity in a
 * new list and close the statement in a finally block. An empty result gives an empty list.
 */
package app.search;

import app.data.entity.Genre;
import app.data.entity.TVShowEntity;
import java.util.ArrayList;

/** Runs one of several lambdas, selected by {@code $arity}. */
public final class GenreAndShowQueryFunction implements A8.l_2 {
   /**
    * $arity picks the branch: 0 to 4 have their own cases, and every other value runs the followed
    * TV-show query.
    */
   public final int $arity;

   public GenreAndShowQueryFunction(int arity) {
      this.$arity = arity;
   }

   @Override
   public final Object i(Object p0) {
      try {
         switch (this.$arity) {
            case 0: {
               SearchViewState state = (SearchViewState) p0;
               B8.o_2.e("state", state);
               // n8.v_2.l fills the first value slot and TvShowForYouUseCase.IDLE the last before
               // the fixed trailing int; the other slots are null or false.
               return SearchViewState.copy(state, n8.v_2.l, false, null, null, null, null, null, null, null, null, false, TvShowForYouUseCase.IDLE, 1022);
            }
            case 1:
               // Unboxing p0 throws NullPointerException when it is null; true and false each map
               // to one fixed int constant.
               if ((Boolean) p0) {
                  return 2131165388;
               }

               return 2131165354;
            case 2: {
               a2.o_2 builder = (a2.o_2) p0;
               B8.o_2.e("$this$navArgument", builder);
               app.data2.S_2 type = app.data2.K_2.j;
               a2.n_2.a_2 argument = builder.a;
               // The cast through the raw K_2 is unchecked; it lets the stored value be typed as
               // K_2<Object> whatever its declared type is.
               argument.a = (app.data2.K_2<Object>) (app.data2.K_2) type;
               // b is set to true here but is left untouched by the next case.
               argument.b = true;
               return m8.w_2.a;
            }
            case 3: {
               a2.o_2 builder = (a2.o_2) p0;
               B8.o_2.e("$this$navArgument", builder);
               a2.i_2 type = app.data2.K_2.b;
               // Only a is set, so b keeps whatever value builder.a already held.
               builder.a.a = (app.data2.K_2<Object>) (app.data2.K_2) type;
               return m8.w_2.a;
            }
            case 4: {
               t2.a_2 connection = (t2.a_2) p0;
               B8.o_2.e("_connection", connection);
               // Only rows whose genreType is movie or common are read.
               t2.c_2 statement = connection.F0("SELECT * FROM genres WHERE genreType = 'movie' OR genreType = 'common'");
               ArrayList list;

               try {
                  int tmdbGenreIdIndex = Z0.j.h(statement, "tmdbGenreId");
                  int nameIndex = Z0.j.h(statement, "name");
                  int genreTypeIndex = Z0.j.h(statement, "genreType");
                  list = new ArrayList<>();

                  while (statement.v0()) {
                     // All three columns are read without an l0 test. Genre takes name before the
                     // id, which differs from the column order.
                     int tmdbGenreId = (int) statement.U(tmdbGenreIdIndex);
                     String name = statement.r(nameIndex);
                     String genreType = statement.r(genreTypeIndex);
                     list.add(new Genre(name, tmdbGenreId, genreType));
                  }
               } finally {
                  // The finally block closes the statement on both normal and failing exits, and
                  // the list is returned only after that.
                  statement.close();
               }

               return list;
            }
            default: {
               t2.a_2 connection = (t2.a_2) p0;
               B8.o_2.e("_connection", connection);
               t2.c_2 statement = connection.F0("SELECT * FROM tvshows WHERE follow = 1");
               ArrayList list;

               try {
                  // Each column position is looked up once by name before the loop and reused for
                  // every row.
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
                  int whereivewatchIndex = Z0.j.h(statement, "whereivewatch");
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
                  list = new ArrayList<>();

                  while (statement.v0()) {
                     // tmdbShowId, name, description, inProduction, totalSeason, totalEpisode,
                     // status, follow, favorite and hasDisapear are read without an l0 test; every
                     // other column maps to null when l0 is true.
                     int tmdbShowId = (int) statement.U(tmdbShowIdIndex);
                     String languageData;
                     if (statement.l0(languageDataIndex)) {
                        languageData = null;
                     } else {
                        languageData = statement.r(languageDataIndex);
                     }

                     String backdropUrl;
                     if (statement.l0(backdropUrlIndex)) {
                        backdropUrl = null;
                     } else {
                        backdropUrl = statement.r(backdropUrlIndex);
                     }

                     String posterUrl;
                     if (statement.l0(posterUrlIndex)) {
                        posterUrl = null;
                     } else {
                        posterUrl = statement.r(posterUrlIndex);
                     }

                     String name = statement.r(nameIndex);
                     String description = statement.r(descriptionIndex);
                     // The long is narrowed to int before the != 0 test. For example, 1 gives
                     // true, 0 gives false, and 4294967296 narrows to 0 and gives false; follow,
                     // favorite and hasDisapear work the same way.
                     boolean inProduction = (int) statement.U(inProductionIndex) != 0;

                     String firstAirDate;
                     if (statement.l0(firstAirDateIndex)) {
                        firstAirDate = null;
                     } else {
                        firstAirDate = statement.r(firstAirDateIndex);
                     }

                     // totalSeason and totalEpisode are narrowed from long to int, so a value
                     // above 2147483647 wraps; for example, 2147483648 becomes -2147483648.
                     int totalSeason = (int) statement.U(totalSeasonIndex);
                     int totalEpisode = (int) statement.U(totalEpisodeIndex);
                     Integer voteCount;
                     if (statement.l0(voteCountIndex)) {
                        voteCount = null;
                     } else {
                        voteCount = (int) statement.U(voteCountIndex);
                     }

                     Double voteAverage;
                     if (statement.l0(voteAverageIndex)) {
                        voteAverage = null;
                     } else {
                        // voteAverage is boxed as Double from I, while voteCount, whereivewatch
                        // and notation are boxed as Integer after narrowing.
                        voteAverage = statement.I(voteAverageIndex);
                     }

                     String status = statement.r(statusIndex);
                     boolean follow = (int) statement.U(followIndex) != 0;

                     Long followDate;
                     if (statement.l0(followDateIndex)) {
                        followDate = null;
                     } else {
                        // followDate, reviewDate and lastActualisationDate keep the full long
                        // value from U, boxed as Long, so no narrowing applies to them.
                        followDate = statement.U(followDateIndex);
                     }

                     boolean favorite = (int) statement.U(favoriteIndex) != 0;

                     Integer whereivewatch;
                     if (statement.l0(whereivewatchIndex)) {
                        whereivewatch = null;
                     } else {
                        whereivewatch = (int) statement.U(whereivewatchIndex);
                     }

                     Integer notation;
                     if (statement.l0(notationIndex)) {
                        notation = null;
                     } else {
                        notation = (int) statement.U(notationIndex);
                     }

                     boolean hasDisapear = (int) statement.U(hasDisapearIndex) != 0;

                     String facebookId;
                     if (statement.l0(facebookIdIndex)) {
                        facebookId = null;
                     } else {
                        facebookId = statement.r(facebookIdIndex);
                     }

                     String instagramId;
                     if (statement.l0(instagramIdIndex)) {
                        instagramId = null;
                     } else {
                        instagramId = statement.r(instagramIdIndex);
                     }

                     String xId;
                     if (statement.l0(xIdIndex)) {
                        xId = null;
                     } else {
                        xId = statement.r(xIdIndex);
                     }

                     String review;
                     if (statement.l0(reviewIndex)) {
                        review = null;
                     } else {
                        review = statement.r(reviewIndex);
                     }

                     Long reviewDate;
                     if (statement.l0(reviewDateIndex)) {
                        reviewDate = null;
                     } else {
                        reviewDate = statement.U(reviewDateIndex);
                     }

                     String productionCountries;
                     if (statement.l0(productionCountriesIndex)) {
                        productionCountries = null;
                     } else {
                        productionCountries = statement.r(productionCountriesIndex);
                     }

                     String lastStatusKnow;
                     if (statement.l0(lastStatusKnowIndex)) {
                        lastStatusKnow = null;
                     } else {
                        lastStatusKnow = statement.r(lastStatusKnowIndex);
                     }

                     String lastReleaseWarnDate;
                     if (statement.l0(lastReleaseWarnDateIndex)) {
                        lastReleaseWarnDate = null;
                     } else {
                        // lastReleaseWarnDate is read as text with r, unlike followDate,
                        // reviewDate and lastActualisationDate, which are read with U.
                        lastReleaseWarnDate = statement.r(lastReleaseWarnDateIndex);
                     }

                     Long lastActualisationDate;
                     if (statement.l0(lastActualisationDateIndex)) {
                        lastActualisationDate = null;
                     } else {
                        lastActualisationDate = statement.U(lastActualisationDateIndex);
                     }

                     // The constructor arguments follow the order of the column lookups above.
                     // Swapping two arguments of the same type would still compile and would mix
                     // up those fields.
                     list.add(
                        new TVShowEntity(
                           tmdbShowId,
                           languageData,
                           backdropUrl,
                           posterUrl,
                           name,
                           description,
                           inProduction,
                           firstAirDate,
                           totalSeason,
                           totalEpisode,
                           voteCount,
                           voteAverage,
                           status,
                           follow,
                           followDate,
                           favorite,
                           whereivewatch,
                           notation,
                           hasDisapear,
                           facebookId,
                           instagramId,
                           xId,
                           review,
                           reviewDate,
                           productionCountries,
                           lastStatusKnow,
                           lastReleaseWarnDate,
                           lastActualisationDate
                        )
                     );
                  }
               } finally {
                  // A failing read inside the loop still reaches this close before the throwable
                  // leaves.
                  statement.close();
               }

               return list;
            }
         }
      } catch (Throwable error) {
         // rethrow always throws; the throw keyword only marks the end of this path for the
         // compiler.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
