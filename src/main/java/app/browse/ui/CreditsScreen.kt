/*
 * Shows cast, guest and crew credits in one titled category. CreditsScreen takes the title and
 * icon from the first non-empty list, then stacks the lists in a column and adds a small header
 * before a later section only when an earlier one is shown. Each list goes through CreditList,
 * which builds its lazy items once per set of inputs and hands them to a ChipContainer.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentLocalItems
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.tvshows.setup.LanguageProvider
import app.ui.components.ChipContainer
import app.ui.components.showIconLabel

@Composable
fun CreditsScreen(
    viewState: CategoryCreditsViewState,
    followPeople: (id: Int, name: String, isFollow: Boolean) -> Unit,
    selectPeople: (id: Int) -> Unit
) {
    val (listCast, listGuest, listCrew) = viewState
    // casting and guest are true when their list is empty. The title goes to cast, then guests,
    // then crew; for example an empty cast with two guests gives the guest-star title with the
    // cast icon, and all three lists empty falls through to Production.
    val casting = listCast.isEmpty()
    val guest = listGuest.isEmpty()
    val name =
        if (!casting) "Casting"
        else if (!guest) LanguageProvider.localStrings.category.guestStar
        else "Production"
    val titleIcon =
        if (!casting) LanguageProvider.localConfig.iconCast
        else if (!guest) LanguageProvider.localConfig.iconCast
        else LanguageProvider.localConfig.iconCrew
    CategoryContainer(
        title = name,
        icon = titleIcon,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(currentLocalShapes().spacing),
            horizontalAlignment = Alignment.Start,
        ) {
            if (listCast.isNotEmpty()) {
                CreditList(
                    list = listCast,
                    expanded = true,
                    followPeople = followPeople,
                    selectPeople = selectPeople
                )
            }
            if (listGuest.isNotEmpty()) {
                // The guest header is skipped when guests are the first section, since the
                // container title already names them.
                if (listCast.isNotEmpty()) {
                    showIconLabel(
                        iconRes = LanguageProvider.localConfig.iconCast,
                        text = LanguageProvider.localStrings.category.guestStar,
                        textStyle = currentLocalItems().body,
                        colorIconOff = currentColorPalette().background,
                        world = currentLocalShapes().spacing
                    )
                }
                CreditList(
                    list = listGuest,
                    expanded = true,
                    followPeople = followPeople,
                    selectPeople = selectPeople
                )
            }
            if (listCrew.isNotEmpty()) {
                if (listCast.isNotEmpty() || listGuest.isNotEmpty()) {
                    showIconLabel(
                        iconRes = LanguageProvider.localConfig.iconCrew,
                        text = "Production",
                        textStyle = currentLocalItems().body,
                        colorIconOff = currentColorPalette().background,
                        world = currentLocalShapes().spacing
                    )
                }
                // Crew uses the default expanded false, so PersonRow shows no character line for
                // crew entries.
                CreditList(
                    list = listCrew,
                    followPeople = followPeople,
                    selectPeople = selectPeople
                )
            }
        }
    }
}

@Composable
fun CreditList(
    list: List<CreditState>,
    expanded: Boolean = false,
    followPeople: (id: Int, name: String, isFollow: Boolean) -> Unit,
    selectPeople: (id: Int) -> Unit,
) {
    // The builder is rebuilt whenever any key changes, including the callback instances, so
    // callers that pass new lambdas on each recomposition get a new builder each time.
    val content =
        remember(list, expanded, followPeople, selectPeople) {
            CreditListItemBuilder(list, expanded, followPeople, selectPeople)
        }
    ChipContainer(
        content = content
    )
}
