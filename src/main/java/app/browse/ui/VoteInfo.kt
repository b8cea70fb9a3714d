/*
 * Shows a logo image no taller than the large label text size. A theme-sized spacer follows it,
 * then one annotated line with the average score, a separator and the vote count followed by a
 * localized voters word.
 */
package app.browse.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.components.showThemedText

@Composable
fun showVoteInfo(
    voteCount: String,
    voteAverage: String,
) = Row(
    verticalAlignment = Alignment.CenterVertically,
    content = {
        Image(
            painter = painterResource(id = LanguageProvider.images().tmdbLogo),
            contentDescription = "TMDB Logo",
            modifier = Modifier.heightIn(
                max = ComposeHelpers.textUnitToDp(ComposeHelpers.currentLocalTypography().labelLarge.fontSize)
            )
        )
        Spacer(modifier = Modifier.width(ComposeHelpers.currentLocalDimens().voteInfoSpacing))
        showThemedText(
            text = buildAnnotatedString {
                // Both values are appended exactly as given, with no number formatting. An average
                // of 7.8 and a count of 1200 read "7.8 / 10 | 1200" followed by the voters word.
                append(voteAverage.plus(" / 10"))
                // Only the separator span gets the secondary text color and bold weight. The score
                // and count keep the style that showThemedText applies.
                withStyle(SpanStyle(color = ComposeHelpers.currentColorPalette().secondaryText, fontWeight = FontWeight.Bold)) {
                    append(" | ")
                }
                // A single space joins the count and the localized word, so an empty count leaves
                // a leading space before the word.
                append(voteCount.plus(" ").plus(LanguageProvider.current().detail.voters))
            }
        )
    }
)
