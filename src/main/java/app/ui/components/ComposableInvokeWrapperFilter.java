/*
 * Holds every argument for one ControlsKt.OutlinedChip call and replays that call whenever it is
 * invoked with a Composer. It carries two changed masks and one defaults mask. Only the first
 * changed mask gets bit 0 set before both go through C.z_2.n, and the defaults mask is passed on
 * as stored. The Int argument is unboxed and otherwise unused.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeWrapperFilter implements Function2 {
    /**
     * Primary changed mask; invoke ORs in 1 before passing it through C.z_2.n.
     */
    public final int $$changed;
    /**
     * Second changed mask, passed through C.z_2.n with no bit added.
     */
    public final int $$changed1;
    /**
     * Defaults mask, forwarded to OutlinedChip untouched.
     */
    public final int $$default;
    public final A.b_2.j $borderStroke;
    public final String $container;
    public final boolean $content;
    public final int $contentAlpha;
    public final boolean $errorVisible;
    public final D.W_2 $gridState;
    public final Function1 $iconContentColor;
    public final Integer $labelColor;
    public final int $minLines;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final boolean $readOnly;
    /**
     * Same type as $borderStroke; both the constructor and the call keep borderStroke before
     * shape, and swapping them would still compile.
     */
    public final A.b_2.j $shape;
    public final float $singleLine;
    public final A.r0_2 $style;
    public final String $supporting;
    public final int $windowInfo;

    /**
     * Each parameter is stored into the field of the same name; this order must mirror the order
     * in which invoke passes the values to OutlinedChip.
     */
    public ComposableInvokeWrapperFilter(Modifier modifier, boolean content, int contentAlpha, float singleLine, int minLines, boolean errorVisible, String container, Integer labelColor, String supporting, Function0<Unit> onClick, D.W_2 gridState, int windowInfo, A.r0_2 style, A.b_2.j borderStroke, A.b_2.j shape, boolean readOnly, Function1<? super String, Unit> iconContentColor, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$content = content;
        this.$contentAlpha = contentAlpha;
        this.$singleLine = singleLine;
        this.$minLines = minLines;
        this.$errorVisible = errorVisible;
        this.$container = container;
        this.$labelColor = labelColor;
        this.$supporting = supporting;
        this.$onClick = onClick;
        this.$gridState = gridState;
        this.$windowInfo = windowInfo;
        this.$style = style;
        this.$borderStroke = borderStroke;
        this.$shape = shape;
        this.$readOnly = readOnly;
        this.$iconContentColor = iconContentColor;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        Integer number = (Integer) p1;
        // Unboxing means a null index throws NullPointerException; the value itself is discarded.
        number.intValue();
        // For stored masks 4 and 0, C.z_2.n receives 5 and 0 respectively.
        final int $$changed = C.z_2.n(this.$$changed | 1);
        final int changed = C.z_2.n(this.$$changed1);
        final Function1 iconContentColor = this.$iconContentColor;
        final int $$default = this.$$default;
        final Modifier modifier = this.$modifier;
        final boolean content = this.$content;
        final int $contentAlpha = this.$contentAlpha;
        final float singleLine = this.$singleLine;
        final int $minLines = this.$minLines;
        final boolean $errorVisible = this.$errorVisible;
        final String container = this.$container;
        final Integer labelColor = this.$labelColor;
        final String supporting = this.$supporting;
        final Function0 onClick = this.$onClick;
        final D.W_2 gridState = this.$gridState;
        final int $windowInfo = this.$windowInfo;
        final A.r0_2 style = this.$style;
        final A.b_2.j borderStroke = this.$borderStroke;
        final A.b_2.j shape = this.$shape;
        final boolean readOnly = this.$readOnly;
        // Three ints follow the Composer: the two converted masks, then the defaults mask.
        // Reordering them compiles but hands OutlinedChip the wrong masks.
        ControlsKt.OutlinedChip(modifier, content, $contentAlpha, singleLine, $minLines, $errorVisible, container, labelColor, supporting, onClick, gridState, $windowInfo, style, borderStroke, shape, readOnly, iconContentColor, $composer, $$changed, changed, $$default);
        return Unit.INSTANCE;
    }
}
