package app.database2;

import A8.l_2;
import B8.o_2;
import java.util.ArrayList;
import m8.w_2;
import t2.a_2;

public final class SaveItemsTransaction implements l_2 {
    public final KeywordDaoImpl dao;
    public final ArrayList keywords;

    public SaveItemsTransaction(KeywordDaoImpl dao, ArrayList keywords) {
        this.dao = dao;
        this.keywords = keywords;
    }

    @Override
    public final Object i(Object obj) {
        KeywordDaoImpl dao = this.dao;
        ArrayList keywords = this.keywords;
        a_2 _connection = (a_2) obj;
        o_2.e("_connection", _connection);
        // The whole keyword list goes to the insert adapter in a single call on the given
        // connection.
        dao.keywordInsertAdapter.e0(_connection, keywords);
        return w_2.a;
    }
}
