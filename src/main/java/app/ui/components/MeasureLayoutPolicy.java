/*
 * Measures the captured annotated text for an incoming f1.o_2 value and returns d() of the R0.J_2
 * it lays out. A usable cache hit from textMeasurer keeps its paragraph and only gets a new size,
 * while a miss builds a fresh paragraph and stores its result in the cache.
 */
package app.ui.components;

public final class MeasureLayoutPolicy implements A8.l_2 {
    public final A.o_2 constraintsScope;
    public final R0.b_2 text;
    public final R0.N_2 style;
    public final float fontScale;
    public final int maxLines;
    public final f1.m_2 layoutDirection;
    public final boolean softWrap;
    public final f1.c_2 density;
    public final V0.d_2.a_2 fontFamilyResolver;
    public final R0.L_2 textMeasurer;

    public MeasureLayoutPolicy(A.o_2 constraintsScope, R0.b_2 text, R0.N_2 style, float fontScale, int maxLines, f1.m_2 layoutDirection, boolean softWrap, f1.c_2 density, V0.d_2.a_2 fontFamilyResolver, R0.L_2 textMeasurer) {
        this.constraintsScope = constraintsScope;
        this.text = text;
        this.style = style;
        this.fontScale = fontScale;
        this.maxLines = maxLines;
        this.layoutDirection = layoutDirection;
        this.softWrap = softWrap;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textMeasurer = textMeasurer;
    }

    @Override
    public final Object i(Object obj) {
        long j = ((f1.o_2) obj).a;
        C2.a_2.e(j);
        // f1.o_2.c(j) is multiplied by fontScale while the bits of j under the mask 0xff00000000L
        // are kept as they are, so a value of 14 with fontScale 1.5 yields 21 with the same masked
        // bits.
        long scaledFontSize = C2.a_2.v(f1.o_2.c(j) * this.fontScale, 0xff00000000L & j);
        R0.N_2 scaledStyle = R0.N_2.a(this.style, 0L, j, null, null, null, 0L, null, 0, scaledFontSize, null, null, 16646141);
        long constraints = this.constraintsScope.e();
        n8.v_2 placeholders = n8.v_2.l;
        R0.L_2 textMeasurer = this.textMeasurer;
        textMeasurer.getClass();
        R0.b_2 annotatedString = this.text;
        int maxLines = this.maxLines;
        boolean softWrap = this.softWrap;
        f1.c_2 density = this.density;
        f1.m_2 layoutDirection = this.layoutDirection;
        V0.d_2.a_2 fontFamilyResolver = this.fontFamilyResolver;
        R0.I_2 textLayoutInput = new R0.I_2(annotatedString, scaledStyle, placeholders, maxLines, softWrap, 1, density, layoutDirection, fontFamilyResolver, constraints);
        R0.J_2 cachedResult = null;
        R0.H_2 textLayoutCache = textMeasurer.c;
        // Reuse a cached layout for the same input unless it has become stale
        lookup: {
            // The cache has two modes: when map l exists it is searched by key; otherwise it holds
            // a single entry in m and n, which becomes a candidate only when B8.o_2.a accepts m
            // against the new key.
            if (textLayoutCache != null) {
                R0.h_2 textLayoutKey = new R0.h_2(textLayoutInput);
                q.x_2 cacheMap = (q.x_2) textLayoutCache.l;
                R0.J_2 candidate;
                if (cacheMap != null) {
                    candidate = (R0.J_2) cacheMap.c(textLayoutKey);
                } else {
                    if (!B8.o_2.a((R0.h_2) textLayoutCache.m, textLayoutKey)) {
                        break lookup;
                    }
                    candidate = (R0.J_2) textLayoutCache.n;
                }
                // A candidate for which candidate.b.a.b() is true is ignored and the text is
                // measured afresh, as if nothing were cached.
                if (candidate != null && !candidate.b.a.b()) {
                    cachedResult = candidate;
                }
            }
        }
        R0.J_2 textLayoutResult;
        if (cachedResult != null) {
            R0.m_2 paragraph = cachedResult.b;
            int width = (int) (float) Math.ceil(paragraph.d);
            // Width goes in the upper 32 bits and height in the lower ones, both rounded up: a
            // paragraph 120.2 by 40.0 packs as 121 << 32 | 40 before being passed with constraints
            // to f1.b_2.d.
            long size = f1.b_2.d(constraints, (int) (float) Math.ceil(paragraph.e) & 0xffffffffL | (long) width << 32);
            textLayoutResult = new R0.J_2(textLayoutInput, paragraph, size);
        } else {
            R0.N_2 resolvedStyle = A.t0_2.p(scaledStyle, layoutDirection);
            R0.n_2 intrinsics = new R0.n_2(annotatedString, resolvedStyle, placeholders, density, fontFamilyResolver);
            int minWidth = f1.a_2.j(constraints);
            int maxWidth;
            // Without softWrap, or when f1.a_2.d(constraints) is false, the upper width bound is
            // Integer.MAX_VALUE.
            if (!softWrap || !f1.a_2.d(constraints)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = f1.a_2.h(constraints);
            }
            // Equal minimum and maximum widths use that width directly; otherwise the rounded-up
            // intrinsics.c() goes through G8.g_2.E together with both bounds.
            long paragraphConstraints = f1.a_2.a_3.b(0, minWidth != maxWidth ? G8.g_2.E((int) (float) Math.ceil(intrinsics.c()), minWidth, maxWidth) : maxWidth, 0, f1.a_2.g(constraints));
            R0.m_2 paragraph = new R0.m_2(intrinsics, paragraphConstraints, maxLines, 1);
            int width = (int) (float) Math.ceil(paragraph.d);
            long size = f1.b_2.d(constraints, (int) (float) Math.ceil(paragraph.e) & 0xffffffffL | (long) width << 32);
            textLayoutResult = new R0.J_2(textLayoutInput, paragraph, size);
            // When there is no map, a miss overwrites the single m and n entry, so only the latest
            // input is kept in that mode.
            if (textLayoutCache != null) {
                q.x_2 cacheMap = (q.x_2) textLayoutCache.l;
                if (cacheMap != null) {
                    cacheMap.d(new R0.h_2(textLayoutInput), textLayoutResult);
                } else {
                    textLayoutCache.m = new R0.h_2(textLayoutInput);
                    textLayoutCache.n = textLayoutResult;
                }
            }
        }
        return textLayoutResult.d();
    }
}
