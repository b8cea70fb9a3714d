package app.ui.components;

import android.content.Context;
import android.content.ContextWrapper;
import app.data.entity.Company;
import com.raltefen.memorieyes.R;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind selects the expected input type; a mismatched input throws ClassCastException.
 */
public final class ArgumentConfigLambda implements Function1 {
    public final int $$kind;

    public ArgumentConfigLambda(int kind) {
        this.$$kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.$$kind) {
            case 0 -> {
                String it = (String) p0;
                B8.o_2.e("it", it);
                return Unit.INSTANCE;
            }
            case 1 -> {
                // true maps to ic_edit and false to ic_delete; a null Boolean throws
                // NullPointerException.
                return ((Boolean) p0).booleanValue() ? R.drawable.ic_edit : R.drawable.ic_delete;
            }
            case 2 -> {
                String it = (String) p0;
                B8.o_2.e("it", it);
                // For example, "12 min" yields "Estimate time : 12 min".
                return "Estimate time : ".concat(it);
            }
            case 3 -> {
                // Negates the input: 5 gives -5. Integer.MIN_VALUE overflows back to itself.
                return Integer.valueOf(-((Integer) p0).intValue());
            }
            case 4 -> {
                a2.o_2 $this$navArgument = (a2.o_2) p0;
                B8.o_2.e("$this$navArgument", $this$navArgument);
                app.data2.S_2 stringType = app.data2.K_2.j;
                a2.n_2.a_2 builder = $this$navArgument.a;
                builder.a = (app.data2.K_2<Object>) (app.data2.K_2) stringType;
                // Unlike kind 5, this also sets the builder's b flag to true.
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 5 -> {
                a2.o_2 $this$navArgument = (a2.o_2) p0;
                B8.o_2.e("$this$navArgument", $this$navArgument);
                a2.i_2 defaultType = app.data2.K_2.b;
                // Only the type is set; b keeps whatever value the builder already had.
                $this$navArgument.a.a = (app.data2.K_2<Object>) (app.data2.K_2) defaultType;
                return Unit.INSTANCE;
            }
            case 6 -> {
                Context context = (Context) p0;
                B8.o_2.e("it", context);
                // Only one ContextWrapper layer is unwrapped. A Context that is not a wrapper
                // yields null, not itself.
                ContextWrapper wrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                if (wrapper != null) {
                    return wrapper.getBaseContext();
                } else {
                    return null;
                }
            }
            default -> {
                t2.a_2 _connection = (t2.a_2) p0;
                B8.o_2.e("_connection", _connection);
                // Picks the top three companies by number of distinct watched movies. A movie
                // watched three times counts once, and a movie with no moviewatch row counts zero.
                // The outer join has no ORDER BY, so rows need not come back ranked, and ties at
                // the cut-off are settled by the database.
                String sql = "\n        SELECT compagnie.*\n        FROM compagnies AS compagnie\n        JOIN (\n            SELECT movie_compagnie.tmdbCompagnieId\n            FROM compagnies_join_movies movie_compagnie\n            JOIN movies movie ON movie_compagnie.tmdbMovieId = movie.tmdbMovieId\n            JOIN moviewatch movie_watch ON movie.tmdbMovieId = movie_watch.movieId\n            GROUP BY movie_compagnie.tmdbCompagnieId\n            ORDER BY COUNT(DISTINCT movie.tmdbMovieId) DESC\n            LIMIT 3\n        ) top_compagnies ON compagnie.tmdbCompagnieId = top_compagnies.tmdbCompagnieId\n    ";
                t2.c_2 _stmt = _connection.F0(sql);
                try {
                    // Columns are found by name, so renaming one in the SELECT breaks these
                    // lookups.
                    int _columnIndexOfTmdbCompagnieId = Z0.j.h(_stmt, "tmdbCompagnieId");
                    int _columnIndexOfName = Z0.j.h(_stmt, "name");
                    int _columnIndexOfLogoPath = Z0.j.h(_stmt, "logoPath");
                    ArrayList _result = new ArrayList();
                    while (_stmt.v0()) {
                        int tmdbCompagnieId = (int) _stmt.U(_columnIndexOfTmdbCompagnieId);
                        String name = _stmt.r(_columnIndexOfName);
                        // logoPath may be null; name is read without a null check.
                        String logoPath = _stmt.l0(_columnIndexOfLogoPath) ? null : _stmt.r(_columnIndexOfLogoPath);
                        _result.add(new Company(name, tmdbCompagnieId, logoPath));
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the statement even when a read fails.
                    _stmt.close();
                }
            }
        }
    }
}
