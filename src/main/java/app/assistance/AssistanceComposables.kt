/*
 * Supplies ready-made lazy-list item contents for an assistance screen. Three of them show only a
 * fixed heading text. One lays out a column of rows, each pairing a current value read from
 * Preferences with a fixed label.
 */
package app.assistance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.movies.home.Preferences
import app.ui.components.showKeyValueRow
import app.ui.components.showThemedText
import app.theme.currentLocalShapes

object AssistanceComposables {
    /**
     * Each item is kept as a value with a LazyItemScope receiver, so it can be passed straight to
     * a lazy list as item content.
     */
    val recentActionsItem: @Composable LazyItemScope.() -> Unit = {
        showThemedText(
            text = "Recent actions",
        )
    }
    val remoteConfigItem: @Composable LazyItemScope.() -> Unit = {
        showThemedText(
            text = "Remote Config Values",
        )
    }
    val sharedPrefsItem: @Composable LazyItemScope.() -> Unit = {
        showThemedText(
            text = "Manage SharedPrefs",
        )
    }

    /**
     * The spacing between rows comes from currentLocalShapes(), so it follows whatever shapes are
     * provided at the point where this item composes.
     */
    val debugLinksItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth(1.0f),
            verticalArrangement = Arrangement.spacedBy(currentLocalShapes().spacing),
            horizontalAlignment = Alignment.Start
        ) {
            // In each row the preference value goes in as title and the fixed label goes in as
            // value.
            showKeyValueRow(
                title = Preferences.xLink,
                value = "X link"
            )
            showKeyValueRow(
                title = Preferences.discordLink,
                value = "Discord link"
            )
            // currentVersion is turned into text with toString() because the row parameters take
            // text. isMandatory on the next row is handled the same way.
            showKeyValueRow(
                title = Preferences.currentVersion.toString(),
                value = "Current version"
            )
            showKeyValueRow(
                title = Preferences.isMandatory.toString(),
                value = "Is Mandatory"
            )
            showKeyValueRow(
                title = Preferences.listRecoMovie,
                value = "List Reco Movie"
            )
            showKeyValueRow(
                title = Preferences.listRecoShow,
                value = "List Reco Show"
            )
        }
    }
}
