/*
 * One Function1 class whose $$kind, fixed at construction, selects one of several unrelated
 * behaviours: a bare string check, an icon choice, a label prefix, integer negation, navigation
 * argument setup, one level of Context unwrapping, or a Room query. The caller must pass a p0 of
 * the type the chosen kind casts to, or invoke throws ClassCastException.
 */
package app.ui.components;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.data.entity.Company;
import com.raltefen.memorieyes.R;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArgumentConfigLambda implements Function1 {
    public final int $$kind;

    public ArgumentConfigLambda(int kind) {
        this.$$kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.$$kind) {
            // Only checks that the string is non-null, then returns Unit.
            case 0 -> {
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
            case 1 -> {
                // True maps to the edit icon and false to the delete icon; a null Boolean throws
                // on unboxing.
                return ((Boolean) p0).booleanValue() ? R.drawable.ic_edit : R.drawable.ic_delete;
            }
            case 2 -> {
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // For example "20 min" becomes "Estimate time : 20 min".
                return "Estimate time : ".concat(it);
            }
            case 3 -> {
                // Negation wraps on overflow, so Integer.MIN_VALUE comes back unchanged.
                return Integer.valueOf(-((Integer) p0).intValue());
            }
            case 4 -> {
                NavArgumentBuilder $this$navArgument = (NavArgumentBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                NavType stringType = NavType.StringType;
                NavArgumentBuilder builder = $this$navArgument;
                builder.setType(stringType);
                // Unlike kind 5, this also sets the builder's nullable flag to true.
                builder.setNullable(true);
                return Unit.INSTANCE;
            }
            case 5 -> {
                NavArgumentBuilder $this$navArgument = (NavArgumentBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                NavType defaultType = NavType.IntType;
                // Only the type is set; nullable keeps whatever value the builder already had.
                $this$navArgument.setType(defaultType);
                return Unit.INSTANCE;
            }
            case 6 -> {
                Context context = (Context) p0;
                Intrinsics.checkNotNullParameter(context, "it");
                // Unwraps only one level: a ContextWrapper whose base is itself a wrapper returns
                // that inner wrapper, and a plain Context yields null.
                ContextWrapper wrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                if (wrapper != null) {
                    return wrapper.getBaseContext();
                } else {
                    return null;
                }
            }
            default -> {
                SQLiteConnection _connection = (SQLiteConnection) p0;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Ranks companies by how many distinct watched movies they are joined to. A movie
                // counts only if it has a moviewatch row, and repeat watches count once, so a
                // company with movie X watched three times and movie Y once scores 2. The outer
                // SELECT has no ORDER BY, so list order need not follow the ranking, and fewer
                // than three rows come back when fewer companies qualify.
                String sql = "\n        SELECT compagnie.*\n        FROM compagnies AS compagnie\n        JOIN (\n            SELECT movie_compagnie.tmdbCompagnieId\n            FROM compagnies_join_movies movie_compagnie\n            JOIN movies movie ON movie_compagnie.tmdbMovieId = movie.tmdbMovieId\n            JOIN moviewatch movie_watch ON movie.tmdbMovieId = movie_watch.movieId\n            GROUP BY movie_compagnie.tmdbCompagnieId\n            ORDER BY COUNT(DISTINCT movie.tmdbMovieId) DESC\n            LIMIT 3\n        ) top_compagnies ON compagnie.tmdbCompagnieId = top_compagnies.tmdbCompagnieId\n    ";
                SQLiteStatement _stmt = _connection.prepare(sql);
                try {
                    // A missing column throws here, and the finally block still closes the
                    // statement.
                    int _columnIndexOfTmdbCompagnieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbCompagnieId");
                    int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    int _columnIndexOfLogoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoPath");
                    ArrayList _result = new ArrayList();
                    while (_stmt.step()) {
                        // The id is read as a long and narrowed to int, so values beyond int range
                        // wrap.
                        int tmdbCompagnieId = (int) _stmt.getLong(_columnIndexOfTmdbCompagnieId);
                        String name = _stmt.getText(_columnIndexOfName);
                        // logoPath may be null; name is read without a null check.
                        String logoPath = _stmt.isNull(_columnIndexOfLogoPath) ? null : _stmt.getText(_columnIndexOfLogoPath);
                        _result.add(new Company(name, tmdbCompagnieId, logoPath));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
