/*
 * Provides the composables for a details screen: a shimmer placeholder, a details layout whose
 * header collapses as the user scrolls, and a loading skeleton. showDetails keeps the header
 * height in saveable pixel state. A nested scroll connection spends vertical scroll on that
 * height, clamped between the header type's min and max, before the content scrolls. The inner
 * column's scroll position sets isScrolled, and when the content is back at the top the header
 * expands to full height again unless showBack is set.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.modifiers.conditionnal
import app.ui.modifiers.shimmer
import app.theme.AppTheme

/**
 * Shimmer box sized by a 1.5 width-to-height ratio, so a 300dp-wide slot gets 200dp of height.
 */
@Composable
fun showProgress(){

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.small)
            .aspectRatio(1.5f)
            .shimmer()
    )
}


@Composable
fun showDetails(
    modifier:Modifier = Modifier,
    headerDetailsState:HeaderDetailsViewState,
    showCredits:Boolean = true,
    showRecommendations:Boolean = showCredits,
    showBack:Boolean = false,
    onFirstHeaderAction: () -> Unit = {},
    onSecondHeaderAction: () -> Unit = {},
    onThirdHeaderAction: () -> Unit = {},
    onFourthHeaderAction: () -> Unit = {},
    onFifthHeaderAction: () -> Unit = {},
    onSixthHeaderAction: () -> Unit = {},
    onSeventhHeaderAction: () -> Unit = {},
    onEighthHeaderAction: () -> Unit = {},
    onNinthHeaderAction: () -> Unit = {},
    onTenthHeaderAction: () -> Unit = {},
    content:@Composable ColumnScope.() -> Unit

){

    val density = LocalDensity.current
    val headerType = headerDetailsState.headerType
    // Heights are converted to pixels because nested scroll offsets arrive in pixels.
    val maxHeaderHeightPx = with(density) { headerType.maxHeight.toPx() }
    val minHeaderHeightPx = with(density) { headerType.minHeight.toPx() }

    // Current header height in pixels, shrinks between the min and max height of the header type
    val headerHeight = rememberSaveable { mutableFloatStateOf(maxHeaderHeightPx) }
    val scrollState = rememberScrollState()
    val isScrolled = remember { mutableStateOf(false) }

    // Runs again on every scroll position change; once the content is back at 0 and showBack is
    // false, the header snaps back to its max height.
    LaunchedEffect(scrollState.value) {
        val scrolled = scrollState.value > 0
        isScrolled.value = scrolled
        if (!scrolled && !showBack) {
            headerHeight.floatValue = maxHeaderHeightPx
        }
    }

    val headerScrollConnection = remember(headerHeight.floatValue, maxHeaderHeightPx) {
        object : NestedScrollConnection {
            /**
             * The header takes scroll before the child does and reports what it used, so the
             * content only receives the rest; with current 250, min 200 and available.y -100, the
             * height becomes 200, the header consumes -50 and the content scrolls the other -50.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val current = headerHeight.floatValue
                val newHeight = (current + available.y).coerceIn(minHeaderHeightPx, maxHeaderHeightPx)
                headerHeight.floatValue = newHeight
                return Offset(0f, newHeight - current)
            }
        }
    }


    // The header only collapses while the content is scrolled or the header type is POSTER,
    // because only then is the connection attached.
    Column(
        modifier = modifier
            .fillMaxSize()
            .conditionnal(isScrolled.value || headerType == ImageType.POSTER) {
                nestedScroll(headerScrollConnection)
            }

    ) {

        // Actions are passed by position with the tenth one first, so this order must stay in step
        // with HeaderDetails' parameter list.
        HeaderDetails(
            Modifier
                .fillMaxWidth()
                .height(with(density) { headerHeight.floatValue.toDp() }),
            headerDetailsState,
            onTenthHeaderAction,
            onFirstHeaderAction,
            onSecondHeaderAction,
            onThirdHeaderAction,
            onFourthHeaderAction,
            onFifthHeaderAction,
            onSixthHeaderAction,
            onSeventhHeaderAction,
            onEighthHeaderAction,
            onNinthHeaderAction)

        // weight(1f) fills the height left under the header; without showCredits nothing scrolls
        // here, so scrollState stays at 0 and isScrolled stays false.
        Column(
            modifier = Modifier
                .weight(1f)
                .conditionnal(showCredits) { verticalScroll(scrollState) }
        ) {
            if (showCredits) {
                Spacer(Modifier.height(AppTheme.dimens.spacing))
            }

            // Children are spaced out only when showRecommendations is set, which defaults to
            // showCredits.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(
                    if (showRecommendations) AppTheme.dimens.spacing else 0.dp
                )
            ) {
                content()
            }
        }
    }


}


/**
 * Loading layout that mirrors showDetails: a shimmer header, 175dp tall when isLoading and 275dp
 * otherwise, above four scrollable placeholders.
 */
@Composable
fun showSkeleton(isLoading: Boolean = false) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Header skeleton
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isLoading) 175.dp else 275.dp)
                .shimmer()
        )

        // Content skeletons - 4 items
        Column(
            modifier = Modifier
                .padding(AppTheme.dimens.padding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
        ) {
            showProgress()
            showProgress()
            showProgress()
            showProgress()
        }
    }
}
