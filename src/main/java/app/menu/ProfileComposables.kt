/*
 * Holds one composable lambda that fills a dialog container with the notification management
 * screen. The screen fills the available space and is inset by the theme's content padding. The
 * container scope passed in is ignored.
 */
package app.menu

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.notifications.manage.ManageNotificationsScreen
import app.theme.currentLocalShapes
import app.ui.components.RaltefenDialogContainerScope

/**
 * The lambda is stored in a val, so every caller that passes it to a dialog-content slot of this
 * scope type gets the same instance.
 */
internal object ProfileComposables {
    // Content shown inside the profile's dialog container.
    @Suppress("ktlint:standard:property-naming")
    val ProfileDialogContent: @Composable (RaltefenDialogContainerScope) -> Unit =
            @Composable { _: RaltefenDialogContainerScope ->
                ManageNotificationsScreen(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(currentLocalShapes().contentPadding),
                )
            }
}
