/*
 * Replays one DatePickerFieldsKt.DatePickerTextField call from values captured at construction,
 * with the invoking Composer; the Int argument is unboxed and otherwise unused.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeWrapperText implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Function0 $leading;
    public final String $label;
    public final Function1 $onChange;
    public final Modifier $modifier;
    public final String $placeholder;
    public final boolean $readOnly;
    public final Function0 $trailing;

    /**
     * leading and trailing are both Function0, and label and placeholder are both String; the call
     * keeps constructor order, and a swap would still compile.
     */
    public ComposableInvokeWrapperText(Modifier modifier, String label, String placeholder, boolean readOnly, boolean enabled, Function1<? super String, Unit> onChange, Function0<Unit> leading, Function0<Unit> trailing, int changed, int defaults) {
        this.$modifier = modifier;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$readOnly = readOnly;
        this.$enabled = enabled;
        this.$onChange = onChange;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        Integer number = (Integer) p1;
        number.intValue();
        // The stored mask gets bit 0 set, so 4 becomes 5, before C.z_2.n; $$default is forwarded
        // unchanged.
        final int $$changed = C.z_2.n(this.$$changed | 1);
        final Function0 trailing = this.$trailing;
        final int $$default = this.$$default;
        final Modifier modifier = this.$modifier;
        final String label = this.$label;
        final String placeholder = this.$placeholder;
        final boolean readOnly = this.$readOnly;
        final boolean enabled = this.$enabled;
        final Function1 onChange = this.$onChange;
        // $leading is read straight from the field rather than from a local; this behaves the same
        // because the field is final.
        DatePickerFieldsKt.DatePickerTextField(modifier, label, placeholder, readOnly, enabled, onChange, this.$leading, trailing, $composer, $$changed, $$default);
        return Unit.INSTANCE;
    }
}
