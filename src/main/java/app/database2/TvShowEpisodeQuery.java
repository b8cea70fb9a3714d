/*
 * Runs one of two reads for a TV show id, chosen by kind. One returns every tvshowepisodes row of
 * the show as a list of TVShowEpisodeEntity. The other returns the review, review date and
 * notation columns of the tvshows row as ReviewData. invoke prepares the branch's query on the
 * given connection, binds the show id, and closes the statement whether the read succeeds or
 * throws.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import app.data.entity.TVShowEpisodeEntity;
import app.movies2.ReviewData;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class TvShowEpisodeQuery implements Function1 {
    // 0: episodes of a show, other: review of a show.
    public final int kind;
    /**
     * This id is the single bound parameter in both branches: tmdbTvShowId for episodes and
     * tmdbShowId for the review.
     */
    public final int tvShowId;

    /**
     * The first argument is the show id and the second is the kind, the reverse of the field order
     * above.
     */
    public TvShowEpisodeQuery(int i, int i2) {
        this.kind = i2;
        this.tvShowId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                String sql = "SELECT * FROM tvshowepisodes WHERE tmdbTvShowId = ?";
                SQLiteStatement _stmt = _connection.prepare(sql);
                try {
                    _stmt.bindLong(1, this.tvShowId);
                    // Indexes are found by column name, so the mapping doesn't depend on the
                    // table's column order, and a missing column throws.
                    int _columnIndexOfTmdbEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbEpisodeId");
                    int _columnIndexOfTmdbSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbSeasonId");
                    int _columnIndexOfTmdbTvShowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbTvShowId");
                    int _columnIndexOfLanguageData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageData");
                    int _columnIndexOfAirDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airDate");
                    int _columnIndexOfPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
                    int _columnIndexOfEpisodeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeNumber");
                    int _columnIndexOfSeasonNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seasonNumber");
                    int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                    int _columnIndexOfRuntime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "runtime");
                    int _columnIndexOfVoteCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteCount");
                    int _columnIndexOfVoteAverage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteAverage");
                    int _columnIndexOfHasDisapear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
                    int _columnIndexOfLastActualisationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");
                    // A show with no episodes yields an empty list.
                    ArrayList _result = new ArrayList();
                    while (_stmt.step()) {
                        // Ids, numbers and runtime are narrowed from long to int. languageData,
                        // airDate, posterUrl, voteCount, voteAverage and lastActualisationDate
                        // become null when the column is NULL, while name and description are read
                        // without a null check. hasDisapear is true for any non-zero value.
                        TVShowEpisodeEntity _item = new TVShowEpisodeEntity((int) _stmt.getLong(_columnIndexOfTmdbEpisodeId), (int) _stmt.getLong(_columnIndexOfTmdbSeasonId), (int) _stmt.getLong(_columnIndexOfTmdbTvShowId), _stmt.isNull(_columnIndexOfLanguageData) ? null : _stmt.getText(_columnIndexOfLanguageData), _stmt.isNull(_columnIndexOfAirDate) ? null : _stmt.getText(_columnIndexOfAirDate), _stmt.isNull(_columnIndexOfPosterUrl) ? null : _stmt.getText(_columnIndexOfPosterUrl), (int) _stmt.getLong(_columnIndexOfEpisodeNumber), (int) _stmt.getLong(_columnIndexOfSeasonNumber), _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfDescription), (int) _stmt.getLong(_columnIndexOfRuntime), _stmt.isNull(_columnIndexOfVoteCount) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfVoteCount)), _stmt.isNull(_columnIndexOfVoteAverage) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfVoteAverage)), (int) _stmt.getLong(_columnIndexOfHasDisapear) != 0, _stmt.isNull(_columnIndexOfLastActualisationDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLastActualisationDate)));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                // Only three columns are selected, so they are read by position 0, 1 and 2.
                // Changing the order of the SELECT list means changing those reads.
                String sql2 = "SELECT review, reviewDate, notation FROM tvshows WHERE tmdbShowId = ?";
                SQLiteStatement _stmt2 = _connection2.prepare(sql2);
                try {
                    _stmt2.bindLong(1, this.tvShowId);
                    // Only the first row is used.
                    if (_stmt2.step()) {
                        String _tmpReview = _stmt2.isNull(0) ? null : _stmt2.getText(0);
                        Long _tmpReviewDate = _stmt2.isNull(1) ? null : Long.valueOf(_stmt2.getLong(1));
                        // Each of the three values is nullable on its own, so a row with only
                        // notation 4 set yields ReviewData(null, null, 4).
                        ReviewData _result2 = new ReviewData(_tmpReview, _tmpReviewDate, _stmt2.isNull(2) ? null : Integer.valueOf((int) _stmt2.getLong(2)));
                        return _result2;
                    }
                    // A show id with no tvshows row throws IllegalStateException instead of
                    // returning null, so a missing show surfaces as an exception.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.raltefen.memorieyes.core.database.`data`.entity.relations.ReviewData>.");
                } finally {
                    _stmt2.close();
                }
        }
    }
}
