package app.ui.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.strings.YouKnowThat
import app.tvshows.setup.LanguageProvider
import app.ui.components.showColoredText
import app.ui.components.showTertiaryText

/**
 * The tip of the day, the app dialog's TIPS step (ScreenActionsKt.kt calls it): one tip of the family
 * the state picked, under a centred title. StatusLabel.kt's renderStatus can't compile (see the README).
 */
@Composable
fun StatusLabel(repository: ItemsRepository?) {
    val tips = LanguageProvider.strings().tips
    val (label, family) = when (repository ?: ItemsRepository.MOVIE) {
        ItemsRepository.MOVIE -> tips.typeMovie to tips.movies
        ItemsRepository.SHOW -> tips.typeShow to tips.shows
        ItemsRepository.PEOPLE -> tips.typePeople to tips.people
        ItemsRepository.MEMORIEYES -> tips.typeMemorieyes to tips.memorieyes
    }
    val tip = remember(family) {
        family.javaClass.declaredFields.filter { it.type == YouKnowThat::class.java }
            .map { it.isAccessible = true; it.get(family) as YouKnowThat }.randomOrNull()
    }
    Column(verticalArrangement = Arrangement.spacedBy(currentLocalShapes().padding15)) {
        showTertiaryText(Modifier.fillMaxWidth(), "${tips.title} · $label", maxLines = Int.MAX_VALUE, textAlign = TextAlign.Center)
        showColoredText(text = tip?.description.orEmpty(), maxLines = Int.MAX_VALUE)
    }
}
