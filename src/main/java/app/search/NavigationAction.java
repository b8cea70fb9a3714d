/*
 * Zero-argument actions chosen by kind. Kind 0 clears the search query state and then sends a
 * dialog event to the search view model. All other kinds send a bottom navigation item's target
 * route to a callback.
 */
package app.search;

import androidx.compose.runtime.MutableState;
import navigation.BottomItemState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Object handler;
    public final Object source;

    public NavigationAction(int kind, Object handler, Object source) {
        this.kind = kind;
        this.handler = handler;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.source).setValue("");
                ((SearchViewModel) this.handler).handleEvent(DialogState.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.handler).invoke(((BottomItemState) this.source).getTargetRoute());
                return Unit.INSTANCE;
        }
    }
}
