/*
 * Per-kind callbacks for navigation arguments and database reads. Kind 0 sets a plain boolean
 * argument, and kind 1 sets a boolean argument that defaults to false. Kind 2 returns a count of
 * followed movies that are out but unwatched. Any other kind returns every `onedayonemovie` row as
 * `OneDayOneMovieEntity` objects. Each query prepares one statement on the given
 * `SQLiteConnection` and closes it in `finally`, even when reading fails.
 */
package app.navigation2;

import app.data.entity.OneDayOneMovieEntity;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

public final class NavArgumentAndCountQuery implements Function1 {
    public final int $kind;

    public NavArgumentAndCountQuery(int i) {
        this.$kind = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i2 = this.$kind;
        if (i2 == 0) {
            NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
            Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
            // Sets only the type, with no default and no nullability call, unlike kind 1.
            navArgumentBuilder.setType(NavType.BoolType);
            return Unit.INSTANCE;
        }
        // Kind 1 makes the argument an optional, non-null boolean that defaults to false.
        if (i2 == 1) {
            NavArgumentBuilder navArgumentBuilder2 = (NavArgumentBuilder) obj;
            Intrinsics.checkNotNullParameter(navArgumentBuilder2, "$this$navArgument");
            navArgumentBuilder2.setType(NavType.BoolType);
            navArgumentBuilder2.setDefaultValue(Boolean.FALSE);
            navArgumentBuilder2.setNullable(false);
            return Unit.INSTANCE;
        }
        if (i2 == 2) {
            // Counts followed movies that are released but not watched yet.
            SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            // A movie counts when it is followed, its id is absent from `moviewatch`, and its
            // release date is on or before today. The country release date takes precedence
            // whenever present. For example, a movie whose country date is in the future but whose
            // general `releaseDate` is past is not counted.
            SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("\n    SELECT COUNT(*) FROM movies\n    WHERE follow = 1\n    AND tmdbMovieId NOT IN (SELECT movieId FROM moviewatch)\n    AND (\n        (countryReleaseDate IS NOT NULL AND countryReleaseDate <= DATE('now'))\n        OR\n        (countryReleaseDate IS NULL AND releaseDate IS NOT NULL AND releaseDate <= DATE('now'))\n    )\n");
            try {
                // COUNT(*) yields one row even on an empty table, so this normally returns 0 or
                // more. The 0 fallback covers a step that returns no row, and the int comes back
                // boxed as an `Integer`.
                return sQLiteStatementPrepare.step() ? (int) sQLiteStatementPrepare.getLong(0) : 0;
            } finally {
                sQLiteStatementPrepare.close();
            }
        }
        // Reached by any kind other than 0, 1 and 2, negative values included.
        SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
        SQLiteStatement sQLiteStatementPrepare2 = sQLiteConnection2.prepare("SELECT * FROM onedayonemovie");
        try {
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "oneDayMovieId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "tmdbMovieId");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "dateOneMovie");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare2.step()) {
                // Only the row id is nullable; `tmdbMovieId` and `dateOneMovie` are read directly,
                // with the date kept as a full long.
                Integer numValueOf = sQLiteStatementPrepare2.isNull(columnIndexOrThrow3) ? null : Integer.valueOf((int) sQLiteStatementPrepare2.getLong(columnIndexOrThrow3));
                int i3 = (int) sQLiteStatementPrepare2.getLong(columnIndexOrThrow4);
                long j2 = sQLiteStatementPrepare2.getLong(columnIndexOrThrow5);
                arrayList.add(new OneDayOneMovieEntity(numValueOf, i3, j2));
            }
            // An empty table gives an empty list.
            return arrayList;
        } finally {
            sQLiteStatementPrepare2.close();
        }
    }
}
