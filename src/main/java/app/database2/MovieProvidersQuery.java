/*
 * Returns the streaming providers linked to one movie, each with the link stored on the join row.
 * The query joins providers_join_movies to providers on tmdbProviderId and filters by movie id.
 * Each row becomes a ProviderWithLink wrapping a ProviderEntity, and the statement is closed in a
 * finally block.
 */
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;
import app.data.entity.ProviderEntity;
import app.movies2.ProviderWithLink;
import java.util.ArrayList;

public final class MovieProvidersQuery implements Function1 {
    /**
     * Bound to jp.tmdbMovieId, so only providers joined to this movie are returned.
     */
    public final int movieId;

    public MovieProvidersQuery(int movieId) {
        this.movieId = movieId;
    }

    @Override
    public final Object invoke(Object obj) {
        int movieId = this.movieId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The INNER JOIN drops join rows with no matching provider. p.* supplies the provider
        // columns, and jp.link supplies the link.
        SQLiteStatement _stmt = _connection.prepare("SELECT p.*, jp.link  FROM providers_join_movies jp  INNER JOIN providers p ON jp.tmdbProviderId = p.tmdbProviderId  WHERE jp.tmdbMovieId = ? ");
        try {
            _stmt.bindLong(1, (long) movieId);
            int _columnIndexOfTmdbProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbProviderId");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int _columnIndexOfLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                arrayList.add(
                        new ProviderWithLink(
                                new ProviderEntity(
                                        _stmt.getText(_columnIndexOfName),
                                        (int) _stmt.getLong(_columnIndexOfTmdbProviderId),
                                        _stmt.isNull(_columnIndexOfLogoUrl) ? null : _stmt.getText(_columnIndexOfLogoUrl)),
                                _stmt.isNull(_columnIndexOfLink) ? null : _stmt.getText(_columnIndexOfLink)));
            }
            // A movie with no join rows gives an empty list.
            return arrayList;
        } finally {
            _stmt.close();
        }
    }
}
