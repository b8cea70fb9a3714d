/*
 * Re-invokes one of two composables with arguments captured at construction, taking a Composer and
 * an Integer. The `$kind` chosen by the constructor's last argument picks the target. Kind 0
 * renders `CalendarContent` with a `CalendarViewState` and two `Function1` callbacks. Any other
 * kind renders `CategoryUpdateElement` with a `CategoryUpdateElementViewState` and two `Function0`
 * callbacks. Both paths pass the stored flags, ORed with 1, through
 * `ChangedFlags.updateChangedFlags`, and both return `Unit.INSTANCE`.
 */
package app.calendar;

import app.browse.ui.CategoryUpdateElementKt;
import app.browse.ui.CategoryUpdateElementViewState;
import base.ComposableCallback;
import base.Unit;
import compose.ChangedFlags;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import runtime.Composer;

public final class ComposableCall implements Function2 {
    /**
     * 0 selects `CalendarContent`; every other value falls to the default branch and
     * `CategoryUpdateElement`.
     */
    public final int $kind;
    /**
     * ORed with 1 on every invoke before the flag update, so a stored 6 is passed on as 7 and a
     * stored 7 stays 7.
     */
    public final int $flags;
    public final ComposableCallback first;
    public final ComposableCallback second;
    /**
     * Cast to a different view-state type per kind, so an argument of the wrong type fails with
     * `ClassCastException` only when invoked, not at construction.
     */
    public final Object third;

    /**
     * The parameter order differs from the field order: `obj` becomes `third`, the first int
     * becomes `$flags` and the last int becomes `$kind`.
     */
    public ComposableCall(Object obj, ComposableCallback composableCallback, ComposableCallback composableCallback2, int i, int i2) {
        this.$kind = i2;
        this.third = obj;
        this.first = composableCallback;
        this.second = composableCallback2;
        this.$flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        int i = this.$kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The value is discarded, but unboxing a null second argument throws
                // `NullPointerException` before the composable runs.
                num.intValue();
                CalendarScreenKt.CalendarContent((CalendarViewState) this.third, (Function1) this.first, (Function1) this.second, composer, ChangedFlags.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            default:
                // Dereferences the Integer only so that a null argument throws
                // `NullPointerException` here, matching the kind 0 branch.
                num.getClass();
                int iUpdateChangedFlags = ChangedFlags.updateChangedFlags(this.$flags | 1);
                CategoryUpdateElementViewState categoryUpdateElementViewState = (CategoryUpdateElementViewState) this.third;
                function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                CategoryUpdateElementKt.CategoryUpdateElement(categoryUpdateElementViewState, function0, function02, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
