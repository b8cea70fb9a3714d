/*
 * Builds one row of a notification settings list from a ValueHolder. A Row places a weighted
 * Column of localized text first and the toggle switch after it. The Column takes its title and
 * its description from two separate when blocks on type, so a new type needs a branch in each to
 * get both texts. Strings come from LanguageProvider.getLocalLanguage(), and colors and spacing
 * come from ComposeHelpers, all read during composition. Toggle changes leave the row only through
 * onChange.
 */
package app.notifications.manage

import androidx.compose.foundation.layout.Arrangement

import androidx.compose.foundation.layout.Column

import androidx.compose.foundation.layout.Row

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.runtime.Composable

import androidx.compose.ui.Alignment

import androidx.compose.ui.Modifier

import app.media.util.ComposeHelpers

import app.ui.modifiers.conditionnal

import app.tvshows.setup.LanguageProvider

import app.ui.components.SegmentedControls

import app.ui.components.TextComponentsKt

/**
 * Settings row for one notification type: a bold title, a description for some types, and a toggle
 * switch. It keeps no state of its own; isEnabled and isChecked go to the switch exactly as
 * passed in.
 */
@Composable
fun MediaTypeLabel(type: ValueHolder, isEnabled: Boolean, isChecked: Boolean, onChange: (Boolean) -> Unit
) {

    // fillMaxWidth, together with the weighted Column below, pins the switch to the end edge.
    // Vertical centering keeps the switch level with the middle of the text when a long
    // description makes the Column taller than the switch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            // Every type except the *_ALL ones gets a start padding
            .conditionnal(
                listOf(ValueHolder.MOVIES_ALL, ValueHolder.PEOPLE_ALL, ValueHolder.SHOWS_ALL).contains(type).not(),
                ConditionalTopPadding
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalShapes().itemSpacing)
    ) {
        // weight(1F) lets the Row measure the switch first and give this Column only the width
        // left after the itemSpacing gap, so long titles and descriptions wrap instead of pushing
        // the switch out of the row.
        Column(
            modifier = Modifier.weight(1F),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The names are ValueHolder's entries under their other names (its companion), so this
            // when needs an else, which no entry reaches. Titles are capped at
            // three lines.
            TextComponentsKt.showColoredText(
                modifier = Modifier.fillMaxWidth(),
                text = when(type){
                    // The title branches cover fourteen types, including grouping ones such as
                    // MOVIE_ALL and PEOPLE_ALL. Each reads its own field of the notifications
                    // strings, so giving a new type its own title also needs a matching field in
                    // that language object.
                    ValueHolder.MOVIE_ALL -> LanguageProvider.getLocalLanguage().notifications.movieAllTitle
                    ValueHolder.MOVIE_DETECTED_WATCHLIST ->  LanguageProvider.getLocalLanguage().notifications.movieDetectedWatchlistTitle
                    ValueHolder.MOVIE_UPCOMING -> LanguageProvider.getLocalLanguage().notifications.movieUpcomingTitle
                    ValueHolder.PEOPLE_ALL ->  LanguageProvider.getLocalLanguage().notifications.peopleAllTitle
                    ValueHolder.PEOPLE_CURRENTLY_WATCHING ->  LanguageProvider.getLocalLanguage().notifications.peopleCurrentlyWatchingTitle
                    ValueHolder.PEOPLE_UPCOMING_BIRTHDAY ->  LanguageProvider.getLocalLanguage().notifications.peopleUpcomingBirthdayTitle
                    ValueHolder.SHOW_ALL ->  LanguageProvider.getLocalLanguage().notifications.showAllTitle
                    ValueHolder.SHOW_DETECTED_WATCHLIST ->  LanguageProvider.getLocalLanguage().notifications.showDetectedWatchlistTitle
                    ValueHolder.SHOW_DETECTED_WATCHLIST_SHOW_ONLY ->  LanguageProvider.getLocalLanguage().notifications.showDetectedWatchlistShowOnlyTitle
                    ValueHolder.SHOW_NEW_EPISODE ->  LanguageProvider.getLocalLanguage().notifications.showNewEpisodeTitle
                    ValueHolder.SHOW_NEW_SEASON ->  LanguageProvider.getLocalLanguage().notifications.showNewSeasonTitle
                    ValueHolder.SHOW_NEW_SEASON_ALL ->  LanguageProvider.getLocalLanguage().notifications.showNewSeasonAllTitle
                    ValueHolder.SHOW_NEW_SEASON_CURRENTLY_WATCHING ->  LanguageProvider.getLocalLanguage().notifications.showNewSeasonCurrentlyWatchingTitle
                    ValueHolder.SHOW_UPDATED ->  LanguageProvider.getLocalLanguage().notifications.showUpdatedTitle
                    else -> ""
                },
                color = ComposeHelpers.currentColorPalette().textColor,
                maxLines = 3,
                isBold = true
            )
            // This description lookup is separate from the title and has no line cap. Eleven types
            // get a description. MOVIE_ALL, PEOPLE_ALL and SHOW_DETECTED_WATCHLIST have titles
            // above but fall to the empty else here, so they show their title alone, as does any
            // unlisted type.
            when(type){
                // Every branch calls showToggleText with the same modifier, color and unlimited
                // maxLines and changes only the string, so a style change to descriptions has to
                // be repeated in all eleven branches.
                ValueHolder.MOVIE_DETECTED_WATCHLIST -> {
                    TextComponentsKt.showToggleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = LanguageProvider.getLocalLanguage().notifications.movieDetectedWatchlistDescription,
                        color = ComposeHelpers.currentColorPalette().textColor,
                        maxLines = Int.MAX_VALUE,
                    )
                }
                ValueHolder.MOVIE_UPCOMING -> {
                    TextComponentsKt.showToggleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = LanguageProvider.getLocalLanguage().notifications.movieUpcomingDescription,
                        color = ComposeHelpers.currentColorPalette().textColor,
                        maxLines = Int.MAX_VALUE,
                    )
                }
                ValueHolder.PEOPLE_CURRENTLY_WATCHING -> {
                    TextComponentsKt.showToggleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = LanguageProvider.getLocalLanguage().notifications.peopleCurrentlyWatchingDescription,
                        color = ComposeHelpers.currentColorPalette().textColor,
                        maxLines = Int.MAX_VALUE,
                    )
                }
                ValueHolder.PEOPLE_UPCOMING_BIRTHDAY -> {
                    TextComponentsKt.showToggleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = LanguageProvider.getLocalLanguage().notifications.peopleUpcomingBirthdayDescription,
                        color = ComposeHelpers.currentColorPalette().textColor,
                        maxLines = Int.MAX_VALUE,
                    )
                }
                // Of the grouping entries SHOW_ALL, MOVIE_ALL and PEOPLE_ALL, only SHOW_ALL has a
                // description; the other two rows show just their title.
                ValueHolder.SHOW_ALL -> {
                    TextComponentsKt.showToggleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = LanguageProvider.getLocalLanguage().notifications.showAllDescription,
                        color = ComposeHelpers.currentColorPalette().textColor,
                        maxLines = Int.MAX_VALUE,
                    )
                }
                ValueHolder.SHOW_DETECTED_WATCHLIST_SHOW_ONLY -> {
                    TextComponentsKt.showToggleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = LanguageProvider.getLocalLanguage().notifications.showDetectedWatchlistShowOnlyDescription,
                        color = ComposeHelpers.currentColorPalette().textColor,
                        maxLines = Int.MAX_VALUE,
                    )
                }
                ValueHolder.SHOW_NEW_EPISODE -> {
                    TextComponentsKt.showToggleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = LanguageProvider.getLocalLanguage().notifications.showNewEpisodeDescription,
                        color = ComposeHelpers.currentColorPalette().textColor,
                        maxLines = Int.MAX_VALUE,
                    )
                }
                // SHOW_NEW_SEASON, SHOW_NEW_SEASON_ALL and SHOW_NEW_SEASON_CURRENTLY_WATCHING each
                // read their own pair of title and description strings rather than sharing one.
                ValueHolder.SHOW_NEW_SEASON -> {
                    TextComponentsKt.showToggleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = LanguageProvider.getLocalLanguage().notifications.showNewSeasonDescription,
                        color = ComposeHelpers.currentColorPalette().textColor,
                        maxLines = Int.MAX_VALUE,
                    )
                }
                ValueHolder.SHOW_NEW_SEASON_ALL -> {
                    TextComponentsKt.showToggleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = LanguageProvider.getLocalLanguage().notifications.showNewSeasonAllDescription,
                        color = ComposeHelpers.currentColorPalette().textColor,
                        maxLines = Int.MAX_VALUE,
                    )
                }
                ValueHolder.SHOW_NEW_SEASON_CURRENTLY_WATCHING -> {
                    TextComponentsKt.showToggleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = LanguageProvider.getLocalLanguage().notifications.showNewSeasonCurrentlyWatchingDescription,
                        color = ComposeHelpers.currentColorPalette().textColor,
                        maxLines = Int.MAX_VALUE,
                    )
                }
                ValueHolder.SHOW_UPDATED -> {
                    TextComponentsKt.showToggleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = LanguageProvider.getLocalLanguage().notifications.showUpdatedDescription,
                        color = ComposeHelpers.currentColorPalette().textColor,
                        maxLines = Int.MAX_VALUE,
                    )
                }
                else -> {}
            }

        }
        // The switch gets onChange unwrapped, so the Boolean it reports carries no type. A caller
        // that renders several rows must capture type in each lambda, for example to build
        // NotificationChangeState(enabled, type). Being the last child of the Row, the switch
        // keeps its own width at the end edge.
        SegmentedControls.toggleSwitch(
            isEnabled = isEnabled,
            isChecked = isChecked,
            onChange = onChange
        )
    }
}
