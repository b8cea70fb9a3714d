/*
 * Handles a click according to kind. Kind 0 navigates the NavHostController to the clicked
 * MovieLink's route. Any other kind wraps the clicked int in a ReplacePeople and passes it to the
 * captured Function1.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Intrinsics;
import screens.MovieLink;
import peopledetails.ReplacePeople;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickLambda implements Function1 {
    public final Object handler;
    public final int kind;

    public ItemClickLambda(int i, Object obj) {
        this.kind = i;
        this.handler = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MovieLink it = (MovieLink) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // These options pop back to this same route inclusively before navigating, so an
                // existing entry for the route is removed rather than stacked twice.
                NavigationLambda navigation = new NavigationLambda(0, it);
                String route = it.route;
                ((NavHostController) this.handler).navigate(route, navigation);
                return Unit.INSTANCE;
            default:
                int it2 = ((Integer) obj).intValue();
                ((Function1) this.handler).invoke(new ReplacePeople(it2));
                break;
        }
        return Unit.INSTANCE;
    }
}
