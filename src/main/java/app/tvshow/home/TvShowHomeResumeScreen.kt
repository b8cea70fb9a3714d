/*
 * Builds the TV-show resume home tab. The screen composable collects the view model's result
 * state, reports entering and leaving the screen, and shows an error view, a loader or the
 * content. The content composable turns four show lists from the view state into one lazy list.
 * Two indexed groups of episode rows come first, each headed by a label with its count, then
 * single items for incoming-season and not-started shows. Row taps send ResumeEpisodeAction
 * through onAction, and the navigation lambdas are passed down unchanged.
 */
package app.tvshow.home

import app.browse.ui.CategoryLabel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.BaseActions
import app.ui.components.ErrorView
import app.state.Result
import app.tvshows.setup.LanguageProvider

@Composable
fun TvShowHomeResumeScreen(
    navigateToShow: (Int) -> Unit,
    navigateToSeason: (Int) -> Unit,
    navigateToEpisode: (Int) -> Unit,
    navigateToSearch: () -> Unit,
) {
    val viewModel: TvShowHomeResumeViewModel = hiltViewModel()
    // Until the first emission the state reads as Result.Loading, so the loader shows at once, and
    // collection is tied to the lifecycle instead of running while the screen is stopped.
    val state by viewModel.state.collectAsStateWithLifecycle(initialValue = Result.Loading)


    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition, so ResumeScreenEntered is sent once per visit.
    LaunchedEffect(Unit) {
        viewModel.onAction(ResumeScreenEntered)
    }

    // onDispose fires when the screen leaves composition, which pairs every ResumeScreenEntered
    // with a ResumeScreenLeft.
    DisposableEffect(Unit) {
        onDispose { viewModel.onAction(ResumeScreenLeft) }
    }


    // Binding the state to a local lets each branch smart-cast it, which is needed to read data in
    // the Success branch.
    when (val it = state) {
        is Result.Error -> {
            // The message comes from the local language bundle and ignores the error's own
            // contents, and retry is left to the view model through BaseActions.Retry.
            val errorMessage = LanguageProvider.getLocalLanguage().common.errorMessage
            ErrorView(
                message = errorMessage,
                onRetry = { viewModel.onAction(BaseActions.Retry) }
            )
        }

        is Result.Success -> {
            ResumeContent(
                it.data,
                viewModel::onAction,
                navigateToShow,
                navigateToSeason,
                navigateToEpisode,
                navigateToSearch
            )
        }

        is Result.Loading -> {
            // Placeholder of six single-column rows shown while loading.
            Loader(
                columns = 1,
                count = 6,
                itemHeight = dimensions().loaderItemHeight
            )
        }
    }


}

