/*
 * Draws a podium of the top three people or genres, a two-column list of all entries with their
 * counts, and cards that wrap podium content. StatsPodium places second, first and third left to
 * right. Their bars fill 0.55, 0.75 and 0.45 of the height, so the winner stands tallest in the
 * middle. Each PodiumElement shows a label above a clickable bar, which holds either an image or
 * the count. PodiumWithTitle keeps an expanded flag and a pixel padding, and passes both with the
 * state to PodiumCardContent.
 */
package app.media

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import app.model.Genre
import app.strings.genreLabel
import app.theme.colors
import app.theme.itemOptions
import app.theme.shapes
import app.theme.typography
import app.ui.components.ResizableText
import app.ui.components.Text
import app.ui.components.asyncImage
import app.ui.components.showColoredText
import java.util.ArrayList

@Composable
fun StatsPodium(state : StatsPodiumState) {
    // Height follows width: with an aspect ratio of 1.8, a podium 360dp wide is 200dp tall.
    Column(Modifier.fillMaxWidth().aspectRatio(1.8f)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(itemOptions.podiumSpace),
            verticalAlignment = Alignment.Top,
        ) {
            // Equal weights give each place a third of the width left after spacing.
            PodiumElement(Modifier.weight(1f), state.secondPlace, 0.55f)
            PodiumElement(Modifier.weight(1f), state.firstPlace, 0.75f)
            PodiumElement(Modifier.weight(1f), state.thirdPlace, 0.45f)
        }
    }
}

@Composable
fun PodiumElement(modifier: Modifier, state : StatsPodiumElementState, aspectRatio : Float) {
    // Arrangement.Bottom pushes the label and bar down, so bars of different heights share one
    // baseline.
    Column(modifier.fillMaxHeight(), verticalArrangement = Arrangement.Bottom) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A person shows the name with the count in brackets, for example "Name (12)". A genre
            // ignores name and count and looks up its label by tmdbId.
            val text = when (state.type) {
                PodiumType.PEOPLE -> "${state.name} (${state.count})"
                PodiumType.GENRE -> genreLabel(Genre[state.tmdbId])
            }

            // The label is centred and capped at two lines.
            ResizableText(
                text = text,
                color = colors.onSecondaryContainer,
                style = typography.bodyLarge,
                fallbackStyle = typography.headlineLarge,
                alignment = Alignment.Center,
                maxLines = 2,
            )
        }
        Spacer(Modifier.height(itemOptions.podiumSpace))

        // Keyed on state, so the click action is rebuilt only when this element's state changes.
        val onClick = remember(state) { DefaultResultAction(state) }
        // The bar's height is the given fraction of the podium's height
        Box(
            Modifier.clip(shapes.podiumShape)
                .fillMaxHeight(aspectRatio)
                .fillMaxWidth()
                .background(colors.primary)
                .clickable(onClick = onClick)
        ) {
            // With an image, the bar shows it cropped, bottom-aligned, in a centred box 80% wide
            // and 95% high. Without one, the bar shows the count in white at the top.
            if (state.imgUrl != null) {
                Box(
                    Modifier.align(Alignment.Center).fillMaxWidth(0.8f).fillMaxHeight(0.95f),
                    contentAlignment = Alignment.Center,
                ) {
                    asyncImage(
                        Modifier.clip(shapes.podiumImageShape).fillMaxWidth().align(Alignment.BottomCenter),
                        state.imgUrl,
                        contentScale = ContentScale.Crop,
                    )
                }
            } else {
                Text(
                    text = state.count,
                    modifier = Modifier.padding(top = itemOptions.simpleVerticalPadding).align(Alignment.TopCenter),
                    color = Color.White,
                )
            }
        }
    }
}

/**
 * Shows names in one column and counts in a second, both spaced by horizontalBarSpace. Rows line
 * up only while every text stays on a single line. Entries keep the list's order, and an empty
 * list draws two empty columns.
 */
@Composable
fun ElementList(list :ArrayList<StatsPodiumElementState>) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = itemOptions.simpleVerticalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(itemOptions.horizontalBarSpace)) {
            list.forEach {
                val text = when(it.type) {
                    PodiumType.PEOPLE -> it.name
                    PodiumType.GENRE -> genreLabel(Genre[it.tmdbId])
                }

                showColoredText(Modifier, text, singleLine = true)
            }
        }
        Spacer(Modifier.width(itemOptions.titleAndContentYSpace))
        Column(
            verticalArrangement = Arrangement.spacedBy(itemOptions.horizontalBarSpace),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This loops over the same list, so the count at position i sits beside the name at
            // position i.
            list.forEach { showColoredText(Modifier, it.count, color = colors.primary, singleLine = true) }
        }
    }
}


/**
 * Inside this function the shapes parameter shadows the theme's shapes, so the card uses the shape
 * the caller passes in.
 */
@Composable
fun PodiumCard(modifier: Modifier = Modifier, viewState: EpisodeUiState, shapes: Shape) {
    Card(
        modifier,
        shape = shapes,
        colors = CardDefaults.cardColors(containerColor = colors.secondaryContainer),
        elevation = CardDefaults.cardElevation(),
    ) {
        // Builds the content from viewState and calls its invoke inside the card's scope.
        with(CardLabelContent(viewState)) { invoke() }
    }
}

@Composable
fun PodiumWithTitle(title: String, state: StatsPodiumState, shape: Shape) {
    // rememberSaveable keeps the expanded flag across activity recreation, and it starts
    // collapsed.
    val expandedState = rememberSaveable { mutableStateOf(false) }
    // Converts the displaySmall font size to pixels with the current density. For example, 36sp at
    // density 2 with a font scale of 1 gives 72px.
    val menuTopPadding = with(LocalDensity.current) { typography.displaySmall.fontSize.toPx() }

    Card(
        Modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = colors.secondaryContainer),
        elevation = CardDefaults.cardElevation(),
    ) {
        PodiumCardContent(expandedState, title, menuTopPadding, state)
    }
}
