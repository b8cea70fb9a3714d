package app.ui.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyColumnContent implements Function1 {
    public final int index;
    public final int count;
    public final float padding;

    /**
     * The constructor order is padding, index, count. The fields keep a different order, so match
     * callers by name.
     */
    public LazyColumnContent(float padding, int index, int count) {
        this.index = index;
        this.count = count;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$AcmeLazyColumn");
        IndicatorItemContent indicatorItemContent = new IndicatorItemContent(this.count, padding);
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1486556222, true, indicatorItemContent);
        C.G_2 contentType = C.G_2.m;
        // index is passed to scope.a, while count and padding go to IndicatorItemContent.
        scope.a(index, null, contentType, composableLambda);
        return Unit.INSTANCE;
    }
}
