/*
 * Dispatches each call on the fixed $arity to one of eight branches over p0: a SearchViewState
 * copy, an int choice, a computed int, a builder argument setup, two lookups on an app.data2.B_2
 * destination and two queries on followed items. Each query opens one statement, reads result
 * columns by position rather than by name, and closes the statement in a finally block.
 */
package app.search;

import app.data.entity.Genre;
import java.util.ArrayList;

/** Runs one of several lambdas, selected by {@code $arity}. */
public final class QueryFunction implements A8.l_2 {
   public final int $arity;

   public QueryFunction(int arity) {
      this.$arity = arity;
   }

   @Override
   public final Object i(Object p0) {
      try {
         switch (this.$arity) {
            case 0: {
               SearchViewState state = (SearchViewState) p0;
               B8.o_2.e("state", state);
               // Only the eleventh value slot is set, to true; the rest are null or false, with a
               // fixed trailing int.
               return SearchViewState.copy(state, null, false, null, null, null, null, null, null, null, null, true, null, 3071);
            }
            case 1:
               if ((Boolean) p0) {
                  return 2131165367;
               }

               return 2131165366;
            case 2:
               // p0 is only handed to B8.o_2.e. The result comes from E8.c_2.m.a with a fixed
               // offset added, so it does not depend on p0.
               B8.o_2.e("it", p0);
               E8.c_2.l.getClass();
               return E8.c_2.m.a(2147418112) + 65536;
            case 3: {
               a2.o_2 builder = (a2.o_2) p0;
               B8.o_2.e("$this$navArgument", builder);
               app.data2.S_2 type = app.data2.K_2.j;
               a2.n_2.a_2 argument = builder.a;
               argument.a = (app.data2.K_2<Object>) (app.data2.K_2) type;
               argument.b = true;
               builder.getClass();
               // Besides setting a and b, this case clears c to null and sets d to true.
               argument.c = null;
               argument.d = true;
               return m8.w_2.a;
            }
            case 4: {
               app.data2.B_2 destination = (app.data2.B_2) p0;
               B8.o_2.e("it", destination);
               return destination.n;
            }
            case 5: {
               app.data2.B_2 destination = (app.data2.B_2) p0;
               B8.o_2.e("destination", destination);
               app.data2.D_2 parent = destination.n;
               // parent is returned only when it is non-null and its q.c is not !=
               // destination.m.d; otherwise the result is null.
               return parent == null || parent.q.c != destination.m.d ? null : parent;
            }
            case 6: {
               t2.a_2 connection = (t2.a_2) p0;
               B8.o_2.e("_connection", connection);
               t2.c_2 statement = connection.F0(
                  "SELECT g.tmdbGenreId, g.name, g.genreType, COUNT(*) AS usageCount FROM genres AS g JOIN genres_join_tvshows AS tvg ON g.tmdbGenreId = tvg.tmdbGenreId JOIN tvshows AS tv ON tvg.tmdbShowId = tv.tmdbShowId WHERE tv.follow = 1 GROUP BY g.tmdbGenreId ORDER BY usageCount DESC"
               );
               ArrayList list;

               try {
                  list = new ArrayList<>();

                  while (statement.v0()) {
                     // Columns are read at positions 0, 1 and 2. usageCount at position 3 orders
                     // the rows but is not stored, so the list runs from the most-used genre among
                     // followed shows downward; for example, a genre on three followed shows comes
                     // before one on a single show.
                     int tmdbGenreId = (int) statement.U(0);
                     String name = statement.r(1);
                     String genreType = statement.r(2);
                     list.add(new Genre(name, tmdbGenreId, genreType));
                  }
               } finally {
                  statement.close();
               }

               return list;
            }
            default: {
               t2.a_2 connection = (t2.a_2) p0;
               B8.o_2.e("_connection", connection);
               t2.c_2 statement = connection.F0("SELECT tmdbPeopleId FROM peoples WHERE follow = 1");
               ArrayList list;

               try {
                  list = new ArrayList<>();

                  while (statement.v0()) {
                     // Each id is narrowed from the long returned by U to int and then boxed.
                     list.add(Integer.valueOf((int) statement.U(0)));
                  }
               } finally {
                  statement.close();
               }

               return list;
            }
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
