/*
 * Lays out the user's review section as two stacked titled containers, one for the rating and one
 * for where the show was watched. It only reads viewState and forwards the user's choices to the
 * two callbacks. The UI changes only when the caller supplies a new viewState.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.show.ShowTypes
import app.tvshows.setup.getLocalConfig
import app.tvshows.setup.getLocalLanguage

@Composable
fun CategoryScreen(viewState:CategoryYourReviewViewState,
                   actionWhereIveWatch:(ShowTypes?)->Unit,
                   actionNotation:(Int)->Unit

){
    Column(
        verticalArrangement = Arrangement.spacedBy(currentLocalShapes.spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title comes from the current language provider and the icon from the config, so the
        // text follows the active locale.
        CategoryContainer(
            title=getLocalLanguage().category.yourNote,
            icon=getLocalConfig().starIcon,

            ){
            Column(
                verticalArrangement = Arrangement.spacedBy(currentLocalShapes.spacingMedium),
                horizontalAlignment = Alignment.Start,
            ) {
                // A rating picked by the user goes to actionNotation, and currentNote is shown as
                // the selection. currentNote defaults to 0 when no rating exists.
                ActionNotation(notation=viewState.currentNote, actionNotation = actionNotation)
            }
        }

        CategoryContainer(
            title=getLocalLanguage().category.whereIveWatch,
            icon=getLocalConfig().watchedIcon,

            ){
            Column(
                verticalArrangement = Arrangement.spacedBy(currentLocalShapes.spacingMedium),
                horizontalAlignment = Alignment.Start,
            ) {
                // A null currentWhereIveWatch means no type is preselected. The first and third
                // positional arguments are fixed at null and false.
                MediaTypeSelection(
                    null,
                    currentType =viewState.currentWhereIveWatch,
                    false,
                    action = actionWhereIveWatch)
            }
        }
    }
}
