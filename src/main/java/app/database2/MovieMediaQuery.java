package app.database2;

import A8.l_2;
import B8.o_2;
import Z0.j;
import app.data.entity.MovieMediaEntity;
import app.data3.MediaType;
import java.util.ArrayList;
import m8.w_2;
import mapping.MovieMapper;
import t2.a_2;
import t2.c_2;

/**
 * argument holds a MovieDaoImpl for variant 0 and an Integer notation for variant 1. Each
 * constructor fixes that pair, and i casts argument according to variant.
 */
public final class MovieMediaQuery implements l_2 {
    // 0: load the media of a movie; 1: update the notation of a tv show
    public final int variant;
    public final Object argument;
    public final int id;

    public MovieMediaQuery(int id, MovieDaoImpl movieDaoImpl) {
        this.variant = 0;
        this.id = id;
        this.argument = movieDaoImpl;
    }

    /**
     * Which constructor runs is chosen by argument types, so id comes first in one and last in the
     * other.
     */
    public MovieMediaQuery(Integer notation, int id) {
        this.variant = 1;
        this.argument = notation;
        this.id = id;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0:
                int _columnIndexOfRatio;
                int movieId = this.id;
                MovieDaoImpl movieDaoImpl = (MovieDaoImpl) this.argument;
                a_2 _connection = (a_2) obj;
                o_2.e("_connection", _connection);
                c_2 _stmt =
                        _connection.F0("SELECT * FROM mediamovie WHERE tmdbMovieId = ?");
                try {
                    _stmt.i(1, (long) movieId);
                    int _columnIndexOfMediaId = j.h(_stmt, "mediaId");
                    int _columnIndexOfTmdbMovieId = j.h(_stmt, "tmdbMovieId");
                    int _columnIndexOfType = j.h(_stmt, "type");
                    int _columnIndexOfPath = j.h(_stmt, "path");
                    int _columnIndexOfRatio2 = j.h(_stmt, "ratio");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.v0()) {
                        long _tmpMediaId = _stmt.U(_columnIndexOfMediaId);
                        // mediaId stays a long while tmdbMovieId is cut to its low 32 bits.
                        int _tmpTmdbId = (int) _stmt.U(_columnIndexOfTmdbMovieId);
                        String _tmp = _stmt.r(_columnIndexOfType);
                        MovieMapper movieMapper = movieDaoImpl.movieMapper;
                        MediaType _tmpType = MovieMapper.p(_tmp);
                        String _tmpPath = _stmt.r(_columnIndexOfPath);
                        _columnIndexOfRatio = _columnIndexOfRatio2;
                        // ratio is narrowed from double to float, so 1.7777777777777777 becomes
                        // 1.7777778.
                        arrayList.add(
                                new MovieMediaEntity(
                                        _tmpMediaId,
                                        _tmpTmdbId,
                                        _tmpType,
                                        _tmpPath,
                                        (float) _stmt.I(_columnIndexOfRatio2)));
                        _columnIndexOfRatio2 = _columnIndexOfRatio;
                    }
                    return arrayList;
                } finally {
                    _stmt.close();
                }

            default:
                // Every variant other than 0 lands here, and obj must then be a connection.
                int showId = this.id;
                a_2 _connection4 = (a_2) obj;
                o_2.e("_connection", _connection4);
                c_2 _stmt4 =
                        _connection4.F0("UPDATE tvshows SET notation = ? WHERE tmdbShowId = ?");
                Integer notation = (Integer) this.argument;
                try {
                    // A null notation takes a branch separate from a number. A showId with no row
                    // leaves the table unchanged.
                    if (notation == null) {
                        _stmt4.c(1);
                    } else {
                        _stmt4.i(1, notation.intValue());
                    }
                    _stmt4.i(2, (long) showId);
                    _stmt4.v0();
                } finally {
                    _stmt4.close();
                }
                // The same w_2.a is returned whether or not a row matched.
                return w_2.a;
        }
    }
}
