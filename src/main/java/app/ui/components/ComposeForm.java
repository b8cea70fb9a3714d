package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeForm implements Function2 {
    public final boolean enabled;
    public final GridItemRenderer config;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Function0 onSubmit;
    public final Function1 onChange;

    public ComposeForm(boolean enabled, GridItemRenderer config, String title, String subtitle, String hint, Function0 onSubmit, Function1 onChange, int i) {
        this.enabled = enabled;
        this.config = config;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onSubmit = onSubmit;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // C.z_2.n gets the fixed value 196609 every time, independent of the constructor
        // arguments. enabled and config are read from the fields.
        int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
        String title = this.title;
        String subtitle = this.subtitle;
        String hint = this.hint;
        Function0 onSubmit = this.onSubmit;
        Function1 onChange = this.onChange;
        A.E0_2.g(enabled, config, title, subtitle, hint, onSubmit, onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
