/*
 * Captures the arguments of one MediaCardKt.showMediaCard call, a modifier, texts, a shape, three
 * Function0 actions, a Function1 value handler and two flag ints, and replays the call with each
 * Composer passed to invoke.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionComposable implements Function2 {
    public final Modifier modifier;
    public final ViewTexts viewTexts;
    public final Shape shape;
    public final Function0 firstAction;
    public final Function1 onValue;
    public final int changed;
    public final Function0<kotlin.Unit> secondAction;
    public final int defaults;
    public final Function0<kotlin.Unit> thirdAction;

    /**
     * Parameters map by position: i4 is firstAction, i5 onValue, i6 secondAction, i7 thirdAction,
     * i8 the changed flags and i9 defaults; invoke passes onValue between the first and second
     * actions.
     */
    public SectionComposable(
        Modifier i, ViewTexts i2, Shape i3, Function0 i4, Function1 i5,
        Function0 i6, Function0 i7, int i8, int i9
    ) {
        this.modifier = i;
        this.viewTexts = i2;
        this.shape = i3;
        this.firstAction = i4;
        this.onValue = i5;
        this.changed = i8;
        this.secondAction = i6;
        this.defaults = i9;
        this.thirdAction = i7;
    }

    @Override public final Object invoke(Object textRun, Object integer) {
        Composer c;
        c = (Composer) textRun;
        ((Integer) integer).getClass();
        // The changed flags gain their low bit and pass through updateChangedFlags; defaults
        // follows the composer unchanged.
        MediaCardKt.showMediaCard(
            modifier, viewTexts, shape, firstAction,
            onValue, secondAction, thirdAction, c,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults
        );
        return Unit.INSTANCE;
    }
}
