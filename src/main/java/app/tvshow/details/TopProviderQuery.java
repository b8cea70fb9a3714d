/*
 * Selects one of three operations by type behind a one-argument function. Case 0 puts true into
 * the details screen's dialog state, and case 1 sets field a of the pop-up builder to true. Any
 * other type reads providers ordered by how many TV shows they are linked to. Any throwable is
 * rethrown unchanged through sneakyThrow.
 */
package app.tvshow.details;

import app.browse.ui.DialogState;
import app.data.entity.ProviderEntity;

import java.util.ArrayList;

public final class TopProviderQuery implements A8.l_2 {

    public final int type;

    public TopProviderQuery(int type) {

        this.type = type;
    }

    @Override
    public final Object i(Object obj) {

        try {
            switch (this.type) {
                case 0:
                    TvShowDetailsViewState state = (TvShowDetailsViewState) obj;
                    DialogState dialogState = state.dialogHasDisapear;

                    // True goes into the dialog copy, and the mask arguments decide which other
                    // fields keep their current values.
                    return TvShowDetailsViewState.copy$default(state, null, null, null, DialogState.copy$default(dialogState, true, null, 13), 33554431);

                case 1:
                    app.data2.P_2 popUpToBuilder = (app.data2.P_2) obj;

                    B8.o_2.e("$this$popUpTo", popUpToBuilder);
                    popUpToBuilder.a = true;

                    return m8.w_2.a;

                default:
                    t2.a_2 connection = (t2.a_2) obj;
                    B8.o_2.e("_connection", connection);
                    // The inner join keeps only providers with at least one link to an existing
                    // show, and each show is counted once per provider. For example, if provider A
                    // links to shows 1 and 2 and provider B only to show 1, A (count 2) comes
                    // before B (count 1). A provider with no links is left out. Providers with
                    // equal counts have no set order.
                    t2.c_2 statement = connection.F0("\n        SELECT provider.*\n        FROM providers AS provider\n        JOIN (\n            SELECT show_provider.tmdbProviderId, COUNT(DISTINCT show.tmdbShowId) AS showCount\n            FROM providers_join_tvshows show_provider\n            JOIN tvshows show ON show_provider.tmdbShowId = show.tmdbShowId\n            GROUP BY show_provider.tmdbProviderId\n        ) top_providers ON provider.tmdbProviderId = top_providers.tmdbProviderId\n        ORDER BY top_providers.showCount DESC\n    ");
                    ArrayList arrayList;

                    try {
                        int idIndex = Z0.j.h(statement, "tmdbProviderId");
                        int nameIndex = Z0.j.h(statement, "name");
                        int logoUrlIndex = Z0.j.h(statement, "logoUrl");

                        arrayList = new ArrayList();

                        while (statement.v0()) {

                            int providerId = (int) statement.U(idIndex);
                            String name = statement.r(nameIndex);

                            // When l0 reports true for the logo column, the column is not read and
                            // the entity gets a null logo URL.
                            String logoUrl = statement.l0(logoUrlIndex) ? null : statement.r(logoUrlIndex);
                            arrayList.add(new ProviderEntity(name, providerId, logoUrl));
                        }
                    } finally {
                        // Closing in finally releases the statement even if reading a row throws.
                        statement.close();
                    }

                    return arrayList;

            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; writing throw here only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
