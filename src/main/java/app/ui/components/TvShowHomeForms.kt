package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/* The call forms the TV home's cards (app/tvshow/home/TvShowComposablesKt, SeasonItemContent) use; AsyncImage(imageUrl=) is
   app/tvshow/home/ResumeNames.kt's (this package's AsyncImage takes url=). */

/** A label drawn in [color] on [background]. */
@Composable
fun labelledItem(text: String, color: Color, background: Color) = labelledItem(label = text, background = background, foreground = color)

/** A text in [style] and [color], centred when [alignment] is centre. */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, color: Color, style: TextStyle, fontWeight: FontWeight?, alignment: Alignment, maxLines: Int) =
    Text(text, modifier, color = color, style = style, fontWeight = fontWeight, maxLines = maxLines,
        textAlign = if (alignment == Alignment.Center) TextAlign.Center else TextAlign.Start)

/** A poster with [title] over it; a tap runs [onClick]. */
@Composable
fun imageCard(modifier: Modifier, imageUrl: String?, contentScale: ContentScale, title: String?, contentPadding: Dp, onClick: () -> Unit) =
    imageCard(modifier = modifier, imageUrl = imageUrl ?: "", contentScale = contentScale, name = title, onClick = onClick)
