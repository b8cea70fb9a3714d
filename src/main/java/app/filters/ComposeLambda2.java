/*
 * Compose content lambda that, when invoked with a Composer, calls one of two composables chosen
 * by kind, passing the stored argument, the callback and adjusted flags.
 */
package app.filters;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.browse.ui.DiagnosticDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2
        implements Function2 {
    public final Object first;
    public final Function0 callback;
    public final int flags;
    public final int kind;

    public ComposeLambda2(Object o1, Function0 function0, int flags, int kind) {
        this.kind = kind;
        this.first = o1;
        this.callback = function0;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Kind 0 calls TvShowHomeMyShowsScreen and treats first as a Function1; every other kind
        // calls showDiagnosticDialog and treats first as a List, so a first of the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                int n3 = this.flags;
                // The stored flags are ORed with 1 and passed through updateChangedFlags before
                // the call; the second invoke argument is not used.
                n3 = RecomposeScopeImplKt.updateChangedFlags(n3 | 1);
                TvShowHomeMyShowsScreenKt.TvShowHomeMyShowsScreen((Function1) this.first, this.callback, composer, n3);
                return Unit.INSTANCE;
            }
            default: {
                int n2 = this.flags;
                n2 = RecomposeScopeImplKt.updateChangedFlags(n2 | 1);
                DiagnosticDialogKt.showDiagnosticDialog((List) this.first, this.callback, composer, n2);
                return Unit.INSTANCE;
            }
        }
    }
}
