package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.data.entity.MovieEntity;
import app.support.NullChecks;
import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Case 0 loads one MovieEntity without its relations. Any other kind deletes mediaseason rows.
 */
public final class MediaQueryTask implements Function1 {

    public final int kind;
    public final int tmdbId;

    /**
     * Note the parameter order: the first argument is the id and the second is kind, the reverse
     * of the sibling task classes.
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
                NullChecks.checkParameter("_connection", _connection);

                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM movies WHERE tmdbMovieId = ?");

                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, (long) this.tmdbId);
                    int titleIndex = CommonUtils.columnIndexOrThrow(_stmt, "tmdbMovieId");
                    int nullIndex = CommonUtils.columnIndexOrThrow(_stmt, "languageData");
                    int posterIndex = CommonUtils.columnIndexOrThrow(_stmt, "posterUrl");
                    int backdropIndex = CommonUtils.columnIndexOrThrow(_stmt, "backdropUrl");
                    int nameIndex = CommonUtils.columnIndexOrThrow(_stmt, "name");
                    int overviewIndex = CommonUtils.columnIndexOrThrow(_stmt, "description");
                    int followIndex = CommonUtils.columnIndexOrThrow(_stmt, "follow");
                    int followDateIndex = CommonUtils.columnIndexOrThrow(_stmt, "followDate");
                    int voteCountIndex2 = CommonUtils.columnIndexOrThrow(_stmt, "favorite");
                    int statusIndex = CommonUtils.columnIndexOrThrow(_stmt, "budget");
                    int countryIndex = CommonUtils.columnIndexOrThrow(_stmt, "revenue");
                    int companiesIndex = CommonUtils.columnIndexOrThrow(_stmt, "originalLanguage");
                    int releaseDateIndex = CommonUtils.columnIndexOrThrow(_stmt, "releaseDate");
                    int countryReleaseDateIndex = CommonUtils.columnIndexOrThrow(_stmt, "countryReleaseDate");
                    int knownForIndex = CommonUtils.columnIndexOrThrow(_stmt, "duration");
                    int collectionsIndex = CommonUtils.columnIndexOrThrow(_stmt, "status");
                    int _cursorIndexOfNumberOfEpisodes = CommonUtils.columnIndexOrThrow(_stmt, "voteCount");
                    int _cursorIndexOfMovies = CommonUtils.columnIndexOrThrow(_stmt, "voteAverage");
                    int seriesIndex = CommonUtils.columnIndexOrThrow(_stmt, "whereivewatch");
                    int keywordsIndex = CommonUtils.columnIndexOrThrow(_stmt, "notation");
                    int _cursorIndexOfLastUpdateDate = CommonUtils.columnIndexOrThrow(_stmt, "hasDisapear");
                    int _cursorIndexOfLastAirDateEpisode = CommonUtils.columnIndexOrThrow(_stmt, "facebookId");
                    int _cursorIndexOfNextAirDateEpisode = CommonUtils.columnIndexOrThrow(_stmt, "instagramId");
                    int locationIndex = CommonUtils.columnIndexOrThrow(_stmt, "xId");
                    int _boxedReviewNote = CommonUtils.columnIndexOrThrow(_stmt, "review");
                    int _boxedLanguageData = CommonUtils.columnIndexOrThrow(_stmt, "reviewDate");
                    int idIndex = CommonUtils.columnIndexOrThrow(_stmt, "productionCountries");
                    int moviesIndex = CommonUtils.columnIndexOrThrow(_stmt, "lastReleaseWarnDate");
                    int _cursorIndexOfLastActualisationDate = CommonUtils.columnIndexOrThrow(_stmt, "lastActualisationDate");

                    // Only the first row is read. With no match, the code falls through to return
                    // null.
                    if (_stmt.step()) {
                        int tmdbMovieId = (int) _stmt.getLong(titleIndex);
                        String languageData = _stmt.isNull(nullIndex) ? null : _stmt.getText(nullIndex);
                        String posterUrl = _stmt.isNull(posterIndex) ? null : _stmt.getText(posterIndex);
                        String backdropUrl = _stmt.isNull(backdropIndex) ? null : _stmt.getText(backdropIndex);
                        String name = _stmt.getText(nameIndex);
                        String description = _stmt.getText(overviewIndex);
                        boolean follow = (int) _stmt.getLong(followIndex) != 0;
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
                        Double voteAverage = _stmt.isNull(_cursorIndexOfMovies) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfMovies));
                        Integer whereivewatch = _stmt.isNull(seriesIndex) ? null : Integer.valueOf((int) _stmt.getLong(seriesIndex));
                        Integer notation = _stmt.isNull(keywordsIndex) ? null : Integer.valueOf((int) _stmt.getLong(keywordsIndex));
                        boolean hasDisappear = (int) _stmt.getLong(_cursorIndexOfLastUpdateDate) != 0;
                        String facebookId = _stmt.isNull(_cursorIndexOfLastAirDateEpisode) ? null : _stmt.getText(_cursorIndexOfLastAirDateEpisode);
                        String instagramId = _stmt.isNull(_cursorIndexOfNextAirDateEpisode) ? null : _stmt.getText(_cursorIndexOfNextAirDateEpisode);
                        String xId = _stmt.isNull(locationIndex) ? null : _stmt.getText(locationIndex);
                        String reviewNote = _stmt.isNull(_boxedReviewNote) ? null : _stmt.getText(_boxedReviewNote);
                        Long reviewDate = _stmt.isNull(_boxedLanguageData) ? null : _stmt.getLong(_boxedLanguageData);
                        String productionCountries = _stmt.isNull(idIndex) ? null : _stmt.getText(idIndex);
                        String lastReleaseWarnDate = _stmt.isNull(moviesIndex) ? null : _stmt.getText(moviesIndex);
                        Long lastActualisationDate = _stmt.isNull(_cursorIndexOfLastActualisationDate) ? null : _stmt.getLong(_cursorIndexOfLastActualisationDate);
                        result = new MovieEntity(tmdbMovieId,languageData,posterUrl,backdropUrl,name,description,follow,followDat,favorite,budget,revenue,originalLanguage,releaseDate,countryReleaseDate,length,status,numberOfEpisode,voteAverage,whereivewatch,notation,hasDisappear,facebookId,instagramId,xId,reviewNote,reviewDate,productionCountries,lastReleaseWarnDate,lastActualisationDate);

                        // Returning inside try still runs the finally block, so the statement is
                        // closed on this path too.
                        return result;
                    }
                } finally {
                    _stmt.close();
                }
                // Case 0 always returns from here or above, so it never reaches the Unit return at
                // the end.
                return result;
            }

            default: {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            NullChecks.checkParameter("_connection", _connection);

            // tmdbId is bound as the tmdbSeasonId here. The same field serves both branches.
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM mediaseason WHERE tmdbSeasonId = ?");

            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, (long) this.tmdbId);
                // One step runs the DELETE. Matching no rows is not an error.
                _stmt.step();
            } finally {
                _stmt.close();
            }
            }
        }
        return Unit.INSTANCE;
    }

}
