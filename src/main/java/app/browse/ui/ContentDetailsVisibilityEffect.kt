/*
 * Writes into visibleState whether details show: when content can scroll, when the shared scroll
 * value is below threshold, or when expanded.
 */
package app.browse.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

@Composable
fun ContentDetailsVisibilityEffect(
    scrollState: ScrollState,
    threshold: Float,
    expanded: Boolean,
    scrollValue: MutableFloatState,
    visibleState: MutableState<Boolean>
) {
    // ScrollState reports Int.MAX_VALUE before content is measured, so that value does not count
    // as scrollable.
    val isScrollable: Boolean = scrollState.maxValue > 0 && scrollState.maxValue < Int.MAX_VALUE
    val isScrolled: Boolean = scrollValue.floatValue < threshold

    val shouldBeVisible = isScrollable || isScrolled || expanded

    visibleState.value = shouldBeVisible
}
