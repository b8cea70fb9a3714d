package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import app.browse.ui.CreditsScreenKt;
import java.util.List;

public final class ComposeDispatch implements Function2 {
    public final int kind;
    public final Object content;
    public final boolean enabled;
    public final Object callback;
    public final Function lambda;
    public final int changed;
    public final int changedFlags;

    /**
     * kind is the last parameter. The parameter named changedFlags is stored in field changed, and
     * the parameter named changed in field changedFlags. Only field changed gets its low bit set
     * below.
     */
    public ComposeDispatch(Object content, boolean enabled, Object callback, Function lambda, int changedFlags, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.callback = callback;
        this.lambda = lambda;
        this.changed = changedFlags;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 casts content to Modifier, callback to String and lambda to Function0. Any other
        // kind casts them to List, Function3 and Function1. A mismatch fails only when composed.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function0 onClick = (Function0) this.lambda;
                    int defaults = changedFlags;
                    ButtonsKt.PrimaryButton((Modifier) content, enabled, (String) callback, onClick, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function1 onItem = (Function1) this.lambda;
                    int defaults = changedFlags;
                    CreditsScreenKt.CreditsList((List) content, enabled, (Function3) callback, onItem, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
