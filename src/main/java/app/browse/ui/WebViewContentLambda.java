package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes LinksExtractor.extractLinks with the captured name and content.
 */
public final class WebViewContentLambda implements Function2 {
    public final String name;
    public final Function1 content;

    public WebViewContentLambda(String name, Function1 content, int n) {
        this.name = name;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // A fixed 49, binary 110001, which already has bit 0 set.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        LinksExtractor.extractLinks(name, content, composer, changed);
        return Unit.INSTANCE;
    }
}
