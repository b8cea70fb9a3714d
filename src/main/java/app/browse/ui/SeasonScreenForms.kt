package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.tvshows.setup.LanguageProvider

/* The season screen's section composables, in the call forms it uses, over the shared ones. Each form ends
 * with a modifier so its signature differs from the shared form it calls. */

/** The header (backdrop, watch button, bell) around the screen's sections. */
@Composable
fun ContentDetails(
    state: HeaderDetailsViewState,
    playClicked: () -> Unit,
    heartBackClicked: () -> Unit,
    tagsChanged: () -> Unit,
    addTags: () -> Unit,
    navigateUp: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
    // As the first commit wires them: watch-all on the watch option, the special notification on the bell,
    // the keep/delete dialog on the delete icon, the show on the home option.
    HeaderDetails(modifier = Modifier.fillMaxWidth().height(260.dp), viewState = state, onBackPressed = navigateUp,
        onOptionFourClick = playClicked, onOptionSevenClick = heartBackClicked, onPrimaryClick = tagsChanged, onOptionOneClick = addTags,
        onOptionThreeClick = {}, onOptionFiveClick = {}, onOptionTwoClick = {}, onOptionSixClick = {}, onSecondaryClick = {})
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
}

/** The title block: label, vote and description, with the season's main info. */
@Composable
fun ComposeScreen(state: CategoryInfoViewState, isReleased: Int, modifier: Modifier = Modifier) {
    showTitle(state, isReleased)
    state.listMainInfo.forEach { info ->
        Text(listOfNotNull(info.label, info.duration?.let { "${it.days * 24 + it.month * 720 + it.hours} h ${it.minutes} min" }).joinToString(" "),
            Modifier.padding(horizontal = 8.dp))
    }
}

@Composable
fun CreditsScreen(
    state: CategoryCreditsViewState,
    creditsDetails: (id: Int, name: String, isFollow: Boolean) -> Unit,
    navigateToPeople: (id: Int) -> Unit,
    modifier: Modifier = Modifier,
) = CreditsScreen(viewState = state, followPeople = creditsDetails, selectPeople = navigateToPeople)

/** The keep/delete dialog of an element TMDB no longer knows. */
@Composable
fun showDeleteKeepDialog(
    showDisappear: DialogState,
    messegeRow: List<String>,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) = showDeleteKeepDialog(viewState = showDisappear, list = messegeRow, actionDelete = onConfirmClick, actionKeep = onCancelClick)

/** The gallery's first images; a tap opens the whole gallery. */
@Composable
fun CategoryGalleryScreen(state: CategoryGalleryViewState, categoryDetails: () -> Unit, modifier: Modifier = Modifier) =
    CategoryContainer(title = LanguageProvider.getLocalLanguage().category.gallery, count = state.totalCount, navigateToScreen = categoryDetails) {
        state.listMedia.forEach { app.ui.components.asyncImage(Modifier.fillMaxWidth(), it) }
    }

@Composable
fun CategoryUpdateElement(
    state: CategoryUpdateElementViewState,
    updatesDetails: () -> Unit,
    episodeDetails: () -> Unit,
    modifier: Modifier = Modifier,
) = CategoryUpdateElement(viewState = state, action = updatesDetails, onLongPress = episodeDetails)

/** What a section shows when it has nothing: its placeholder image's text. */
class ManageStatus(val state: Int, val nullStateString: String)

@Composable
fun SearchVM(status: ManageStatus, modifier: Modifier = Modifier) =
    Text(status.nullStateString, modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
