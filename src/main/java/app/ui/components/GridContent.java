package app.ui.components;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GridContent implements Function1 {
    public final int columns;
    public final float spacing;

    public GridContent(int columns, float spacing) {
        this.columns = columns;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyGridScope = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(lazyGridScope, "$this$AcmeLazyGrid");
        SpacerItemContent spacerItemContent = new SpacerItemContent(this.spacing);
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(75748150, true, spacerItemContent);
        D.N_2 contentType = D.N_2.m;
        // columns goes as the first argument, with null as the second. The spacer content sees
        // only spacing.
        lazyGridScope.e(this.columns, null, contentType, composableLambda);
        return Unit.INSTANCE;
    }
}
