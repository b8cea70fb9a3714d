package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers

// The onboarding's cards and texts, in the call forms its steps use.

/**
 * A poster card with its title: a border and a badge (icon) when the title is watched or followed,
 * a spinner while it is being stored; a tap calls onClick.
 */
@Composable
fun ImageCard(
    modifier: Modifier,
    imageUrl: String?,
    contentScale: ContentScale,
    title: String,
    cornerRadius: Dp,
    badgeIcon: Int?,
    isWatched: Boolean,
    isDownloading: Boolean,
    onClick: () -> Unit,
) {
    val colors = ComposeHelpers.currentColorPalette
    Card(
        modifier = modifier.padding(4.dp).clickable(enabled = !isDownloading, onClick = onClick),
        shape = RoundedCornerShape(cornerRadius),
        border = if (isWatched) BorderStroke(2.dp, colors.primary) else null,
    ) {
        Box {
            asyncImage(modifier = Modifier.fillMaxWidth().aspectRatio(0.666f), imageUrl = imageUrl, contentScale = contentScale)
            if (isDownloading) CircularProgressIndicator(Modifier.align(Alignment.Center))
            if (isWatched && badgeIcon != null) {
                Icon(painterResource(badgeIcon), null, Modifier.align(Alignment.TopEnd).padding(6.dp).size(24.dp), tint = colors.primary)
            }
        }
        showSmallText(modifier = Modifier.padding(6.dp), text = title)
    }
}

/** The posters of a step, one under the other. */
@Composable
fun MovieGrid(modifier: Modifier, content: LazyListScope.() -> Unit) = LazyColumn(modifier = modifier, content = content)

/** The line under a step: the app's name and that the settings can be changed later in the profile. */
@Composable
fun ScreenFooter() = showSmallText(
    modifier = Modifier.fillMaxWidth(),
    text = app.tvshows.setup.getLocalLanguage().configuration.manageYourDatas,
    color = ComposeHelpers.currentColorPalette.textSecondary,
    textAlign = TextAlign.Center,
)

/** A small text without line limit. */
@Composable
fun showSmallText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = ComposeHelpers.currentColorPalette.textColor,
    textAlign: TextAlign = TextAlign.Start,
) = androidx.compose.material3.Text(text = text, modifier = modifier, color = color, textAlign = textAlign,
    style = ComposeHelpers.currentLocalItems.secondary)

/** A link-coloured text, bold on demand. */
@Composable
fun showLinkText(text: String, color: Color, maxLines: Int, bold: Boolean, modifier: Modifier = Modifier) =
    androidx.compose.material3.Text(text = text, modifier = modifier, color = color, maxLines = maxLines,
        fontWeight = if (bold) FontWeight.Bold else null, style = ComposeHelpers.currentLocalItems.body)