@Composable
fun ResumeContent(
    state: TvShowHomeResumeViewState,
    onAction: (BaseActions) -> Unit,
    navigateToShow: (Int) -> Unit,
    navigateToSeason: (Int) -> Unit,
    navigateToEpisode: (Int) -> Unit,
    navigateToSearch: () -> Unit,
) {
    val myTVShowsInProgress = state.myTVShowsInProgress
    val myTVShowsInProgressOld = state.myTVShowsInProgressOld
    val myTVShowsNotStarted = state.myTVShowsNotStarted
    val myTVShowsWithIncomingSeason = state.myTVShowsWithIncomingSeason


    // Counts every section, including the incoming-season and not-started shows that are drawn
    // inside single items, so 2 in progress, 0 old, 0 incoming and 3 not started gives 5 rather
    // than the number of lazy items.
    val resume =
        myTVShowsInProgress.size + myTVShowsInProgressOld.size + myTVShowsWithIncomingSeason.size + myTVShowsNotStarted.size
    val spacing = Arrangement.spacedBy(dimensions().itemSpacing)

    ResumeList(
        itemCount = resume,
        showEmptyState = true,
        emptyMessage = LanguageProvider.getLocalLanguage().empty.resumeMessage,
        emptyIcon = LanguageProvider.getLocalImages().emptyResume,
        emptyActionText = LanguageProvider.getLocalLanguage().actions.search,
        onEmptyAction = navigateToSearch,
        verticalArrangement = spacing,
    ) {
        // Keys carry a section prefix so the same episode id can appear in both in-progress lists
        // without clashing, since lazy list keys must be unique.
        itemsIndexed(
            myTVShowsInProgress,
            key = { _, show -> "in_progress_${show.episode.id}" }
        ) { index, show ->
            val isFirst = index == 0
            // With a one-row list, index 0 equals lastIndex, so the row is both first and last and
            // takes the single shape.
            val isLast = index == state.myTVShowsInProgress.lastIndex
            Column(modifier = Modifier.animateItem()) {
                // The header sits inside the first row, so it moves with that row's animation, and
                // an empty section draws no header at all.
                if (isFirst) {
                    CategoryLabel(
                        label = LanguageProvider.getLocalLanguage().resume.inProgress + " (" + state.myTVShowsInProgress.size + ")",
                        firstIcon = LanguageProvider.getLocalImages().resumeSection,
                    )
                }
                // Only the outer corners of the group are rounded
                val shape = when {
                    isFirst && isLast -> shapes().single
                    isFirst -> shapes().top
                    isLast -> shapes().bottom
                    else -> shapes().middle
                }
                // The tap lambda sends the episode's id, season number, episode number and show
                // title to the view model, while navigateToEpisode is passed through for the item
                // to use.
                TvShowResumeItem(
                    null,
                    show,
                    shape,
                    {
                        onAction(
                            ResumeEpisodeAction(
                                show.episode.id,
                                show.episode.seasonNumber,
                                show.episode.episodeNumber,
                                show.title
                            )
                        )
                    },
                    navigateToEpisode
                )
            }
        }

        itemsIndexed(
            myTVShowsInProgressOld,
            key = { _, show -> "in_progress_old_${show.episode.id}" }
        ) { index, show ->
            val isFirst = index == 0
            val isLast = index == state.myTVShowsInProgressOld.lastIndex
            Column(modifier = Modifier.animateItem()) {
                if (isFirst) {
                    // Spacing only appears before this section's header, separating it from the
                    // in-progress group above.
                    Spacer(modifier = Modifier.height(dimensions().sectionSpacing))
                    CategoryLabel(
                        label = LanguageProvider.getLocalLanguage().resume.inProgressOld + " (" + state.myTVShowsInProgressOld.size + ")",
                        firstIcon = LanguageProvider.getLocalImages().resumeSection,
                    )
                }
                val shape = when {
                    isFirst && isLast -> shapes().single
                    isFirst -> shapes().top
                    isLast -> shapes().bottom
                    else -> shapes().middle
                }
                TvShowResumeOldItem(
                    null,
                    show,
                    shape,
                    {
                        onAction(
                            ResumeEpisodeAction(
                                show.episode.id,
                                show.episode.seasonNumber,
                                show.episode.episodeNumber,
                                show.title
                            )
                        )
                    },
                    navigateToEpisode
                )
            }
        }

        // Always added as one item, even when the incoming list is empty, and unlike the other
        // headers its title shows no count.
        item {
            Column {
                Spacer(modifier = Modifier.height(dimensions().sectionSpacing))
                CategorySection(
                    title = LanguageProvider.getLocalLanguage().resume.incomingSeason,
                    icon = LanguageProvider.getLocalImages().incomingSeason,
                ) {
                    IncomingSeasonShows(state, navigateToSeason)
                }
            }
        }

        // Added last, after the incoming-season item, with the not-started count appended to the
        // title.
        item {
            Column {
                Spacer(modifier = Modifier.height(dimensions().sectionSpacing))
                CategorySection(
                    title = LanguageProvider.getLocalLanguage().resume.notStarted + " (" + state.myTVShowsNotStarted.size + ")",
                    icon = LanguageProvider.getLocalImages().notStarted,
                ) {
                    NotStartedShows(state, navigateToShow)
                }
            }
        }
    }

}
