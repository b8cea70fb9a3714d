package app.data;

import A8.Function1;

import B8.Intrinsics;

import app.data.entity.TVShowEntity;

import J8.q_2;

import k1.MessageFormat;

import t2.SQLiteConnection;
import t2.SQLiteStatement;

import java.util.ArrayList;

/**
 * Kind 0 combines a text line with query. Any other kind searches followed shows whose name
 * contains query.
 */
public final class TvShowSearchFunction implements Function1 {
    public final int kind;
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
                    Intrinsics.e("it", line);
                    String prefix = this.query;
                    // When q_2.N accepts the line, the longer of line and query is returned. A tie
                    // keeps line.
                    if (q_2.N(line)) {
                        return line.length() < prefix.length() ? prefix : line;
                    }
                    // query is the pattern and line the single argument.
                    return MessageFormat.format(prefix, line);
                default:
                    String search = this.query;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.e("_connection", connection);
                    // Only rows with follow = 1 are returned. The search is bound as a parameter,
                    // yet inside LIKE any % or _ it holds still acts as a wildcard. SQLite's LIKE
                    // ignores case for ASCII letters by default.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM tvshows WHERE name LIKE '%' || ? || '%' AND follow = 1");
                    try {
                        // Parameter indexes start at 1.
                        statement.bindText(1, search);
                        // Each column index is looked up once by name, before stepping, and reused
                        // for every row.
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
                        ArrayList shows = new ArrayList();
                        while (statement.step()) {
                            // Integer columns are read as long and narrowed to int, so values
                            // outside int range wrap.
                            int tmdbShowId = (int) statement.getLong(tmdbShowIdIndex);
                            String languageData = statement.isNull(languageDataIndex) ? null : statement.getText(languageDataIndex);
                            String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            // name, description and status are read without a null check, unlike
                            // the optional columns.
                            String name = statement.getText(nameIndex);
                            String description = statement.getText(descriptionIndex);
                            // Any non-zero value counts as true for the boolean columns.
                            boolean inProduction = ((int) statement.getLong(inProductionIndex)) != 0;
                            String firstAirDate = statement.isNull(firstAirDateIndex) ? null : statement.getText(firstAirDateIndex);
                            int totalSeason = (int) statement.getLong(totalSeasonIndex);
                            int totalEpisode = (int) statement.getLong(totalEpisodeIndex);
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
                            // Arguments are positional, so this order must match the TVShowEntity
                            // constructor exactly.
                            shows.add(new TVShowEntity(tmdbShowId, languageData, backdropUrl, posterUrl, name, description, inProduction, firstAirDate, totalSeason, totalEpisode, voteCount, voteAverage, status, follow, followDate, favorite, whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastStatusKnow, lastReleaseWarnDate, lastActualisationDate));
                        }
                        return shows;
                    } finally {
                        // The statement is closed even when reading a row throws.
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
