/*
 * Adapts a Function1 by kind: kind 0 forwards a LazyListScope receiver, and any other kind
 * forwards an Integer. Both return Unit.INSTANCE.
 */
package app.ui.components;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyScope implements Function1 {
    public final int kind;
    public final Function1 content;

    public LazyScope(int kind, Function1 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    LazyListScope scope = (LazyListScope) obj;
                    // Intrinsics.checkNotNullParameter throws if the scope is null, so content
                    // never sees a null receiver.
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    content.invoke(scope);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer value = (Integer) obj;
                    // Unboxing throws NullPointerException on null, so content receives only
                    // non-null Integers, still boxed.
                    value.intValue();
                    content.invoke(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
