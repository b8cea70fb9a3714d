/*
 * Renders a scrollable onboarding step with a centred title, a description, a link text and a
 * tappable Discord icon. Text, colours, spacing, corner shapes and the icon resource come from the
 * app's local theme, language and config providers. Tapping the icon hands the captured Android
 * context to openDiscord.
 */
package app.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.components.showLinkText
import app.ui.components.showSecondaryText
import app.ui.components.showTertiaryText

@Composable
fun DiscordStep() {
    // Captured during composition because the click lambda runs outside it, where LocalContext
    // cannot be read.
    val context = LocalContext.current
    // Vertical scroll keeps the whole step reachable when the unbounded text lines below overflow
    // a small screen.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(getLocalShapes().spaceMedium),
        verticalArrangement = Arrangement.spacedBy(getLocalShapes().spaceSmall),
    ) {
        showTertiaryText(
            modifier = Modifier
                .fillMaxWidth(),
            text = getLocalLanguage().discord.title,
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Center,
        )
        showSecondaryText(
            text = getLocalLanguage().discord.description,
            maxLines = Int.MAX_VALUE,
        )
        showLinkText(
            text = getLocalLanguage().discord.link,
            color = getLocalColors().accent,
            maxLines = Int.MAX_VALUE,
            bold = true,
        )
        // Clip comes before size and clickable, so the icon and its press feedback both take the
        // rounded corner shape.
        Image(
            painter = painterResource(getLocalConfig().discordIcon),
            contentDescription = "Discord",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clip(getLocalCorners().rounded)
                .size(getLocalShapes().iconSize)
                .clickable(onClick = { openDiscord(context) }),
        )
    }
}
