package app.ui.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements Function1 {
    public final Function1 content;
    public final boolean showHeader;
    public final int itemCount;
    public final float padding;

    public LazyListContent(Function1 content, boolean showHeader, int itemCount, float padding) {
        this.content = content;
        this.showHeader = showHeader;
        this.itemCount = itemCount;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // content registers into the scope before the spacer lambda is handed to scope.a. Anything
        // content adds comes first.
        content.invoke(scope);
        // With showHeader false, only content runs, and itemCount and padding are ignored.
        if (this.showHeader) {
            ListSpacerItem listSpacerItem = new ListSpacerItem(this.padding);
            ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1330750792, true, listSpacerItem);
            C.G_2 contentType = C.G_2.m;
            scope.a(this.itemCount, null, contentType, composableLambda);
        }
        return Unit.INSTANCE;
    }
}
