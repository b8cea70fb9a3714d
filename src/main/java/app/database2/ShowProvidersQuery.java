package app.database2;

import java.util.ArrayList;
import app.movies2.ProviderWithLink;
import app.data.entity.ProviderEntity;

public final class ShowProvidersQuery implements A8.l_2 {
    public final int showId;

    public ShowProvidersQuery(int showId) {
        this.showId = showId;
    }

    @Override
    public final Object i(Object obj) {
        try {
            int showId = this.showId;
            t2.a_2 _connection = (t2.a_2) obj;
            B8.o_2.e("_connection", _connection);
            // The inner join drops join rows whose tmdbProviderId has no matching providers row.
            // Without ORDER BY, the query leaves the row order undefined.
            t2.c_2 statement = _connection.F0("SELECT p.*, jp.link  FROM providers_join_tvshows jp  INNER JOIN providers p ON jp.tmdbProviderId = p.tmdbProviderId  WHERE jp.tmdbShowId = ? ");
            try {
                statement.i(1, showId);
                int colTmdbProviderId = Z0.j.h(statement, "tmdbProviderId");
                int colName = Z0.j.h(statement, "name");
                int colLogoUrl = Z0.j.h(statement, "logoUrl");
                int colLink = Z0.j.h(statement, "link");
                // A show with no providers yields an empty list, not an error.
                ArrayList providers = new ArrayList();
                while (statement.v0()) {
                    String link = statement.l0(colLink) ? null : statement.r(colLink);
                    int tmdbProviderId = (int) statement.U(colTmdbProviderId);
                    String name = statement.r(colName);
                    String logoUrl = statement.l0(colLogoUrl) ? null : statement.r(colLogoUrl);
                    // ProviderEntity takes the name first, then the id and the logo URL. link may
                    // be null.
                    ProviderEntity providerEntity = new ProviderEntity(name, tmdbProviderId, logoUrl);
                    providers.add(new ProviderWithLink(providerEntity, link));
                }
                return providers;
            } finally {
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
