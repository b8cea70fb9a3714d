/*
 * Replays LinksExtractor.extractLinks with a captured name and content callback when g is called
 * with a V.h_2 composer.
 */
package app.browse.ui;

public final class WebViewContentLambda implements A8.p_2 {
    public final String name;
    public final A8.l_2 content;

    public WebViewContentLambda(String name, A8.l_2 content, int n) {
        this.name = name;
        this.content = content;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        // The flags come from the fixed constant 49, not from any field.
        int changed = C.z_2.n(49);
        LinksExtractor.extractLinks(name, content, composer, changed);
        return m8.w_2.a;
    }
}
