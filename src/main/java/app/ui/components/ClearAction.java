package app.ui.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.customlist.ClearSearchEvent;

public final class ClearAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClearAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((FocusManager) target).r(false);
                    ((Function0) argument).invoke();
                    return Unit.INSTANCE;
                }
            // The text state is set to "" before ClearSearchEvent.INSTANCE goes to target, so the
            // listener runs after the reset.
            default:
                {
                    ((MutableState) argument).setValue("");
                    ClearSearchEvent event = ClearSearchEvent.INSTANCE;
                    ((Function1) target).invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
