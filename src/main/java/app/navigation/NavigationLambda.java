/*
 * Chooses its job by kind. Kind 0 configures navigation options to pop back to the captured
 * MovieLink's route, made inclusive by NavQueryLambda(0). Any other kind stores the received list
 * of links in the captured MutableState.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavOptionsBuilder;
import kotlin.jvm.internal.Intrinsics;
import screens.MovieLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class NavigationLambda implements Function1 {
    public final Object target;
    public final int kind;

    public NavigationLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                navigate.popUpTo(((MovieLink) this.target).route, new NavQueryLambda(0));
                return Unit.INSTANCE;
            default:
                List links = (List) obj;
                Intrinsics.checkNotNullParameter(links, "links");
                ((MutableState) this.target).setValue(links);
                return Unit.INSTANCE;
        }
    }
}
