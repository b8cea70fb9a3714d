/*
 * Draws the overview section of the TV show details screen inside an animated visibility scope: a
 * row of provider logos and, when the state asks for it, the user's review block. The provider
 * links arrive asynchronously from the first provider's page and are stored in remembered state. A
 * remembered LinkSelectLambda built over that same state handles logo clicks, so clicks made after
 * the links arrive see them.
 */
package app.tvshow.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.browse.ui.extractLinks
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browse.ui.CategoryContainer
import app.common.BaseActions
import app.tvshows.setup.LanguageProvider
import app.ui.components.asyncImage

/* The TV show details screen's own sections (overview, seasons, episodes). */

/** The overview: the providers, the user's rating and where they watched the show (the info block is DetailsHeader's). */
@Composable
fun AnimatedVisibilityScope.ShowOverview(state: TVShowDetailsViewState, onAction: (BaseActions) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The providers' direct links, read from the first provider's TMDB page; a logo opens its own.
        val links = remember { mutableStateOf(emptyList<Pair<String, String>>()) }
        // With no providers, or with a first provider that has no link, nothing is fetched and
        // links stays empty. The callback writes links.value, which recomposes whatever reads it.
        state.providers.listProviders.firstOrNull()?.link?.let { page -> extractLinks(page) { links.value = it } }
        val context = LocalContext.current
        // The lambda is keyed on onAction and context only. links is the same remembered state
        // object across recompositions, so the lambda needs no rebuild when the list changes.
        val openProvider = remember(onAction, context) { LinkSelectLambda(onAction, context, links) }
        if (state.withProviders) LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.providers.listProviders) { provider ->
                Column(Modifier.width(56.dp).semantics { contentDescription = provider.name }.clickable { openProvider.invoke(provider.logoUrl, provider.name) }) {
                    asyncImage(Modifier.fillMaxWidth().aspectRatio(1f), provider.logoUrl)
                }
            }
        }
        // The review content is invoked with this@ShowOverview so that it runs in the same
        // AnimatedVisibilityScope as the overview.
        if (state.withYourReview) TVShowAnimatedVisibilityContent(onAction, state).invoke(this@ShowOverview)
    }
}
