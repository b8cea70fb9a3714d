/*
 * Runs one of two statements for a single integer id, selected by kind. Kind 0 selects the movies
 * row whose tmdbMovieId matches and maps its columns into a MovieEntity, returning null when no
 * row matches. Any other kind deletes the mediaseason rows whose tmdbSeasonId matches and returns
 * Unit. In both branches the prepared statement is closed in a finally block, so it is released
 * even when binding, column lookup or stepping throws.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.data.entity.MovieEntity;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaQueryTask implements Function1 {

    /**
     * Picks the branch in invoke: 0 runs the movie lookup and every other value runs the season
     * delete.
     */
    public final int kind;
    public final int tmdbId;

    /**
     * The constructor arguments are in the opposite order to the fields: the first is the id and
     * the second the kind, so new MediaQueryTask(42, 0) looks up movie 42.
     */
    public MediaQueryTask(int i, int i2) {
        this.kind = i2;
        this.tmdbId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                MovieEntity result = null;

                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM movies WHERE tmdbMovieId = ?");

                try {
                    int _argIndex = 1;
                    // Statement parameters are 1-based, so index 1 binds the single placeholder in
                    // the query; the int id is widened to long for binding.
                    _stmt.bindLong(_argIndex, (long) this.tmdbId);
                    // Each index variable holds the position of the column named in its string
                    // literal, resolved by name; getColumnIndexOrThrow throws if the column is
                    // absent, before any row is read.
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbMovieId");
                    int nullIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageData");
                    int posterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
                    int backdropIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    int overviewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                    int followIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
                    int followDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followDate");
                    int voteCountIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budget");
                    int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revenue");
                    int companiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalLanguage");
                    int releaseDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "releaseDate");
                    int countryReleaseDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryReleaseDate");
                    int knownForIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                    int collectionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                    int _cursorIndexOfNumberOfEpisodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteCount");
                    int _cursorIndexOfMovies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteAverage");
                    int seriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whereivewatch");
                    int keywordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notation");
                    int _cursorIndexOfLastUpdateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
                    int _cursorIndexOfLastAirDateEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookId");
                    int _cursorIndexOfNextAirDateEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instagramId");
                    int locationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xId");
                    int _boxedReviewNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "review");
                    int _boxedLanguageData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reviewDate");
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productionCountries");
                    int moviesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastReleaseWarnDate");
                    int _cursorIndexOfLastActualisationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");

                    // Only the first row is read; any later rows with the same tmdbMovieId are not
                    // looked at.
                    if (_stmt.step()) {
                        // The id is read as a long and narrowed to int to match the entity field.
                        int tmdbMovieId = (int) _stmt.getLong(titleIndex);
                        String languageData = _stmt.isNull(nullIndex) ? null : _stmt.getText(nullIndex);
                        String posterUrl = _stmt.isNull(posterIndex) ? null : _stmt.getText(posterIndex);
                        String backdropUrl = _stmt.isNull(backdropIndex) ? null : _stmt.getText(backdropIndex);
                        // name and description are read with no isNull check, unlike the other
                        // text columns, so the entity receives them as stored.
                        String name = _stmt.getText(nameIndex);
                        String description = _stmt.getText(overviewIndex);
                        // Booleans are stored as integers: any nonzero value, such as 1 or 2,
                        // becomes true and 0 becomes false. The long is narrowed to int before the
                        // comparison.
                        boolean follow = (int) _stmt.getLong(followIndex) != 0;
                        // Nullable numeric columns are checked with isNull first because getLong
                        // returns a primitive and cannot express SQL NULL; a NULL column becomes a
                        // null boxed value.
                        Long followDat = _stmt.isNull(followDateIndex) ? null : _stmt.getLong(followDateIndex);
                        boolean favorite = (int) _stmt.getLong(voteCountIndex2) != 0;
                        Long budget = _stmt.isNull(statusIndex) ? null : _stmt.getLong(statusIndex);
                        Long revenue = _stmt.isNull(countryIndex) ? null : _stmt.getLong(countryIndex);
                        String originalLanguage = _stmt.isNull(companiesIndex) ? null : _stmt.getText(companiesIndex);
                        String releaseDate = _stmt.isNull(releaseDateIndex) ? null : _stmt.getText(releaseDateIndex);
                        String countryReleaseDate = _stmt.isNull(countryReleaseDateIndex) ? null : _stmt.getText(countryReleaseDateIndex);
                        Integer length = _stmt.isNull(knownForIndex)
                                ? null
                                : Integer.valueOf((int) _stmt.getLong(knownForIndex));
                        String status = _stmt.isNull(collectionsIndex) ? null : _stmt.getText(collectionsIndex);
                        Integer numberOfEpisode = _stmt.isNull(_cursorIndexOfNumberOfEpisodes)
                                ? null
                                : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfNumberOfEpisodes));
                        // voteAverage is the only column read as a double, and it is boxed to keep
                        // null possible.
                        Double voteAverage = _stmt.isNull(_cursorIndexOfMovies) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfMovies));
                        Integer whereivewatch = _stmt.isNull(seriesIndex) ? null : Integer.valueOf((int) _stmt.getLong(seriesIndex));
                        Integer notation = _stmt.isNull(keywordsIndex) ? null : Integer.valueOf((int) _stmt.getLong(keywordsIndex));
                        // hasDisapear is read like follow, with no null check, so NULL reads as 0
                        // and gives false.
                        boolean hasDisappear = (int) _stmt.getLong(_cursorIndexOfLastUpdateDate) != 0;
                        String facebookId = _stmt.isNull(_cursorIndexOfLastAirDateEpisode) ? null : _stmt.getText(_cursorIndexOfLastAirDateEpisode);
                        String instagramId = _stmt.isNull(_cursorIndexOfNextAirDateEpisode) ? null : _stmt.getText(_cursorIndexOfNextAirDateEpisode);
                        String xId = _stmt.isNull(locationIndex) ? null : _stmt.getText(locationIndex);
                        String reviewNote = _stmt.isNull(_boxedReviewNote) ? null : _stmt.getText(_boxedReviewNote);
                        Long reviewDate = _stmt.isNull(_boxedLanguageData) ? null : _stmt.getLong(_boxedLanguageData);
                        String productionCountries = _stmt.isNull(idIndex) ? null : _stmt.getText(idIndex);
                        String lastReleaseWarnDate = _stmt.isNull(moviesIndex) ? null : _stmt.getText(moviesIndex);
                        Long lastActualisationDate = _stmt.isNull(_cursorIndexOfLastActualisationDate) ? null : _stmt.getLong(_cursorIndexOfLastActualisationDate);
                        // The arguments are positional and must follow MovieEntity's parameter
                        // order: the review column goes into reviewNote and voteCount into
                        // numberOfEpisode.
                        result = new MovieEntity(tmdbMovieId,languageData,posterUrl,backdropUrl,name,description,follow,followDat,favorite,budget,revenue,originalLanguage,releaseDate,countryReleaseDate,length,status,numberOfEpisode,voteAverage,whereivewatch,notation,hasDisappear,facebookId,instagramId,xId,reviewNote,reviewDate,productionCountries,lastReleaseWarnDate,lastActualisationDate);

                        // Returning inside try still runs the finally, so the statement is closed
                        // before the entity reaches the caller.
                        return result;
                    }
                } finally {
                    _stmt.close();
                }
                // Reached only when step found no row, so result is still null here.
                return result;
            }

            default: {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(_connection, "_connection");

            // Deletes every mediaseason row with the matching tmdbSeasonId; when no row matches,
            // nothing is deleted and no error is raised.
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM mediaseason WHERE tmdbSeasonId = ?");

            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, (long) this.tmdbId);
                // step executes the delete; its boolean result is ignored because a DELETE yields
                // no rows.
                _stmt.step();
            } finally {
                _stmt.close();
            }
            }
        }
        // Only the delete branch reaches here, because case 0 always returns from inside its own
        // block.
        return Unit.INSTANCE;
    }

}
