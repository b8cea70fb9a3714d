package app.ui.components;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MeasureLayoutPolicy implements Function1 {
    public final BoxWithConstraintsScope constraintsScope;
    public final AnnotatedString text;
    public final TextStyle style;
    public final float fontScale;
    public final int maxLines;
    public final LayoutDirection layoutDirection;
    public final boolean softWrap;
    public final Density density;
    public final FontFamily.Resolver fontFamilyResolver;
    public final TextMeasurer textMeasurer;

    public MeasureLayoutPolicy(BoxWithConstraintsScope constraintsScope, AnnotatedString text, TextStyle style, float fontScale, int maxLines, LayoutDirection layoutDirection, boolean softWrap, Density density, FontFamily.Resolver fontFamilyResolver, TextMeasurer textMeasurer) {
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

    /**
     * Lays out the text with a size derived from the incoming value and fontScale. It reuses the
     * measurer's cached result when the same input was laid out before.
     */
    @Override
    public final Object invoke(Object obj) {
        // The value's number is multiplied by fontScale, so 16 with fontScale 1.5 gives 24. The
        // bits of j selected by the mask are carried over unchanged.
        long j = ((TextUnit) obj).a;
        C2.a_2.e(j);
        long scaledFontSize = C2.a_2.v(TextUnit.c(j) * this.fontScale, 0xff00000000L & j);
        TextStyle scaledStyle = TextStyle.a(this.style, 0L, j, null, null, null, 0L, null, 0, scaledFontSize, null, null, 16646141);
        long constraints = this.constraintsScope.e();
        n8.v_2 placeholders = n8.v_2.l;
        TextMeasurer textMeasurer = this.textMeasurer;
        textMeasurer.getClass();
        AnnotatedString annotatedString = this.text;
        int maxLines = this.maxLines;
        boolean softWrap = this.softWrap;
        Density density = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        FontFamily.Resolver fontFamilyResolver = this.fontFamilyResolver;
        R0.I_2 textLayoutInput = new R0.I_2(annotatedString, scaledStyle, placeholders, maxLines, softWrap, 1, density, layoutDirection, fontFamilyResolver, constraints);
        TextLayoutResult cachedResult = null;
        R0.H_2 textLayoutCache = textMeasurer.c;
        // Reuse a cached layout for the same input unless it has become stale
        lookup: {
            // Without a cache, every call lays the text out again.
            if (textLayoutCache != null) {
                R0.h_2 textLayoutKey = new R0.h_2(textLayoutInput);
                q.x_2 cacheMap = (q.x_2) textLayoutCache.l;
                TextLayoutResult candidate;
                // The cache holds either a map of entries or a single key/result pair. With no
                // map, only an exact match on the single stored key can hit.
                if (cacheMap != null) {
                    candidate = (TextLayoutResult) cacheMap.c(textLayoutKey);
                } else {
                    if (!Intrinsics.areEqual((R0.h_2) textLayoutCache.m, textLayoutKey)) {
                        break lookup;
                    }
                    candidate = (TextLayoutResult) textLayoutCache.n;
                }
                if (candidate != null && !candidate.b.a.b()) {
                    cachedResult = candidate;
                }
            }
        }
        TextLayoutResult textLayoutResult;
        if (cachedResult != null) {
            R0.m_2 paragraph = cachedResult.b;
            // Width and height are rounded up before being fitted to the constraints. Width is
            // packed into the high 32 bits and height into the low 32, so 100.2 by 18.5 becomes
            // 101 and 19.
            int width = (int) (float) Math.ceil(paragraph.d);
            long size = f1.b_2.d(constraints, (int) (float) Math.ceil(paragraph.e) & 0xffffffffL | (long) width << 32);
            textLayoutResult = new TextLayoutResult(textLayoutInput, paragraph, size);
        } else {
            TextStyle resolvedStyle = A.t0_2.p(scaledStyle, layoutDirection);
            R0.n_2 intrinsics = new R0.n_2(annotatedString, resolvedStyle, placeholders, density, fontFamilyResolver);
            int minWidth = Constraints.j(constraints);
            int maxWidth;
            // Without soft wrap, or when the check on the constraints fails, the width is left
            // unbounded.
            if (!softWrap || !Constraints.d(constraints)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = Constraints.h(constraints);
            }
            // When min and max width are equal, the intrinsic width is not consulted and max width
            // is used as is.
            long paragraphConstraints = Constraints.a_3.b(0, minWidth != maxWidth ? G8.g_2.E((int) (float) Math.ceil(intrinsics.c()), minWidth, maxWidth) : maxWidth, 0, Constraints.g(constraints));
            R0.m_2 paragraph = new R0.m_2(intrinsics, paragraphConstraints, maxLines, 1);
            int width = (int) (float) Math.ceil(paragraph.d);
            long size = f1.b_2.d(constraints, (int) (float) Math.ceil(paragraph.e) & 0xffffffffL | (long) width << 32);
            textLayoutResult = new TextLayoutResult(textLayoutInput, paragraph, size);
            // The result is stored the same way it is looked up: into the map when there is one,
            // otherwise replacing the single key/result pair.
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
