/*
 * Reads every mediaepisode row for one episode id into a list of CreditRecord. The DAO's
 * media_movieMapper turns the stored type text into a media type. invoke prepares and runs the
 * query on the given connection and closes the statement in a finally block, so it is closed even
 * when a lookup or a read throws.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import app.data.entity.CreditRecord;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class MediaEpisodeListQuery implements Function1 {
    public final int episodeId;
    public final TvShowEpisodeDao dao;

    public MediaEpisodeListQuery(int i, TvShowEpisodeDao tvShowEpisodeDao) {
        this.episodeId = i;
        this.dao = tvShowEpisodeDao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        String sql = "SELECT * FROM mediaepisode WHERE tmdbEpisodeId = ?";
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindLong(1, this.episodeId);
            // Column positions are looked up by name once, before stepping, and a missing column
            // throws instead of reading the wrong field.
            int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaId");
            int _columnIndexOfTmdbEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbEpisodeId");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
            int _columnIndexOfRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratio");
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                // tmdbEpisodeId is narrowed from long to int and ratio from double to float, so a
                // stored id of 4294967297 would read back as 1.
                CreditRecord _item = new CreditRecord(_stmt.getLong(_columnIndexOfMediaId), (int) _stmt.getLong(_columnIndexOfTmdbEpisodeId), this.dao.media_movieMapper.toMediaType(_stmt.getText(_columnIndexOfType)), _stmt.getText(_columnIndexOfPath), (float) _stmt.getDouble(_columnIndexOfRatio));
                _result.add(_item);
            }
            // When no rows match, the result is an empty list, not null.
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
