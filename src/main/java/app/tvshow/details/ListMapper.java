/*
 * Turns a stored list of TvShow records into UI elements and puts them into a copy of a screen
 * state. Type 0 makes one search element for each show and puts that list into the details
 * screen's dialog state. Any other type makes one provider element for each show, including its
 * follow flag, and puts the list into a welcome screen state. In both cases a missing poster URL
 * becomes an empty string.
 */
package app.tvshow.details;

import app.browse.ui.ContentUpdateMode;
import app.browse.ui.DialogState;
import app.browse.ui.SearchElement;
import app.show.TvShow;
import app.show.state.ProviderElement;
import app.show.state.WelcomeViewState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListMapper implements A8.l_2 {

    public final int type;

    public final List shows;

    public ListMapper(int type, List list) {

        this.type = type;
        this.shows = list;
    }

    @Override
    public final Object i(Object obj) {

        List state = this.shows;
        switch (this.type) {
            case 0:
                TvShowDetailsViewState viewState = (TvShowDetailsViewState) obj;
                B8.o_2.e("state", viewState);
                B8.o_2.e("<this>", state);
                List list = state;
                ArrayList arrayList = new ArrayList(n8.o_2.A(list, 10));
                Iterator it = list.iterator();

                while (it.hasNext()) {
                    TvShow show = (TvShow) it.next();
                    ContentUpdateMode mode = ContentUpdateMode.REPLACE;
                    // A null poster becomes an empty string, so every search element gets a
                    // non-null URL; for example, a show with no poster gives an element whose URL
                    // is "".
                    arrayList.add(new SearchElement.Show(show.tmdbShowId, show.posterUrl == null ? "" : show.posterUrl, show.name, show.description));
                }

                DialogState dialogState = viewState.dialogHasDisapear;

                // Only the dialog part is rebuilt: false and the new element list go into the
                // dialog copy, and the mask arguments of both copy calls decide which other fields
                // keep their values.
                return TvShowDetailsViewState.copy$default(viewState, null, null, null, DialogState.copy$default(dialogState, false, arrayList, 5), 33554431);

            default:
                WelcomeViewState welcomeViewState = (WelcomeViewState) obj;
                B8.o_2.e("state", welcomeViewState);
                B8.o_2.e("<this>", state);
                List list4 = state;
                ArrayList arrayList2 = new ArrayList(n8.o_2.A(list4, 10));

                for (Iterator it2 = list4.iterator(); it2.hasNext(); ) {

                    TvShow show = (TvShow) it2.next();
                    String posterUrl = show.posterUrl;

                    // Each provider element carries the show's follow flag and a fixed false as
                    // its last value.
                    arrayList2.add(new ProviderElement.Provider(show.tmdbShowId, show.name, posterUrl == null ? "" : posterUrl, show.follow, false));
                }

                // The provider elements go into the welcome state through its copy method, after
                // passing through n8.o_2.d0 with 18; the mask decides which other fields are kept.
                return WelcomeViewState.copy$default(welcomeViewState, null, null, n8.t_2.d0(arrayList2, 18), 15);
        }
    }
}
