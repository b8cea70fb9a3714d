package app.ui.components

import S.d4_2
import app.ui.common.ListItemLookup

/**
 * Chooses a font size for text that fits the scope. It uses the preset list when there is one,
 * otherwise the pixel range between minFontSize and maxFontSize. Either way, TextFitCheck decides
 * the direction of the search.
 */
class ConstrainedContentLambda(
    @JvmField val textStyleColor: Long,
    @JvmField val textStyle: R0.N_2,
    @JvmField val fontStyle: V0.k_2?,
    @JvmField val fontWeight: V0.m_2?,
    @JvmField val fontFamily: V0.d_2?,
    @JvmField val letterSpacing: Long,
    @JvmField val textDecoration: c1.i_2?,
    @JvmField val alignment: h0.e_2,
    @JvmField val lineHeight: Float,
    @JvmField val text: R0.b_2,
    @JvmField val maxLines: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val minFontSize: Long,
    @JvmField val maxFontSize: Long,
    @JvmField val stepSize: Long,
    @JvmField val overflow: Int,
    @JvmField val minLines: Int,
    @JvmField val inlineContent: n8.w_2,
    @JvmField val onTextLayout: (R0.J_2) -> Unit,
    @JvmField val resultState: ValidationState,
    @JvmField val suggestions: n8.v_2
) : Function3<A.o_2, V.h_2, Int, Unit> {
    override fun invoke(
        scope: A.o_2,
        composer: V.h_2,
        changed: Int
    ) {
        var dirty = changed
        // Records whether scope changed: 4 if it did, 2 if not. scopeChanged reads this bit later.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.J(scope)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.e()
            return
        }
        val localizedContext = composer.o(d4_2.a_5) as R0.N_2
        // A color of 16L counts as unset, so the style's own color is used.
        val resolvedColor = if (textStyleColor == 16L) null else app.graphics.D_2(textStyleColor)
        val style = resolvedColor?.a ?: textStyle.b()
        val fontStyleResolved = fontStyle ?: textStyle.a.d
        val fontWeightResolved = fontWeight ?: textStyle.a.c
        val fontFamilyResolved = fontFamily ?: textStyle.a.f
        // When the masked bits of letterSpacing are zero, it counts as unset and textStyle's
        // spacing applies.
        val letterSpacingResolved =
            (if ((letterSpacing and 1095216660480L) == 0L) null else f1.o_2(letterSpacing))?.a ?: textStyle.a.h
        val textDecorationResolved = textDecoration ?: textStyle.a.m
        // Text align value derived from the box alignment
        val textAlignResolved = when (alignment) {
            // Each group of three alignments maps to one text-align value. Any other alignment
            // gives Int.MIN_VALUE.
            h0.c_2.a_2.a, h0.c_2.a_2.d, h0.c_2.a_2.g -> 5
            h0.c_2.a_2.b, h0.c_2.a_2.e, h0.c_2.a_2.h -> 3
            h0.c_2.a_2.c, h0.c_2.a_2.f, h0.c_2.a_2.i -> 6
            else -> Int.MIN_VALUE
        }
        val mergedStyle = localizedContext.d(
            R0.N_2.a(
                textStyle,
                style,
                0L,
                fontWeightResolved,
                fontStyleResolved,
                fontFamilyResolved,
                letterSpacingResolved,
                textDecorationResolved,
                textAlignResolved,
                0L,
                null,
                null,
                16740178
            )
        )
        val layoutDirection = composer.o(H0.E0_2.n_3) as f1.m_2
        val density = composer.o(H0.E0_2.h_3) as f1.c_2
        val fontResolver = composer.o(H0.E0_2.k_3) as V0.d_2.a_2
        val measurerFontResolver = composer.o(H0.E0_2.k_3) as V0.d_2.a_2
        val measurerDensity = composer.o(H0.E0_2.h_3) as f1.c_2
        val measurerLayoutDirection = composer.o(H0.E0_2.n_3) as f1.m_2
        val empty = V.h_2.a_2.a

        // The measurer is rebuilt only when its font resolver, density or layout direction
        // changes. Otherwise the cached one is reused.
        val measurerInvalid = composer.J(measurerFontResolver) or composer.J(measurerDensity) or
            composer.J(measurerLayoutDirection) or composer.i(8)
        var measurerValue = composer.g()
        if (measurerInvalid || measurerValue === empty) {
            measurerValue = R0.L_2(measurerFontResolver, measurerDensity, measurerLayoutDirection)
            composer.z(measurerValue)
        }
        val textMeasurer = measurerValue as R0.L_2

        // NaN, infinities and values below 1 all become 1.0. For example, 0.8 gives 1.0 and 1.5
        // stays 1.5.
        val lineHeightFactor = lineHeight.takeIf { Math.abs(it) <= Float.MAX_VALUE && it >= 1.0f } ?: 1.0f

        // Each composer.K here is closed by a matching composer.y. Keep the pairs balanced and in
        // this order.
        composer.K(-1224400529)
        val scopeChanged = (dirty and 0xe) == 4
        val fitCheckInvalid = scopeChanged or composer.J(text) or composer.J(mergedStyle) or
            composer.h(lineHeightFactor) or composer.i(maxLines) or composer.i(layoutDirection.ordinal) or
            composer.c(softWrap) or composer.J(density) or composer.l(fontResolver) or composer.J(textMeasurer)
        var fitCheckValue = composer.g()
        // Every input that affects whether the text fits is a key, so a stale check is never
        // reused.
        if (fitCheckInvalid || fitCheckValue === empty) {
            fitCheckValue = TextFitCheck(
                scope,
                text,
                mergedStyle,
                lineHeightFactor,
                maxLines,
                layoutDirection,
                softWrap,
                density,
                fontResolver,
                textMeasurer
            )
            composer.z(fitCheckValue)
        }
        @Suppress("UNCHECKED_CAST")
        val shouldMoveBackward = fitCheckValue as (f1.o_2) -> Boolean
        composer.y()

        composer.K(774503427)
        composer.K(774503732)
        var presets: Collection<*>? = suggestions
        // Suggestions are used as given only when VALID. Otherwise presets come from the value
        // cached against them, which may be null.
        if (resultState != ValidationState.VALID) {
            composer.K(5004770)
            val presetsChanged = composer.J(presets)
            var sortedValue = composer.g()
            if (presetsChanged || sortedValue === empty) {
                val filtered = ArrayList<Any?>().takeIf { it.isNotEmpty() }
                sortedValue = if (filtered != null) n8.t_2.c0(filtered, SortOrderComparator(0)) else null
                composer.z(sortedValue)
            }
            presets = sortedValue as List<*>?
            composer.y()
        }
        composer.y()
        composer.y()

        // Picks a font size from the preset sizes, if there are any
        val presetSize: f1.o_2? = if (presets != null) {
            // With an empty list, lastIndex is -1, so the index range 0..-1 holds nothing.
            val lastIndex = presets.size - 1
            TextSizeSearch.search(
                G8.f_2(0, lastIndex, 1),
                ListItemLookup(2, presets),
                shouldMoveBackward
            ) as f1.o_2
        } else {
            null
        }

        composer.K(774503622)
        val fontSize: Long
        if (presetSize == null) {
            val boxSize = E0.k0_2.c(scope.f(), scope.h())
            composer.K(1735255879)
            composer.K(-1746271574)
            // The maximum is computed first because the minimum's bound and key depend on maxPx.
            val maxChanged = composer.j(maxFontSize) or composer.j(boxSize) or composer.J(density)
            var maxValue = composer.g()
            if (maxChanged || maxValue === empty) {
                val widthPx = density.H0(f1.h_2.b(boxSize))
                val heightPx = density.H0(f1.h_2.a(boxSize))
                val boxMinPx = Math.min(widthPx, heightPx)
                // When maxFontSize passes f1.o_2.d, it is taken against 0..boxMinPx. Otherwise the
                // maximum is boxMinPx. For example, extents of 300 and 120 give boxMinPx 120.
                maxValue = if (f1.o_2.d(maxFontSize)) {
                    G8.g_2.F(density.u0(maxFontSize), G8.f_2(0, boxMinPx, 1))
                } else {
                    boxMinPx
                }
                composer.z(maxValue)
            }
            val maxPx = (maxValue as Number).toInt()
            composer.y()

            composer.K(-1746271574)
            val minChanged = composer.j(minFontSize) or composer.i(maxPx) or composer.J(density)
            var minValue = composer.g()
            if (minChanged || minValue === empty) {
                // When minFontSize is unset, the minimum is 0.
                minValue = if (f1.o_2.d(minFontSize)) {
                    G8.g_2.F(density.u0(minFontSize), G8.f_2(0, maxPx, 1))
                } else {
                    0
                }
                composer.z(minValue)
            }
            val minPx = (minValue as Number).toInt()
            composer.y()

            composer.K(-1224400529)
            val stepChanged = composer.j(stepSize) or composer.i(minPx) or composer.i(maxPx) or composer.J(density)
            var stepValue = composer.g()
            if (stepChanged || stepValue === empty) {
                // When stepSize is unset, the step is 1. Otherwise it is taken against 1..maxPx -
                // minPx.
                stepValue = if (f1.o_2.d(stepSize)) {
                    G8.g_2.E(density.u0(stepSize), 1, maxPx - minPx)
                } else {
                    1
                }
                composer.z(stepValue)
            }
            val stepPx = (stepValue as Number).toInt()
            composer.y()

            // Candidate font sizes in pixels, from the minimum to the maximum
            composer.K(-1746271574)
            val rangeChanged = composer.i(minPx) or composer.i(maxPx) or composer.i(stepPx)
            var rangeValue = composer.g()
            if (rangeChanged || rangeValue === empty) {
                rangeValue = G8.g_2.I(stepPx, G8.f_2(minPx, maxPx, 1))
                composer.z(rangeValue)
            }
            val sizes = rangeValue as G8.d_2
            composer.y()
            composer.y()

            composer.K(5004770)
            val densityChanged = composer.J(density)
            var toTextUnitValue = composer.g()
            if (densityChanged || toTextUnitValue === empty) {
                // Cached per density, so the conversion always matches the density used for the
                // sizes.
                toTextUnitValue = PixelToTextUnit(0, density)
                composer.z(toTextUnitValue)
            }
            @Suppress("UNCHECKED_CAST")
            val toTextUnit = toTextUnitValue as (Int) -> f1.o_2
            composer.y()
            fontSize = (TextSizeSearch.search(sizes, toTextUnit, shouldMoveBackward) as f1.o_2).a
        } else {
            fontSize = presetSize.a
        }
        composer.y()

        C2.a_2.e(fontSize)
        // The line height is the font size value times lineHeightFactor, keeping fontSize's unit
        // bits. For example, 16 with a factor of 1.25 gives 20.
        val finalStyle = R0.N_2.a(
            mergedStyle,
            0L,
            fontSize,
            null,
            null,
            null,
            0L,
            null,
            0,
            C2.a_2.v(f1.o_2.c(fontSize) * lineHeightFactor, fontSize and 1095216660480L),
            null,
            null,
            16646141
        )
        d4_2.c(
            text,
            null,
            0L,
            0L,
            0L,
            null,
            0L,
            overflow,
            softWrap,
            maxLines,
            minLines,
            inlineContent,
            onTextLayout,
            finalStyle,
            composer,
            0,
            0,
            2046
        )
    }
}
