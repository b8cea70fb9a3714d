/*
 * Per-kind callbacks for navigation arguments and Room-style queries. Kind 0 configures an int
 * navigation argument. Kind 1 configures a boolean argument that defaults to false. Kind 2 reads
 * every favorite movie into `MovieEntity` objects. Any other kind reads upcoming seasons into
 * `EpisodeSummary` objects. Query kinds receive an open `SQLiteConnection`, prepare one statement,
 * step through every row into a fresh `ArrayList` and close the statement in a `finally` block.
 */
package app.navigation2;

import app.data.entity.MovieEntity;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import tvshow.EpisodeSummary;
import java.util.ArrayList;

public final class DatabaseListQuery implements Function1 {
    /**
     * Dispatch: 0 gives an int argument, 1 a boolean argument, 2 favorite movies, and any other
     * value, negatives included, upcoming seasons.
     */
    public final int $kind;

    public DatabaseListQuery(int i) {
        this.$kind = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$kind;
        if (i == 0) {
            NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
            Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
            navArgumentBuilder.setType(NavType.IntType);
            return Unit.INSTANCE;
        }
        // The nested tests send kind 1 past both query blocks to the boolean-argument code at the
        // end. Kind 2 skips only the inner block and runs the favorites query.
        if (i != 1) {
            if (i != 2) {
                // Upcoming seasons of followed shows.
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                // Only seasons whose air date is strictly after today, as computed by SQLite's
                // `date('now')`, are kept, and season number 0 is excluded. The query has no ORDER
                // BY, so row order is not fixed by the query.
                SQLiteStatement sQLiteStatementPrepare2 = sQLiteConnection2.prepare("\n        SELECT\n\t\t\ts.tmdbSeasonId AS tmdbSeasonId,\n\t\t\ttv.name AS showName,\n\t\t\ttv.backdropUrl AS backdropUrl,\n\t\t\ts.firstAirDate AS firstAirDateNewSeason,\n\t\t\ts.seasonNumber AS newSeasonNumber\n        FROM tvshows tv\n        JOIN tvshowseasons s ON tv.tmdbShowId = s.tmdbShowId\n        WHERE tv.follow = 1\n\t\t\tAND s.firstAirDate IS NOT NULL\n\t\t\tAND date(s.firstAirDate) > date('now')\n\t\t\tAND s.seasonNumber != 0\n    ");
                // The `finally` block closes the statement both when the loop returns and when
                // reading a row throws.
                try {
                    ArrayList arrayList2 = new ArrayList();
                    while (sQLiteStatementPrepare2.step()) {
                        // Columns are read by position in SELECT order (0 season id, 1 show name,
                        // 2 backdrop, 3 air date, 4 season number), so editing the SELECT list
                        // means editing these indexes. Casting the long to int drops the high bits
                        // of values outside int range.
                        int i3 = (int) sQLiteStatementPrepare2.getLong(0);
                        String text17 = sQLiteStatementPrepare2.getText(1);
                        // Only the backdrop column is checked for NULL; the WHERE clause already
                        // excludes NULL air dates.
                        String text18 = sQLiteStatementPrepare2.isNull(2) ? null : sQLiteStatementPrepare2.getText(2);
                        String text19 = sQLiteStatementPrepare2.getText(3);
                        int i4 = (int) sQLiteStatementPrepare2.getLong(4);
                        // The argument order differs from the column order: the season number goes
                        // fourth and the air date last. For example, the row (101, "Show", NULL,
                        // "D", 2) gives `EpisodeSummary(101, "Show", null, 2, "D")`.
                        arrayList2.add(new EpisodeSummary(i3, text17, text18, i4, text19));
                    }
                    // When no season matches, the result is an empty list rather than null.
                    return arrayList2;
                } finally {
                    sQLiteStatementPrepare2.close();
                }
            }
            SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM movies WHERE favorite = 1");
            try {
                // Columns are resolved by name, so table column order does not matter. A renamed
                // or missing column makes `getColumnIndexOrThrow` throw before any row is read.
                int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "tmdbMovieId");
                int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "languageData");
                int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "posterUrl");
                int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "backdropUrl");
                int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "name");
                int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "description");
                int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "follow");
                int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "followDate");
                int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "favorite");
                int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "budget");
                int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "revenue");
                int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "originalLanguage");
                int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "releaseDate");
                int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "countryReleaseDate");
                int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "duration");
                int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "status");
                int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "voteCount");
                int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "voteAverage");
                int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "whereivewatch");
                int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "notation");
                int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "hasDisapear");
                int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "facebookId");
                int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "instagramId");
                int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "xId");
                int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "review");
                int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "reviewDate");
                int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "productionCountries");
                int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "lastReleaseWarnDate");
                int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "lastActualisationDate");
                ArrayList arrayList = new ArrayList();
                // One `MovieEntity` is added per row, in the order the statement returns the rows.
                while (sQLiteStatementPrepare.step()) {
                    // The id is stored as a long and narrowed to int.
                    int i2 = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow);
                    // Starts as null and is set only when `lastActualisationDate` is present.
                    Long l = null;
                    // Nullable text columns follow one pattern: NULL maps to null, anything else
                    // to `getText`.
                    String text2 = sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2);
                    String text3 = sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow3);
                    String text4 = sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4);
                    // `name` and `description` are read without a NULL check, unlike the
                    // surrounding text columns.
                    String text5 = sQLiteStatementPrepare.getText(columnIndexOrThrow5);
                    String text6 = sQLiteStatementPrepare.getText(columnIndexOrThrow6);
                    // Boolean flags are stored as integers, and any nonzero value counts as true,
                    // so 2 gives true and 0 gives false; `favorite` and `hasDisapear` below use
                    // the same rule.
                    boolean z = ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0;
                    // Nullable integer columns are boxed into `Long`, `Integer` or `Double`, so
                    // NULL stays distinguishable from 0.
                    Long lValueOf = sQLiteStatementPrepare.isNull(columnIndexOrThrow8) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                    boolean z2 = ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)) != 0;
                    Long lValueOf2 = sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow10));
                    Long lValueOf3 = sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow11));
                    String text7 = sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow12);
                    String text8 = sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13);
                    String text9 = sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow14);
                    // The duration is narrowed from long to int before boxing, as are `voteCount`,
                    // `whereivewatch` and `notation`.
                    Integer numValueOf2 = sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow15));
                    String text10 = sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16);
                    Integer numValueOf3 = sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow17));
                    // `voteAverage` is the only column read as a floating-point value.
                    Double dValueOf = sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : Double.valueOf(sQLiteStatementPrepare.getDouble(columnIndexOrThrow18));
                    Integer numValueOf4 = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                    Integer numValueOf = sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20));
                    boolean z3 = ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow21)) != 0;
                    String text11 = sQLiteStatementPrepare.isNull(columnIndexOrThrow22) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow22);
                    String text12 = sQLiteStatementPrepare.isNull(columnIndexOrThrow23) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow23);
                    String text13 = sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow24);
                    String text14 = sQLiteStatementPrepare.isNull(columnIndexOrThrow25) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow25);
                    Long lValueOf4 = sQLiteStatementPrepare.isNull(columnIndexOrThrow26) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow26));
                    String text15 = sQLiteStatementPrepare.isNull(columnIndexOrThrow27) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow27);
                    String text16 = sQLiteStatementPrepare.isNull(columnIndexOrThrow28) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow28);
                    if (!sQLiteStatementPrepare.isNull(columnIndexOrThrow29)) {
                        l = Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow29));
                    }
                    // The arguments follow the 29 column lookups in order. The constructor is
                    // positional, so swapping two values of the same type would compile but fill
                    // the wrong fields.
                    arrayList.add(new MovieEntity(i2, text2, text3, text4, text5, text6, z, lValueOf, z2, lValueOf2, lValueOf3, text7, text8, text9, numValueOf2, text10, numValueOf3, dValueOf, numValueOf4, numValueOf, z3, text11, text12, text13, text14, lValueOf4, text15, text16, l));
                }
                // If no movie has `favorite = 1`, the result is an empty list.
                return arrayList;
            } finally {
                sQLiteStatementPrepare.close();
            }
        }
        // Kind 1 makes the argument a non-nullable boolean with a false default, so a route can
        // omit it.
        NavArgumentBuilder navArgumentBuilder2 = (NavArgumentBuilder) obj;
        Intrinsics.checkNotNullParameter(navArgumentBuilder2, "$this$navArgument");
        navArgumentBuilder2.setType(NavType.BoolType);
        navArgumentBuilder2.setDefaultValue(Boolean.FALSE);
        navArgumentBuilder2.setNullable(false);
        return Unit.INSTANCE;
    }
}
