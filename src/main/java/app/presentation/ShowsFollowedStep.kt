/*
 * Renders the onboarding step where the user picks shows to follow, driven by the welcome view
 * model's Result state. On entry an effect asks the model to refresh features unless popular shows
 * are already loaded, then sets a saved flag. Until that flag is set, or while the state is
 * Loading, a placeholder chip fills the space. After that, an error view or a lazy list of show
 * cards appears, and each card tap sends a FollowShow action back to the model.
 */
package app.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.show.state.FollowShow
import app.show.state.WelcomeAction
import app.show.state.WelcomeViewModel
import app.state.Result
import app.ui.components.Chip
import app.ui.components.ErrorView
import app.ui.components.imageCard
import app.ui.components.showTertiaryText

@Composable
fun ShowsFollowedStep(
    modifier: Modifier,
    vm: WelcomeViewModel
) {
    // Lifecycle-aware collection pauses updates while the screen is below the started state, and
    // each new Result recomposes the step.
    val uiState by vm.state.collectAsStateWithLifecycle()
    // Saved across configuration changes, so a recreated screen skips the placeholder that waits
    // for the effect.
    var hasFollowed by rememberSaveable { mutableStateOf(false) }
    // Keyed on Unit, so it runs once per entry into composition and reads uiState only at that
    // moment, not on later updates.
    LaunchedEffect(Unit) {
        when(val state = uiState) {
            is Result.Success -> {
                // Shows from an earlier load are reused, while an empty Success list still
                // triggers a refresh.
                if(state.data.popularShows.isNotEmpty()) {
                    hasFollowed = true
                }
                else {
                    vm.handleAction(WelcomeAction.RefreshFeatures)
                    hasFollowed = true
                }
            }
            else -> {
                // Nothing loaded yet: ask for the shows list
                vm.handleAction(WelcomeAction.RefreshFeatures)
                hasFollowed = true
            }
        }
    }
    val localLanguage = getLocalLanguage()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(getLocalShapes().spaceMedium),
    ) {
        showTertiaryText(
            modifier = Modifier
                .fillMaxWidth(),
            text = localLanguage.welcome.followedShows,
            textAlign = TextAlign.Center
        )

        // Shows the loading chip until the effect has run or while the view model reports Loading;
        // returning early skips the content below.
        if(!hasFollowed || uiState is Result.Loading) {
            Chip(
                modifier = Modifier
                    .weight(weight = 1f, fill = true),
                padding = 12,
                weight = 0.666f,
                charSize = 3
            )
            return@Column
        }

        // Loading is handled above, so any state other than Error or Success leaves only the title
        // visible.
        when(val state = uiState) {
            is Result.Error -> {
                ErrorView(
                    error = localLanguage.welcome.oupsError
                )
            }
            is Result.Success -> {
                LazyColumn(
                    modifier = Modifier
                        .weight(weight = 1f, fill = true)
                ) {
                    // Each card passes the show's id, name and current follow flag to FollowShow,
                    // and the same flag picks the card's padding through followIcon.
                    itemsIndexed(state.data.popularShows) { _, category ->
                        imageCard(
                            modifier = Modifier
                                .fillMaxWidth(),
                            itemTitle = category.name,
                            image = category.posterUrl,
                            contentScale = ContentScale.Crop,
                            onclick = {
                                vm.handleAction(FollowShow(category.tmdbShowId, category.name, category.isFollow))
                            },
                            isOnWatchlist = category.isFollow,
                            isDownloading = category.isDownloading,
                            shape = getLocalShapes().cardCornerRadius,
                            padding = getLocalConfig().followIcon(category.isFollow)
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
