/*
 * Serves two uses chosen by kind, both built around the query string. Kind 0 joins an incoming
 * line with query. Any other kind runs a SQL search on the given connection for followed TV shows
 * whose name contains query, and maps each row into a TVShowEntity. Any Throwable is rethrown
 * unchanged.
 */
package app.data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.data.entity.TVShowEntity;

import kotlin.text.StringsKt;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * kind 0 expects a String argument, and every other kind expects a SQLiteConnection; a wrong type
 * fails with ClassCastException.
 */
public final class TvShowSearchFunction implements Function1 {
    public final int kind;
    /**
     * In kind 0 query is the text joined to the line, and in the database case it is the search
     * term.
     */
    public final String query;

    public TvShowSearchFunction(int kind, String query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    String line = (String) obj;
                    Intrinsics.checkNotNullParameter(line, "it");
                    String prefix = this.query;
                    // When the line is blank, the longer of line and query is returned. A tie
                    // keeps line.
                    if (StringsKt.isBlank(line)) {
                        return line.length() < prefix.length() ? prefix : line;
                    }
                    // line is followed by query.
                    return line + prefix;
                default:
                    String search = this.query;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The bound text is wrapped in % on both sides, so a name matches when it
                    // contains the text anywhere; % or _ inside the text also act as LIKE
                    // wildcards. Only rows with follow = 1 are returned.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM tvshows WHERE name LIKE '%' || ? || '%' AND follow = 1");
                    try {
                        // Parameter indexes start at 1, so index 1 binds the single ? in the
                        // query.
                        statement.bindText(1, search);
                        // Each column is looked up by name; a column missing from the result makes
                        // the lookup throw before any row is read.
                        int tmdbShowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbShowId");
                        int languageDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageData");
                        int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                        int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                        int inProductionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "inProduction");
                        int firstAirDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstAirDate");
                        int totalSeasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalSeason");
                        int totalEpisodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalEpisode");
                        int voteCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteCount");
                        int voteAverageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteAverage");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int followIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "follow");
                        int followDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followDate");
                        int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                        int whereIveWatchIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "whereivewatch");
                        int notationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notation");
                        int hasDisapearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasDisapear");
                        int facebookIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facebookId");
                        int instagramIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instagramId");
                        int xIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "xId");
                        int reviewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "review");
                        int reviewDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reviewDate");
                        int productionCountriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productionCountries");
                        int lastStatusKnowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastStatusKnow");
                        int lastReleaseWarnDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReleaseWarnDate");
                        int lastActualisationDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
                        ArrayList shows = new ArrayList();
                        // Each step advances one row; when no show matches, the loop never runs
                        // and an empty list is returned.
                        while (statement.step()) {
                            // getLong returns a long that is narrowed to int, so only values
                            // within int range survive intact.
                            int tmdbShowId = (int) statement.getLong(tmdbShowIdIndex);
                            String languageData = statement.isNull(languageDataIndex) ? null : statement.getText(languageDataIndex);
                            String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            // name, description and status are read without an isNull check,
                            // unlike the columns around them.
                            String name = statement.getText(nameIndex);
                            String description = statement.getText(descriptionIndex);
                            // Booleans are stored as integers and any nonzero value counts as
                            // true, so 2 reads as true just like 1.
                            boolean inProduction = ((int) statement.getLong(inProductionIndex)) != 0;
                            String firstAirDate = statement.isNull(firstAirDateIndex) ? null : statement.getText(firstAirDateIndex);
                            int totalSeason = (int) statement.getLong(totalSeasonIndex);
                            int totalEpisode = (int) statement.getLong(totalEpisodeIndex);
                            // Nullable columns are checked with isNull before reading, so a SQL
                            // NULL becomes Java null rather than 0 or 0.0.
                            Integer voteCount = statement.isNull(voteCountIndex) ? null : Integer.valueOf((int) statement.getLong(voteCountIndex));
                            Double voteAverage = statement.isNull(voteAverageIndex) ? null : Double.valueOf(statement.getDouble(voteAverageIndex));
                            String status = statement.getText(statusIndex);
                            boolean follow = ((int) statement.getLong(followIndex)) != 0;
                            Long followDate = statement.isNull(followDateIndex) ? null : Long.valueOf(statement.getLong(followDateIndex));
                            boolean favorite = ((int) statement.getLong(favoriteIndex)) != 0;
                            Integer whereIveWatch = statement.isNull(whereIveWatchIndex) ? null : Integer.valueOf((int) statement.getLong(whereIveWatchIndex));
                            Integer notation = statement.isNull(notationIndex) ? null : Integer.valueOf((int) statement.getLong(notationIndex));
                            boolean hasDisapear = ((int) statement.getLong(hasDisapearIndex)) != 0;
                            String facebookId = statement.isNull(facebookIdIndex) ? null : statement.getText(facebookIdIndex);
                            String instagramId = statement.isNull(instagramIdIndex) ? null : statement.getText(instagramIdIndex);
                            String xId = statement.isNull(xIdIndex) ? null : statement.getText(xIdIndex);
                            String review = statement.isNull(reviewIndex) ? null : statement.getText(reviewIndex);
                            Long reviewDate = statement.isNull(reviewDateIndex) ? null : Long.valueOf(statement.getLong(reviewDateIndex));
                            String productionCountries = statement.isNull(productionCountriesIndex) ? null : statement.getText(productionCountriesIndex);
                            String lastStatusKnow = statement.isNull(lastStatusKnowIndex) ? null : statement.getText(lastStatusKnowIndex);
                            String lastReleaseWarnDate = statement.isNull(lastReleaseWarnDateIndex) ? null : statement.getText(lastReleaseWarnDateIndex);
                            Long lastActualisationDate = statement.isNull(lastActualisationDateIndex) ? null : Long.valueOf(statement.getLong(lastActualisationDateIndex));
                            // Arguments are positional, so their order must match the TVShowEntity
                            // constructor's parameter order exactly.
                            shows.add(new TVShowEntity(tmdbShowId, languageData, backdropUrl, posterUrl, name, description, inProduction, firstAirDate, totalSeason, totalEpisode, voteCount, voteAverage, status, follow, followDate, favorite, whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastStatusKnow, lastReleaseWarnDate, lastActualisationDate));
                        }
                        return shows;
                    } finally {
                        // The statement is closed after the loop ends or an exception escapes.
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked exception leave invoke unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
