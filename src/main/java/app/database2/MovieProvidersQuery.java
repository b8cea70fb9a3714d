package app.database2;

import A8.l_2;
import B8.o_2;
import Z0.j;
import app.data.entity.ProviderEntity;
import app.movies2.ProviderWithLink;
import java.util.ArrayList;
import t2.a_2;
import t2.c_2;

public final class MovieProvidersQuery implements l_2 {
    public final int movieId;

    public MovieProvidersQuery(int movieId) {
        this.movieId = movieId;
    }

    @Override
    public final Object i(Object obj) {
        int movieId = this.movieId;
        a_2 _connection = (a_2) obj;
        o_2.e("_connection", _connection);
        // The inner join drops join rows whose provider id has no providers row. With no ORDER BY,
        // the row order is not fixed.
        c_2 _stmt = _connection.F0("SELECT p.*, jp.link  FROM providers_join_movies jp  INNER JOIN providers p ON jp.tmdbProviderId = p.tmdbProviderId  WHERE jp.tmdbMovieId = ? ");
        try {
            // Only providers linked to this one movie are returned. A movie with none gives an
            // empty list.
            _stmt.i(1, (long) movieId);
            int _columnIndexOfTmdbProviderId = j.h(_stmt, "tmdbProviderId");
            int _columnIndexOfName = j.h(_stmt, "name");
            int _columnIndexOfLogoUrl = j.h(_stmt, "logoUrl");
            int _columnIndexOfLink = j.h(_stmt, "link");
            ArrayList arrayList = new ArrayList();
            while (_stmt.v0()) {
                // ProviderEntity takes name before id, unlike the column order. logoUrl and link
                // may each be null.
                arrayList.add(
                        new ProviderWithLink(
                                new ProviderEntity(
                                        _stmt.r(_columnIndexOfName),
                                        (int) _stmt.U(_columnIndexOfTmdbProviderId),
                                        _stmt.l0(_columnIndexOfLogoUrl) ? null : _stmt.r(_columnIndexOfLogoUrl)),
                                _stmt.l0(_columnIndexOfLink) ? null : _stmt.r(_columnIndexOfLink)));
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }
}
