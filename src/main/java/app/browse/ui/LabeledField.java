/*
 * Captures every argument of one CategoryLabelKt.CategoryLabel call, a modifier, a label, three
 * nullable integers, a content lambda and two flag ints, and replays the call against whichever
 * Composer invoke receives. The fields are final and set only in the constructor, so repeated
 * replays are identical apart from the composer.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledField implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Integer primaryValue;
    public final Integer secondaryValue;
    public final Integer tertiaryValue;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public LabeledField(
        Modifier modifier, String str, Integer num, Integer num2,
        Integer num3, Function2 function2, int i, int i2
    ) {
        this.modifier = modifier;
        this.label = str;
        this.primaryValue = num;
        this.secondaryValue = num2;
        this.tertiaryValue = num3;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override public final Object invoke(Object iterator, Object uri) {
        Composer composer = (Composer) iterator;
        ((Integer) uri).getClass();
        // changed is ORed with 1 and passed through updateChangedFlags; defaults is forwarded as
        // stored, after the composer argument.
        CategoryLabelKt.CategoryLabel(
            this.modifier, this.label, this.primaryValue, this.secondaryValue, this.tertiaryValue,
            this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
            this.defaults
        );
        return Unit.INSTANCE;
    }
}
