/*
 * Lists the providers linked to one movie, each as a ProviderWithLink that pairs the provider row
 * with the link stored on the join row. It runs one join query, maps each row in the order SQLite
 * returns them and closes the statement in a finally block.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.data.entity.ProviderEntity;
import app.movies2.ProviderWithLink;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

public final class ProvidersForMovieQuery implements Function1 {
   public final int movieId;

   public ProvidersForMovieQuery(int movieId) {
      super();
      this.movieId = movieId;
   }

   @Override
   public final Object invoke(Object connection) {
      SQLiteConnection _connection = (SQLiteConnection)connection;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // The INNER JOIN drops join rows whose provider is missing from providers, and with no ORDER
      // BY the result order is not fixed.
      SQLiteStatement _stmt = _connection.prepare("SELECT p.*, jp.link  FROM providers_join_movies jp  INNER JOIN providers p ON jp.tmdbProviderId = p.tmdbProviderId  WHERE jp.tmdbMovieId = ? ");

      ArrayList result;
      try {
         _stmt.bindLong(1, (long)this.movieId);
         int providerIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbProviderId");
         int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int logoUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
         int linkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link");
         ArrayList providers = new ArrayList();

         while(_stmt.step()) {
            String link;
            if (_stmt.isNull(linkColumn)) {
               link = null;
            } else {
               link = _stmt.getText(linkColumn);
            }

            int providerId = (int)_stmt.getLong(providerIdColumn);
            String name = _stmt.getText(nameColumn);
            String logoUrl;
            if (_stmt.isNull(logoUrlColumn)) {
               logoUrl = null;
            } else {
               logoUrl = _stmt.getText(logoUrlColumn);
            }

            // ProviderEntity takes the name before the id. link is null when the join row has
            // none, and a movie without providers yields an empty list.
            ProviderEntity provider = new ProviderEntity(name, providerId, logoUrl);
            providers.add(new ProviderWithLink(provider, link));
         }

         result = providers;
      } finally {
         _stmt.close();
      }

      return result;
   }
}
