/*
 * Replays one DatePickerFieldsKt.DateInputField call from values captured at construction: the
 * modifier, label, placeholder, two flags, an ItemKind, a value-change callback and a trailing
 * callback. The Composer comes from the caller, and the Int argument is unboxed and then dropped.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeWrapperPanel implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final ItemKind $currentIndex;
    public final boolean $expanded;
    public final String $label;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final Function0 $trailing;
    public final Modifier $modifier;
    public final String $placeholder;

    /**
     * label and placeholder are both String, and readOnly and expanded are both boolean; the call
     * uses them in this order, and a swap would still compile.
     */
    public ComposableInvokeWrapperPanel(Modifier modifier, String label, String placeholder, boolean readOnly, boolean expanded, ItemKind currentIndex, Function1<? super String, Unit> onValueChange, Function0<Unit> trailing, int changed, int defaults) {
        this.$modifier = modifier;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$readOnly = readOnly;
        this.$expanded = expanded;
        this.$currentIndex = currentIndex;
        this.$onValueChange = onValueChange;
        this.$trailing = trailing;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        Integer number = (Integer) p1;
        // A null index throws NullPointerException here; the value is not used.
        number.intValue();
        // The stored mask gains bit 0, so 0 becomes 1, before C.z_2.n; $$default is forwarded as
        // stored.
        final int $$changed = C.z_2.n(this.$$changed | 1);
        final Function0 trailing = this.$trailing;
        final int $$default = this.$$default;
        final Modifier modifier = this.$modifier;
        final String label = this.$label;
        final String placeholder = this.$placeholder;
        final boolean readOnly = this.$readOnly;
        final boolean expanded = this.$expanded;
        final ItemKind currentIndex = this.$currentIndex;
        final Function1 onValueChange = this.$onValueChange;
        DatePickerFieldsKt.DateInputField(modifier, label, placeholder, readOnly, expanded, currentIndex, onValueChange, trailing, $composer, $$changed, $$default);
        return Unit.INSTANCE;
    }
}
