/*
 * Runs one of two database operations on an SQLiteConnection, selected by which constructor built
 * the instance. Variant 0 reads all mediamovie rows for a movie id into MovieMediaEntity objects,
 * converting the stored type text with Converters. Variant 1 writes a nullable notation onto the
 * tvshows row with the given show id. In both variants, the statement is closed in a finally
 * block.
 */
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.data.entity.MovieMediaEntity;
import app.data3.MediaType;
import java.util.ArrayList;
import app.converters.Converters;

public final class MovieMediaQuery implements Function1 {
    // 0: load the media of a movie; 1: update the notation of a tv show
    public final int variant;
    /**
     * Holds a MovieDaoImpl for variant 0 or an Integer notation, possibly null, for variant 1. It
     * is cast back to one of these in invoke.
     */
    public final Object argument;
    /**
     * The movie id for variant 0, or the show id for variant 1.
     */
    public final int id;

    public MovieMediaQuery(int id, MovieDaoImpl movieDaoImpl) {
        this.variant = 0;
        this.id = id;
        this.argument = movieDaoImpl;
    }

    /**
     * Selects the update; a null notation is allowed and written as SQL NULL.
     */
    public MovieMediaQuery(Integer notation, int id) {
        this.variant = 1;
        this.argument = notation;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                int _columnIndexOfRatio;
                int movieId = this.id;
                MovieDaoImpl movieDaoImpl = (MovieDaoImpl) this.argument;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement _stmt =
                        _connection.prepare("SELECT * FROM mediamovie WHERE tmdbMovieId = ?");
                try {
                    _stmt.bindLong(1, (long) movieId);
                    int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaId");
                    int _columnIndexOfTmdbMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbMovieId");
                    int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
                    int _columnIndexOfRatio2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratio");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.step()) {
                        long _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId);
                        int _tmpTmdbId = (int) _stmt.getLong(_columnIndexOfTmdbMovieId);
                        // The type is stored as text and turned into a MediaType by
                        // Converters.toMediaType.
                        String _tmp = _stmt.getText(_columnIndexOfType);
                        Converters movieMapper = movieDaoImpl.converters;
                        MediaType _tmpType = Converters.toMediaType(_tmp);
                        String _tmpPath = _stmt.getText(_columnIndexOfPath);
                        _columnIndexOfRatio = _columnIndexOfRatio2;
                        // The ratio is stored as a double and narrowed to float for the entity.
                        arrayList.add(
                                new MovieMediaEntity(
                                        _tmpMediaId,
                                        _tmpTmdbId,
                                        _tmpType,
                                        _tmpPath,
                                        (float) _stmt.getDouble(_columnIndexOfRatio2)));
                        _columnIndexOfRatio2 = _columnIndexOfRatio;
                    }
                    // A movie with no media rows gives an empty list.
                    return arrayList;
                } finally {
                    _stmt.close();
                }

            default:
                int showId = this.id;
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                SQLiteStatement _stmt4 =
                        _connection4.prepare("UPDATE tvshows SET notation = ? WHERE tmdbShowId = ?");
                Integer notation = (Integer) this.argument;
                try {
                    // A null notation binds NULL and clears the stored value; for example, 8 binds
                    // the integer 8.
                    if (notation == null) {
                        _stmt4.bindNull(1);
                    } else {
                        _stmt4.bindLong(1, notation.intValue());
                    }
                    _stmt4.bindLong(2, (long) showId);
                    // One step executes the UPDATE, and no count of changed rows is read back.
                    _stmt4.step();
                } finally {
                    _stmt4.close();
                }
                // The same Unit.INSTANCE is returned whether or not a row matched.
                return Unit.INSTANCE;
        }
    }
}
