/*
 * Renders the notification settings screen: a master switch for the app's notification permission
 * and one row per notification type, each wired back to the view model. ManageNotificationsScreen
 * gets the view model, collects its state and re-reads the settings on resume.
 * ManageNotificationsContent is stateless: it only draws the NotificationsViewState it is given
 * and turns user input into BaseActions. Each per-type row gets the master flag alongside its own
 * flag. Each change travels as a NotificationChangeState to onAction, which writes the preferences
 * and rebuilds the state that flows back here.
 */
package app.notifications.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.BaseActions
import app.media.util.ComposeHelpers
import app.state.Result
import app.tvshows.setup.LanguageProvider
import app.ui.components.SegmentedControls
import app.ui.components.showColoredText
import app.ui.components.showSecondaryText
import app.ui.components.showTertiaryText

/**
 * Entry composable; callers supply only layout through modifier, and everything else comes from
 * the view model resolved in this composition.
 */
@Composable
fun ManageNotificationsScreen(modifier: Modifier = Modifier) {
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so recompositions and
    // configuration changes reuse the same view model and its state.
    val viewModel: ManageNotificationsViewModel = hiltViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // state is gathered while the screen is in the background.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on the lifecycle owner: if the owner changes, the old observer is removed through the
    // returned ObserverDisposable and a new one is registered; leaving composition removes it too,
    // so the observer never outlives the screen.
    DisposableEffect(lifecycleOwner) {
        // Reload the stored notification settings whenever the screen comes back to the foreground
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.updateViewState()
            }
        }
        // An observer added to a lifecycle that is already resumed receives the catch-up events up
        // to the current state, ON_RESUME included, so this registration also triggers the first
        // load on entering the screen, not only on later returns.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Returning this disposable is what unregisters the observer; without it the lifecycle
        // would keep holding the observer and, through it, the view model callback.
        ObserverDisposable(lifecycleOwner, observer)
    }

    Column(modifier = modifier) {
        // Copying into a local val lets the when smart-cast to Result.Success; any other Result
        // case renders an empty Column with no placeholder.
        when (val state = viewState) {
            is Result.Success -> ManageNotificationsContent(state.data, viewModel::onAction)
            else -> {}
        }
    }
}

/**
 * Stateless body that reads only viewState and reports input only through onAction, so it can be
 * driven by a fixed NotificationsViewState and a recording lambda.
 */
@Composable
fun ManageNotificationsContent(
    viewState: NotificationsViewState,
    onAction: (BaseActions) -> Unit,
) {
    val context = LocalContext.current
    // Only verticalSpacing is used, as the gap between the title, the description, the master row
    // and the type list.
    val dimensions = ComposeHelpers.currentLocalShapes()
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensions.verticalSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Title and description pass maxLines = Int.MAX_VALUE so long localized text wraps in full
        // instead of being cut; the strings are looked up through LanguageProvider on every
        // composition.
        showTertiaryText(
            text = LanguageProvider.getLocalLanguage().notifications.title,
            modifier = Modifier.fillMaxWidth(),
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Center
        )

        showColoredText(
            text = LanguageProvider.getLocalLanguage().notifications.description,
            modifier = Modifier.fillMaxWidth(),
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Center
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width left over by the switch, which keeps the
            // switch at the row's end.
            showSecondaryText(
                text = LanguageProvider.getLocalLanguage().notifications.enableNotifications,
                modifier = Modifier.weight(1f)
            )
            // The master switch is always enabled and shows viewState.notificationsEnabled; its
            // handler is a ListenerEvent built from onAction and the context, not a
            // NotificationChangeState like the rows below.
            SegmentedControls.toggleSwitch(
                enabled = true,
                checked = viewState.notificationsEnabled,
                onCheckedChange = ListenerEvent(onAction, context)
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows appear in the declaration order of ValueHolder.entries, not in the order of the
            // branches below. Each branch hands MediaTypeLabel the entry, the master flag, that
            // entry's own flag and a callback that wraps the new value with the same entry in a
            // NotificationChangeState.
            ValueHolder.entries.forEach { element ->
                when (element) {
                    // The group row shows movieAllEnabled, which is derived from the two movie
                    // flags rather than stored. Checking it sets both movie rows on after the
                    // refresh.
                    ValueHolder.MOVIES_ALL -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.movieAllEnabled,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    // Turning a child movie row off also unchecks MOVIES_ALL on the next state,
                    // because the group flag is recomputed from its children.
                    ValueHolder.MOVIES_ANNOUNCED_RELEASE_DATE -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.movieannouncedReleaseDateEnable,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    ValueHolder.MOVIES_RELEASED -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.movieReleasedEnable,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    // PEOPLE_ALL mirrors peopleAllEnabled, which is on only while movie releases,
                    // birthdays and announced deaths are all on; toggling it changes all three
                    // rows together.
                    ValueHolder.PEOPLE_ALL -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.peopleAllEnabled,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    // Child people rows are independent of each other; only the PEOPLE_ALL row
                    // above depends on them.
                    ValueHolder.PEOPLE_MOVIES_RELEASED -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.peopleMovieReleasedEnable,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    ValueHolder.PEOPLE_BIRTHDAYS -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.peopleBirthdaysEnable,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    ValueHolder.PEOPLE_ANNOUNCED_DEATH -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.peopleAnnouncedDeath,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    // SHOWS_ALL reflects the six show rows below; a single child that is off, say
                    // SHOWS_EPISODES_RELEASED, leaves this row unchecked even with the other five
                    // on.
                    ValueHolder.SHOWS_ALL -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.showAllEnabled,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    ValueHolder.SHOWS_ANNOUNCED_CANCEL -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.showAnnouncedCancelEnable,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    ValueHolder.SHOWS_ANNOUNCED_RELEASE_DATE -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.showAnnouncedReleaseDateEnable,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    // The season release-date row is separate from SHOWS_ANNOUNCED_RELEASE_DATE
                    // above; each has its own stored preference.
                    ValueHolder.SHOWS_ANNOUNCED_SEASON_RELEASE_DATE -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.showAnnouncedSeasonReleaseDateEnable,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    ValueHolder.SHOWS_RELEASED -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.showReleasedEnable,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    ValueHolder.SHOWS_SEASONS_RELEASED -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.showSeasonReleasedEnable,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }

                    // Only entries with a branch here get a row, so a new ValueHolder entry needs
                    // a branch here, a preference key in the view model and a field in
                    // NotificationsViewState.
                    ValueHolder.SHOWS_EPISODES_RELEASED -> {
                        MediaTypeLabel(
                            element,
                            viewState.notificationsEnabled,
                            viewState.showEpisodeReleasedEnable,
                            { enabled -> onAction(NotificationChangeState(enabled = enabled, notificationType = element)) }
                        )
                    }
                }
            }
        }
    }
}
