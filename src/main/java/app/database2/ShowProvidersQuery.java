/*
 * Reads the watch providers linked to one show, pairing each provider row with the link stored on
 * its join row. It returns a possibly empty ArrayList of ProviderWithLink. Any exception is
 * rethrown unchanged through sneakyThrow.
 */
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import app.movies2.ProviderWithLink;
import app.data.entity.ProviderEntity;

public final class ShowProvidersQuery implements Function1 {
    /**
     * The tmdbShowId whose providers are listed.
     */
    public final int showId;

    public ShowProvidersQuery(int showId) {
        this.showId = showId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int showId = this.showId;
            SQLiteConnection _connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // The INNER JOIN drops join rows whose tmdbProviderId has no providers row. With no
            // ORDER BY, the list follows SQLite's result order.
            SQLiteStatement statement = _connection.prepare("SELECT p.*, jp.link  FROM providers_join_tvshows jp  INNER JOIN providers p ON jp.tmdbProviderId = p.tmdbProviderId  WHERE jp.tmdbShowId = ? ");
            try {
                statement.bindLong(1, showId);
                int colTmdbProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbProviderId");
                int colName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int colLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoUrl");
                int colLink = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "link");
                ArrayList providers = new ArrayList();
                // Each row adds one entry. A show with no matching rows yields an empty list, not
                // an exception.
                while (statement.step()) {
                    // A NULL link gives a null link, and a NULL logoUrl gives a null logoUrl. Name
                    // is read without that check.
                    String link = statement.isNull(colLink) ? null : statement.getText(colLink);
                    int tmdbProviderId = (int) statement.getLong(colTmdbProviderId);
                    String name = statement.getText(colName);
                    String logoUrl = statement.isNull(colLogoUrl) ? null : statement.getText(colLogoUrl);
                    // ProviderEntity takes name first, then tmdbProviderId, then logoUrl.
                    ProviderEntity providerEntity = new ProviderEntity(name, tmdbProviderId, logoUrl);
                    providers.add(new ProviderWithLink(providerEntity, link));
                }
                return providers;
            } finally {
                // The statement is closed on both return and exception.
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
