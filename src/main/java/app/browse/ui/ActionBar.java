/*
 * Captures the arguments of one ActionBarKt.ActionBar call and replays them when invoked with a
 * Composer and an Integer. All fields are set once in the constructor, so every replay passes the
 * same modifier, title, values, callback and content lambdas.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBar implements Function2 {
    public final ComposableLambda firstContent;
    public final ComposableLambda secondContent;
    public final Function0 onClick;
    public final Integer secondaryValue;
    public final Modifier modifier;
    public final Integer primaryValue;
    public final String title;
    public final int changed;
    public final int defaults;

    public ActionBar(
        Modifier modifier, String str, Integer num,
        Integer num2, Function0 function0, ComposableLambda composableLambda,
        ComposableLambda composableLambda2, int i, int i2
    ) {
        this.modifier = modifier;
        this.title = str;
        this.primaryValue = num;
        this.secondaryValue = num2;
        this.onClick = function0;
        this.firstContent = composableLambda;
        this.secondContent = composableLambda2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        Composer c;
        // The Integer argument is otherwise ignored; calling getClass on it only makes a null
        // value throw NullPointerException.
        c = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit is ORed into the stored changed flags before updateChangedFlags, while
        // defaults goes through exactly as captured.
        ActionBarKt.ActionBar(
            this.modifier, this.title, this.primaryValue, this.secondaryValue, this.onClick,
            this.firstContent, this.secondContent, c, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults
        );
        return Unit.INSTANCE;
    }
}
