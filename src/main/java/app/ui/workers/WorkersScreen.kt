/*
 * Builds a scrollable debug screen made of labelled sections of buttons, each bound to an action
 * object, followed by two remote config values read from Preferences. The first section's Row
 * holds two crash test buttons. The worker sections for movies, shows, people and a global one use
 * FlowRows. Every action except the two crash ones is created with the current Android context and
 * an integer argument, and remember keeps each object across recompositions.
 */
package app.ui.workers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.ui.components.ActionButton
import app.ui.components.SeasonReleaseScheduler
import app.ui.components.showTertiaryText
import app.ui.components.showKeyValueRow
import app.movies.home.Preferences

@Composable
fun WorkersScreen() {

    // This is the remember key for every context-based action below, so those objects are built
    // once and rebuilt only when the context object changes, not on an ordinary recomposition.
    val context = LocalContext.current

    // verticalScroll lets the whole list of sections move when it is taller than the screen. A
    // single sectionSpacing value sets both the outer padding and the gap between sections.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(all = currentLocalShapes.sectionSpacing),
        verticalArrangement = Arrangement.spacedBy(currentLocalShapes.sectionSpacing),
        horizontalAlignment = Alignment.Start
    ) {

        showTertiaryText(text = "Test crashlytics")
        // A plain Row keeps both crash buttons on one line and, unlike the FlowRows below, does
        // not wrap.
        Row(horizontalArrangement = Arrangement.spacedBy(currentLocalShapes.rowSpacing)) {
            // remember has no key here because these actions take no context, so each is created
            // on first composition and kept for as long as the screen stays composed.
            ActionButton(label = "crash", action = remember { CrashAction() })
            ActionButton(label = "crash catch", action = remember { CrashCatchAction(1) })
        }

        showTertiaryText(text = "Workers Movies")
        // FlowRow wraps buttons onto extra lines when the width runs out, and spaces them by
        // flowSpacing.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(currentLocalShapes.flowSpacing)) {
            ActionButton(
                label = "Movie Actualise",
                action = remember(context) { ActualiseWorkerAction(1, context = context) }
            )

            ActionButton(
                label = "Movie Release",
                action = remember(context) { ReleaseWorkerAction(context = context, 1) }
            )

            // Constructors differ in argument order, some taking context first and others the
            // integer first, so the named context argument marks which value is which.
            ActionButton(
                label = "One Day One Movie",
                action = remember(context) {
                    AuthHeaderInterceptor(
                        context = context,
                        0
                    )
                }
            )

            ActionButton(
                label = "Movie Announced Released",
                action = remember(context) {
                    ValueHolder(
                        context = context,
                        0
                    )
                }
            )
        }

        showTertiaryText(text = "Workers Shows")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(currentLocalShapes.flowSpacing)) {

            ActionButton(
                label = "TVShow Actualise",
                action = remember(context) {
                    DialogFlag(
                        context = context,
                        0
                    )
                }
            )

            ActionButton(
                label = "TvShow Release",
                action = remember(context) {
                    SessionHolder(
                        context = context,
                        0
                    )
                }
            )

            ActionButton(
                label = "TVShow Announced Released",
                action = remember(context) {
                    ActionLambda(
                        3,
                        context = context
                    )
                }
            )

            ActionButton(
                label = "TVShow Announced Cancel",
                action = remember(context) {
                    ItemToggleAction(
                        3,
                        context = context
                    )
                }
            )

            ActionButton(
                label = "TVShow Season Announced Released",
                action = remember(context) {
                    ShowReleaseAction(
                        0,
                        context = context
                    )
                }
            )

            ActionButton(
                label = "Season Released",
                action = remember(context) {
                    // Unlike the other actions, SeasonReleaseScheduler comes from
                    // app.ui.components and takes context as its second positional argument.
                    SeasonReleaseScheduler(
                        2,
                        context
                    )
                }
            )

            ActionButton(
                label = "TvShow Episode Release",
                action = remember(context) {
                    EpisodeReleaseScheduler(
                        1,
                        context = context
                    )
                }
            )
        }

        showTertiaryText(text = "Workers People")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(currentLocalShapes.flowSpacing)) {
            ActionButton(
                label = "People Actualise",
                action = remember(context) { PeopleSyncScheduler(3, context = context) }
            )

            ActionButton(
                label = "People movie release",
                action = remember(context) { DeferredFactory(4, context = context) }
            )

            ActionButton(
                label = "People birthday",
                action = remember(context) { GenreViewState(context = context, 2) }
            )

            ActionButton(
                label = "People announced death",
                action = remember(context) { ComponentProvider(2, context = context) }
            )
        }

        showTertiaryText(text = "Workers Global")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(currentLocalShapes.flowSpacing)) {
            // This single button sits in its own FlowRow, so any further global actions added here
            // will wrap the same way as in the sections above.
            ActionButton(
                label = "Actualise providers",
                action = remember(context) { DispatchingAction(2, context = context) }
            )
        }

        // The Remote Config section has no buttons and only displays values, with each row pairing
        // a fixed key name with the current Preferences value.
        showTertiaryText(text = "Remote Config")
        // Preferences values are read during composition, so the rows show whatever they hold at
        // that moment.
        showKeyValueRow(
            key = "discordLink",
            value = Preferences.discordLink
        )
        showKeyValueRow(
            key = "xLink",
            value = Preferences.xLink
        )
    }
}
