/*
 * Groups six unrelated operations, chosen by type, behind a one-argument function. These are a
 * dialog-state update for the details screen, a call to a with the route "search", two navigation
 * option flags set to true, and two database reads. Case 4 turns every provider row into a
 * ProviderEntity, and the default case collects the ids of followed TV shows. Each query closes
 * its statement in a finally block. Any throwable, checked or not, is rethrown unchanged through
 * sneakyThrow.
 */
package app.tvshow.details;

import app.browse.ui.DialogState;
import app.data.entity.ProviderEntity;
import app.navigation.MovieLink;
import app.navigation.options.RouteOptionsLambda;

import java.util.ArrayList;

public final class ProviderQuery implements A8.l_2 {

    public final int type;

    public ProviderQuery(int type) {

        this.type = type;
    }

    @Override
    public final Object i(Object obj) {

        // The whole switch is wrapped so that checked exceptions from the database calls can pass
        // out of a method that declares none.
        try {
            switch (this.type) {
                case 0:
                    TvShowDetailsViewState viewState = (TvShowDetailsViewState) obj;
                    B8.o_2.e("state", viewState);
                    DialogState dialogState = viewState.dialogHasDisapear;

                    // Only the dialog part changes: false goes into the dialog copy, and the mask
                    // arguments decide which other fields keep their current values.
                    return TvShowDetailsViewState.copy$default(viewState, null, null, null, DialogState.copy$default(dialogState, false, null, 11), 33554431);

                case 1:
                    app.data2.J_2 navOptionsBuilder = (app.data2.J_2) obj;
                    B8.o_2.e("$this$navigate", navOptionsBuilder);
                    MovieLink route = MovieLink.TV_SHOWS;
                    navOptionsBuilder.a("search", new RouteOptionsLambda(0));
                    return m8.w_2.a;

                case 2:
                    app.data2.J_2 navOptionsBuilder2 = (app.data2.J_2) obj;
                    B8.o_2.e("$this$navOptions", navOptionsBuilder2);
                    // Sets field b of the options builder to true and changes nothing else.
                    navOptionsBuilder2.b = true;
                    return m8.w_2.a;

                case 3:
                    app.data2.J_2 navOptionsBuilder3 = (app.data2.J_2) obj;
                    B8.o_2.e("$this$navOptions", navOptionsBuilder3);
                    // Sets field c of the options builder to true, as case 2 does for field b.
                    navOptionsBuilder3.c = true;
                    return m8.w_2.a;

                case 4:
                    t2.a_2 providerConnection = (t2.a_2) obj;
                    B8.o_2.e("_connection", providerConnection);
                    t2.c_2 providerStatement = providerConnection.F0("SELECT * FROM providers");
                    ArrayList providers;

                    try {
                        int idIndex = Z0.j.h(providerStatement, "tmdbProviderId");
                        int nameIndex = Z0.j.h(providerStatement, "name");
                        int logoUrlIndex = Z0.j.h(providerStatement, "logoUrl");

                        providers = new ArrayList();

                        // Each row becomes one ProviderEntity; when l0 reports true for the logo
                        // column, the column is not read and the entity gets a null logo URL.
                        while (providerStatement.v0()) {

                            // The id is narrowed to int by a cast, so a stored value outside int
                            // range would not keep its value.
                            int providerId = (int) providerStatement.U(idIndex);
                            String name = providerStatement.r(nameIndex);
                            String logoUrl = providerStatement.l0(logoUrlIndex) ? null : providerStatement.r(logoUrlIndex);

                            // ProviderEntity takes the name before the id, which is not the column
                            // order used above.
                            providers.add(new ProviderEntity(name, providerId, logoUrl));
                        }
                    } finally {
                        // Closing in finally releases the statement even if reading a row throws.
                        providerStatement.close();
                    }

                    // An empty providers table gives an empty list, never null.
                    return providers;

                default:
                    t2.a_2 connection = (t2.a_2) obj;
                    B8.o_2.e("_connection", connection);
                    t2.c_2 statement = connection.F0("SELECT tmdbShowId FROM tvshows WHERE follow = 1");
                    ArrayList showIds;

                    try {
                        showIds = new ArrayList();
                        while (statement.v0()) {
                            // Reads column 0, the only column selected, then narrows it to int and
                            // boxes it; with no followed shows the list stays empty.
                            showIds.add(Integer.valueOf((int) statement.U(0)));
                        }
                    } finally {
                        statement.close();
                    }

                    return showIds;

            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; writing throw here only satisfies the compiler's
            // need for a return or throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original throwable is thrown with
        // its type unchanged.
        throw (T) thrown;
    }
}
