/*
 * Loads one tvshowseasons row together with its media list as a SeasonWithMedia. invoke steps the
 * same statement twice. The first pass gathers season ids into a map of empty lists. The DAO's
 * readMediaSeasonsRelation then receives the connection and that map. The second pass builds the
 * entity from the first row and attaches the list stored under its id. The statement is closed in
 * a finally block, so it is closed even when the call throws.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.collection.LongSparseArray;
import app.data.entity.SeasonMediaEntity;
import app.data.entity.TVShowSeasonEntity;
import tvshow.SeasonWithMedia;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SeasonWithEpisodesQuery implements Function1 {
    public final int seasonId;
    public final SeasonDaoImpl dao;

    public SeasonWithEpisodesQuery(int i, SeasonDaoImpl seasonDaoImpl) {
        this.seasonId = i;
        this.dao = seasonDaoImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        String sql = "SELECT * FROM tvshowseasons WHERE tmdbSeasonId = ?";
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindLong(1, this.seasonId);
            // Indexes are resolved by column name once, so any column missing from the table
            // throws before a row is read.
            int _columnIndexOfTmdbSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbSeasonId");
            int _columnIndexOfLanguageData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageData");
            int _columnIndexOfTmdbShowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbShowId");
            int _columnIndexOfPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int _columnIndexOfFirstAirDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstAirDate");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            int _columnIndexOfSeasonNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seasonNumber");
            int _columnIndexOfTotalEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalEpisode");
            int _columnIndexOfVoteAverage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteAverage");
            int _columnIndexOfHasDisapear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
            int _columnIndexOfSpecialNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialNotification");
            int _columnIndexOfLastReleaseWarnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastReleaseWarnDate");
            int _columnIndexOfLastActualisationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");
            // The map is keyed by season id, and the value under the row's id is the list attached
            // to the result.
            LongSparseArray<List<SeasonMediaEntity>> _collectionMedia = new LongSparseArray<>();
            while (_stmt.step()) {
                long _tmpKey = _stmt.getLong(_columnIndexOfTmdbSeasonId);
                // The containsKey check keeps the first list for a repeated id instead of
                // replacing it.
                if (!_collectionMedia.containsKey(_tmpKey)) {
                    _collectionMedia.put(_tmpKey, new ArrayList());
                }
            }
            // reset rewinds the statement so the second pass can read the first row again without
            // preparing the query anew.
            _stmt.reset();
            // This runs between the two passes, so the map already holds every id before the
            // entity is built.
            this.dao.readMediaSeasonsRelation(_connection, _collectionMedia);
            // Only the first row becomes the result, and any further rows are ignored.
            if (_stmt.step()) {
                int _tmp = (int) _stmt.getLong(_columnIndexOfTmdbSeasonId);
                // Nullable columns are checked with isNull first, while name and description are
                // read directly.
                String _tmp2 = _stmt.isNull(_columnIndexOfLanguageData) ? null : _stmt.getText(_columnIndexOfLanguageData);
                int _tmp3 = (int) _stmt.getLong(_columnIndexOfTmdbShowId);
                String _tmp4 = _stmt.isNull(_columnIndexOfPosterUrl) ? null : _stmt.getText(_columnIndexOfPosterUrl);
                String _tmp5 = _stmt.isNull(_columnIndexOfFirstAirDate) ? null : _stmt.getText(_columnIndexOfFirstAirDate);
                String _tmpName = _stmt.getText(_columnIndexOfName);
                String _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                int _tmpSeasonNumber = (int) _stmt.getLong(_columnIndexOfSeasonNumber);
                int _tmpTotalEpisode = (int) _stmt.getLong(_columnIndexOfTotalEpisode);
                Double _tmpVoteAverage = _stmt.isNull(_columnIndexOfVoteAverage) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfVoteAverage));
                // Integer columns become booleans by comparison with zero, so a stored 2 reads as
                // true.
                boolean _tmpHasDisapear = (int) _stmt.getLong(_columnIndexOfHasDisapear) != 0;
                boolean _tmpSpecialNotification = (int) _stmt.getLong(_columnIndexOfSpecialNotification) != 0;
                String _tmpLastReleaseWarnDate = _stmt.isNull(_columnIndexOfLastReleaseWarnDate) ? null : _stmt.getText(_columnIndexOfLastReleaseWarnDate);
                Long _tmpLastActualisationDate = _stmt.isNull(_columnIndexOfLastActualisationDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLastActualisationDate));
                String _tmpLastReleaseWarnDate2 = _tmpLastReleaseWarnDate;
                TVShowSeasonEntity _item = new TVShowSeasonEntity(_tmp, _tmp2, _tmp3, _tmp4, _tmp5, _tmpName, _tmpDescription, _tmpSeasonNumber, _tmpTotalEpisode, _tmpVoteAverage, _tmpHasDisapear, _tmpSpecialNotification, _tmpLastReleaseWarnDate2, _tmpLastActualisationDate);
                List _tmpMedia = _collectionMedia.get(_stmt.getLong(_columnIndexOfTmdbSeasonId));
                // A null list means the id was absent from the map, and the call ends with
                // IllegalStateException.
                if (_tmpMedia == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The result pairs the season entity with the media list found under its id.
                return new SeasonWithMedia(_item, _tmpMedia);
            }
            // An id with no season row throws here rather than returning null.
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.raltefen.memorieyes.core.database.`data`.entity.relations.show.SeasonJoinData>.");
        } finally {
            _stmt.close();
        }
    }
}
