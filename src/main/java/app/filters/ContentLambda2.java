/*
 * Compose lambda that dispatches on kind to draw either a type filter row or vote information from
 * its two stored values.
 */
package app.filters;

import androidx.compose.runtime.Composer;

import C.z_2;

import app.browse.ui.UiStringsKt;

import app.ui.components.TagList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The first constructor argument is not stored.
     */
    public ContentLambda2(int ignored, int kind, Object o1, Object o2) {
        this.kind = kind;
        this.first = o1;
        this.second = o2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Kind 0 expects a TagList and a Function1; any other kind expects two Strings. The second
        // invoke argument is unused, and z_2.n(1) supplies the final int argument.
        switch (this.kind) {
            case 0: {
                int n2 = z_2.n(1);
                FiltersScreenKt.TypeFilterRow((TagList) this.first, (Function1) this.second, composer, n2);
                return Unit.INSTANCE;
            }
            default: {
                int n = z_2.n(1);
                UiStringsKt.showVoteInfo((String) this.first, (String) this.second, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
