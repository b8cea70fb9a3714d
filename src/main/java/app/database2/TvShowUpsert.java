package app.database2;

import app.data.entity.TVShowEntity;

public final class TvShowUpsert implements A8.l_2 {
    public final TvShowDao dao;
    public final TVShowEntity show;

    public TvShowUpsert(TvShowDao dao, TVShowEntity show) {
        this.dao = dao;
        this.show = show;
    }

    @Override
    public final Object i(Object obj) {
        t2.a_2 _connection = (t2.a_2) obj;
        B8.o_2.e("_connection", _connection);
        // Writes show through the DAO's insertAdapter on this connection and returns that call's
        // result unchanged.
        return this.dao.insertAdapter.g0(_connection, this.show);
    }
}
