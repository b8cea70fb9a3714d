/*
 * Captures the full argument set of one MediaCardKt.showStatusCard call and replays it on each
 * invoke with the supplied Composer. The constructor takes the three Function0 actions before the
 * two flag ints, and invoke forwards everything in the same order, adding the composer, the
 * updated changed flags and defaults at the end.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final Modifier modifier;
    public final ViewTexts viewTexts;
    public final Shape shape;
    public final SessionHolder sessionHolder;
    public final DialogFlag dialogFlag;
    public final int value;
    public final Function0 firstAction;
    public final int changed;
    public final int defaults;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    /**
     * view, view2 and view3 become firstAction, secondAction and thirdAction; i2 is the changed
     * bitmask and i3 the defaults value.
     */
    public ScreenComposable(
        Modifier modifier, ViewTexts viewTexts, Shape shape,
        SessionHolder sessionHolder, DialogFlag dialogFlag, int i,
        Function0 view, Function0 view2, Function0 view3,
        int i2, int i3
    ) {
        this.modifier = modifier;
        this.viewTexts = viewTexts;
        this.shape = shape;
        this.sessionHolder = sessionHolder;
        this.dialogFlag = dialogFlag;
        this.value = i;
        this.firstAction = view;
        this.changed = i2;
        this.defaults = i3;
        this.secondAction = view2;
        this.thirdAction = view3;
    }

    @Override public final Object invoke(Object forcedRow, Object style2) {
        Composer composer = (Composer) forcedRow;
        ((Integer) style2).getClass();
        // The low bit is ORed into the stored changed flags before updateChangedFlags on every
        // replay, so the passed value never depends on earlier calls.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = this.defaults;
        MediaCardKt.showStatusCard(
            modifier,
            viewTexts, shape, sessionHolder, dialogFlag,
            value, firstAction, secondAction, thirdAction,
            composer, changedFlags, defaultFlags
        );
        return Unit.INSTANCE;
    }
}
