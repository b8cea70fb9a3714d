package app.state2

import androidx.compose.runtime.Composable
import app.browse.ui.CardTagDetailsState
import app.browse.ui.CardWithDetailsState
import app.prefs.LanguageSettings
import app.strings.ErrorStrings
import app.tvshows.setup.LanguageProvider
import app.tvshows.setup.ListenerEvent

/* The names the collection screen reads, over the strings and icons of the app's language. */

/** The error strings of the current language (the screen reads them from the language local). */
val LanguageSettings.Language.error: ErrorMessage @Composable get() = ErrorMessage(LanguageProvider.getLocalLanguage().error)

class ErrorMessage(strings: ErrorStrings) {
    val message: String = strings.getDatas
}

/** LanguageProvider.iconsLocal is already the current icons; the screen reads it as a local's current. */
val ListenerEvent.current: ListenerEvent get() = this

/** A collection card's state; a movie without any backdrop shows the placeholder. */
fun CardWithDetailsState(
    imageUrl: String?,
    name: String,
    description: String?,
    isReleased: Boolean,
    isFollow: Boolean,
    isWatched: Boolean,
    voteCount: Int?,
    voteAverage: String?,
    tags: List<CardTagDetailsState>,
) = CardWithDetailsState(imageUrl.orEmpty(), name, description, isReleased = isReleased, isFollow = isFollow,
    isWatched = isWatched, voteCount = voteCount, voteAverage = voteAverage, tags = tags)
