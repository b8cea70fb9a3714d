/*
 * A one-argument callback whose kind selects one of four effects. It can turn a watch time into an
 * UpdateWatchDateAction, fill a lazy grid with one item per show, adjust navigation options
 * against the controller's current route, or register a lifecycle observer and return a disposable
 * for it. callback and state hold different types for each kind and are cast on every call, so the
 * pair must match the kind given at construction.
 */
package app.callbacks;

import D.O_2;
import app.data2.B_2;
import app.data2.D_2;
import app.data2.J_2;
import app.data2.P_2;
import app.data2.r_2;
import app.filters.MyShowsGrid.ItemIndexAccessor;
import app.filters.MyShowsGrid.ShowItemContent;
import app.filters.TvShowHomeMyShowState;
import app.filters.TvShowHomeMyShowsViewState;
import app.notifications.manage.LifecycleEffects.ObserverDisposable;
import app.notifications.manage.ManageNotificationsViewModel;
import app.notifications.manage.SearchEvent;
import java.util.Iterator;
import java.util.List;

public final class EffectHandler implements A8.l_2 {

    public final int kind;

    public EffectHandler(int kind, Object callback, Object state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    public final Object callback;

    public final Object state;

    @Override
    public final Object i(Object typedValue) {
        Object callbackObj = this.callback;
        Object stateObj = this.state;
        switch (kind) {
            case 0:
                // The argument must be a Long. The state's tmdbId may be null and is passed on as
                // it is.
                long watchTime = ((Long) typedValue).longValue();
                Integer tmdbId = ((SeasonEpisodeState) stateObj).tmdbId;
                UpdateWatchDateAction action = new UpdateWatchDateAction(tmdbId, watchTime);
                ((A8.l_2) callbackObj).i(action);
                return m8.w_2.a;
            case 1:
                O_2 gridScope = (O_2) typedValue;
                B8.o_2.e("$this$RaltefenLazyGrid", gridScope);
                List<TvShowHomeMyShowState> showList = ((TvShowHomeMyShowsViewState) stateObj).myTVShows;
                // The item count equals the list size. The index accessor and the content both
                // read this same list, and the content also gets the callback.
                int count = showList.size();
                ItemIndexAccessor indexAccessor = new ItemIndexAccessor(showList);
                ShowItemContent content = new ShowItemContent(showList, (A8.l_2) callbackObj);
                gridScope.e(count, null, indexAccessor, new d0.b_2(699646206, true, content));
                return m8.w_2.a;
            case 2:
                J_2 builder = (J_2) typedValue;
                B8.o_2.e("$this$navOptions", builder);
                new C.z_2(8);
                m8.w_2 unit = m8.w_2.a;
                app.data2.I_2.a_2 graphOptions = builder.a;
                // Fields e and f of the graph options are zeroed before any route check, so they
                // are reset even when the target is not a D_2.
                graphOptions.e = 0;
                graphOptions.f = 0;
                B_2 targetRoute = (B_2) callbackObj;
                // Only a D_2 target walks its route hierarchy; any other route returns after the
                // resets above.
                if (targetRoute instanceof D_2) {
                    int p = B_2.p;
                    Iterator iterator = B_2.a_2.b(targetRoute).iterator();
                    B_2 navRoute;
                    B_2 currentRoute;
                    // popUpTo is only set when no route of the hierarchy matches the current one.
                    do {
                        boolean hasNext = iterator.hasNext();
                        r_2 controller = (r_2) stateObj;
                        if (!hasNext) {
                            int r = D_2.r;
                            // This runs only when the hierarchy is exhausted without a match. d is
                            // set from D_2.a_2.a applied to the controller's graph, and the later
                            // assignment from the new P_2's a field replaces the f = false written
                            // just before.
                            builder.d = D_2.a_2.a(controller.b.h()).m.d;
                            builder.f = false;
                            P_2 popUpTo = new P_2();
                            popUpTo.b = true;
                            m8.w_2 unit2 = m8.w_2.a;
                            builder.f = popUpTo.a;
                            builder.g = true;
                            break;
                        }
                        navRoute = (B_2) iterator.next();
                        currentRoute = controller.b.g();
                    } while (!B8.o_2.a(navRoute, currentRoute != null ? currentRoute.n : null));
                }
                return m8.w_2.a;
            default:
                B8.o_2.e("$this$DisposableEffect", (V.I_2) typedValue);
                SearchEvent observer = new SearchEvent((ManageNotificationsViewModel) stateObj);
                androidx.lifecycle.o_2 lifecycleOwner = (androidx.lifecycle.o_2) callbackObj;
                // The observer is added to the owner's lifecycle before the disposable is
                // returned, and the disposable receives both the owner and that same observer.
                lifecycleOwner.a().a(observer);
                return new ObserverDisposable(lifecycleOwner, observer);
        }
    }

    /**
     * Shortcut constructor that fixes kind to 1, the grid branch. Its arguments come state first,
     * unlike the general constructor.
     */
    public EffectHandler(TvShowHomeMyShowsViewState state, A8.l_2 callback) {
        kind = 1;
        this.state = state;
        this.callback = callback;
    }
}
