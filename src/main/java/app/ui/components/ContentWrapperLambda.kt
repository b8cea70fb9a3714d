package app.ui.components

import androidx.compose.ui.Modifier

/**
 * Forwards every value unchanged to ConstrainedContentLambda. contentAlignment is used twice: to
 * place the box content and to set the text alignment.
 */
class ContentWrapperLambda(
    @JvmField val modifier: Modifier,
    @JvmField val contentAlignment: h0.e_2,
    @JvmField val textColor: Long,
    @JvmField val textStyleValue: R0.N_2,
    @JvmField val fontStyleValue: V0.k_2?,
    @JvmField val fontWeightValue: V0.m_2?,
    @JvmField val fontFamilyValue: V0.d_2?,
    @JvmField val letterSpacingValue: Long,
    @JvmField val textDecorationValue: c1.i_2?,
    @JvmField val lineHeightValue: Float,
    @JvmField val textValue: R0.b_2,
    @JvmField val maxLinesValue: Int,
    @JvmField val softWrapValue: Boolean,
    @JvmField val minFontSizeValue: Long,
    @JvmField val maxFontSizeValue: Long,
    @JvmField val stepSizeValue: Long,
    @JvmField val overflowValue: Int,
    @JvmField val minLinesValue: Int,
    @JvmField val inlineContentValue: n8.w_2,
    @JvmField val onTextLayoutValue: (R0.J_2) -> Unit,
    @JvmField val resultStateValue: ValidationState,
    @JvmField val suggestionsValue: n8.v_2
) : Function2<V.h_2, Int, Unit> {
    override fun invoke(composer: V.h_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.B() holds, composer.e() skips the
        // body.
        if ((changed and 3) == 2 && composer.B()) {
            composer.e()
        } else {
            // The content is keyed by 479017644. Only the names change between these fields and
            // ConstrainedContentLambda's parameters.
            val content = d0.c_2.b(
                479017644,
                ConstrainedContentLambda(
                    textStyleColor = textColor,
                    textStyle = textStyleValue,
                    fontStyle = fontStyleValue,
                    fontWeight = fontWeightValue,
                    fontFamily = fontFamilyValue,
                    letterSpacing = letterSpacingValue,
                    textDecoration = textDecorationValue,
                    alignment = contentAlignment,
                    lineHeight = lineHeightValue,
                    text = textValue,
                    maxLines = maxLinesValue,
                    softWrap = softWrapValue,
                    minFontSize = minFontSizeValue,
                    maxFontSize = maxFontSizeValue,
                    stepSize = stepSizeValue,
                    overflow = overflowValue,
                    minLines = minLinesValue,
                    inlineContent = inlineContentValue,
                    onTextLayout = onTextLayoutValue,
                    resultState = resultStateValue,
                    suggestions = suggestionsValue
                ),
                composer
            )
            // The modifier and contentAlignment go directly to A.n_2.a with false and the wrapped
            // content.
            A.n_2.a(
                modifier,
                contentAlignment,
                false,
                content,
                composer,
                3072,
                4
            )
        }
    }
}
