/*
 * Loads one stored show by its id and maps the row into a TVShowEntity, or yields null when no row
 * matches. Invoked with an open SQLite connection, it prepares a SELECT * on tvshows and binds the
 * id. It then resolves every column position by name, steps at most once and converts each column
 * with its null and boolean rules before closing the statement. Failures are rethrown unchanged.
 */
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.data.entity.TVShowEntity;

public final class GetTvShowByTmdbId implements Function1 {
    /**
     * The show id bound into the query; it is fixed for the life of the object, so each instance
     * answers one lookup.
     */
    public final int tmdbShowId;

    public GetTvShowByTmdbId(int tmdbShowId) {
        this.tmdbShowId = tmdbShowId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int showId = this.tmdbShowId;
            Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
            SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM tvshows WHERE tmdbShowId = ?");
            try {
                statement.bindLong(1, showId);
                // Positions are looked up by column name rather than assumed, so the mapping
                // survives a column reordering; a column missing from tvshows makes this throw
                // before any row is read.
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
                // Stays null unless a row is found, which makes null the result for an unknown id.
                TVShowEntity tvShowEntity = null;
                // Only one step is taken, so if several rows matched only the first would be
                // mapped.
                if (statement.step()) {
                    // The id column is read as a long and narrowed to int; a stored value above
                    // Integer.MAX_VALUE would wrap, e.g. 2147483648 becomes -2147483648.
                    int id = (int) statement.getLong(tmdbShowIdIndex);
                    // Nullable text columns are checked with isNull first so that a SQL NULL maps
                    // to a Java null.
                    String languageData = statement.isNull(languageDataIndex) ? null : statement.getText(languageDataIndex);
                    String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                    String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                    // name, description and status are read without an isNull check, so these
                    // columns are treated as always present.
                    String name = statement.getText(nameIndex);
                    String description = statement.getText(descriptionIndex);
                    // Booleans are stored as integers; any nonzero value counts as true, so 1 and
                    // 2 both give true and only 0 gives false.
                    boolean inProduction = ((int) statement.getLong(inProductionIndex)) != 0;
                    String firstAirDate = statement.isNull(firstAirDateIndex) ? null : statement.getText(firstAirDateIndex);
                    int totalSeason = (int) statement.getLong(totalSeasonIndex);
                    int totalEpisode = (int) statement.getLong(totalEpisodeIndex);
                    // Nullable numbers are boxed so that NULL can be told apart from zero: a NULL
                    // voteCount yields null, a stored 0 yields Integer 0.
                    Integer voteCount = statement.isNull(voteCountIndex) ? null : Integer.valueOf((int) statement.getLong(voteCountIndex));
                    Double voteAverage = statement.isNull(voteAverageIndex) ? null : Double.valueOf(statement.getDouble(voteAverageIndex));
                    String status = statement.getText(statusIndex);
                    boolean follow = ((int) statement.getLong(followIndex)) != 0;
                    // followDate keeps the full long with no narrowing, unlike the int columns.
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
                    // Arguments follow the TVShowEntity constructor's order; lastActualisationDate
                    // is converted inline as the last one, with the same NULL-to-null rule.
                    tvShowEntity = new TVShowEntity(id, languageData, backdropUrl, posterUrl, name, description, inProduction, firstAirDate, totalSeason, totalEpisode, voteCount, voteAverage, status, follow, followDate, favorite, whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastStatusKnow, lastReleaseWarnDate, statement.isNull(lastActualisationDateIndex) ? null : Long.valueOf(statement.getLong(lastActualisationDateIndex)));
                }
                return tvShowEntity;
            } finally {
                // Closing in finally releases the statement on every path, including a missing
                // column or a failed conversion.
                statement.close();
            }
        } catch (Throwable thrown) {
            // Every failure, from the connection check to a column lookup, leaves through here as
            // the same exception object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast performs no check, so the original throwable leaves as is; declaring
        // RuntimeException as the return type only lets callers write throw.
        throw (T) thrown;
    }
}
