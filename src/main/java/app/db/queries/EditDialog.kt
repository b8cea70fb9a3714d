/*
 * Renders two review composables: a text dialog that wraps a text-area field in Slider with
 * dismiss and validate actions, and a card showing one ReviewState. The card branches on the
 * review's source: user reviews get the ModifierFactory border and a top-end edit button tied to
 * onClick, while TMDB reviews get the configured logo and, when present, a round avatar. All
 * strings come from LanguageProvider and all sizes, colours and shapes from ComposeHelpers. The
 * dialog keeps no copy of the text, so the caller holds the value, updates it from onValueChange
 * and passes it back as title.
 */
package app.db.queries

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.data3.ReviewSource
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.components.DateInputField
import app.browse.ui.ItemKind
import app.ui.components.Slider
import app.ui.components.asyncImage
import app.ui.components.showLabel
import app.ui.components.showStyledText
import app.ui.modifiers.conditionnal

/**
 * Despite its name, title is the field's current value and not a heading; null is passed through
 * to DateInputField unchanged.
 */
@Composable
fun TextFieldDialog(
    title: String?,
    actionDismiss: () -> Unit,
    actionValidate: () -> Unit,
    onValueChange: (String) -> Unit
) {
    // The dismiss label goes in as secondActionText and actionDismiss as actionCancel, so the
    // cancel path runs the caller's dismiss callback; isScrollable is false.
    Slider(
        secondActionText = LanguageProvider.getLocalLanguage().dialog.dismiss,
        isScrollable = false,
        actionCancel = actionDismiss,
        actionValidateText = LanguageProvider.getLocalLanguage().dialog.validate,
        actionValidate = actionValidate
    ) {
        // ItemKind.TEXT_AREA selects the multi-line input; its placeholder comes from the review
        // strings, not the dialog strings.
        DateInputField(
            modifier = Modifier.fillMaxWidth(),
            value = title,
            placeholder = LanguageProvider.getLocalLanguage().review.placeholder,
            onValueChange = onValueChange,
            kind = ItemKind.TEXT_AREA
        )
    }
}


/**
 * onClick defaults to a no-op and is wired only to the edit button, which exists only for USER
 * reviews, so for any other source it is never called.
 */
@Composable fun ViewStateContent(
    viewState: ReviewState,
    onClick: () -> Unit = {}
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = ComposeHelpers.currentLocalHandler().surface,
        color = ComposeHelpers.currentColorPalette().surface,
        shadowElevation = 2.dp
    ) {
        // Reviews written by the user get a border and an edit button
        Box(
            modifier = Modifier.conditionnal(viewState.source == ReviewSource.USER, ModifierFactory)
        ) {
            // This is the same check that applies the border, so the border and the edit button
            // always appear together.
            if (viewState.source == ReviewSource.USER) {
                // The negative x and positive y offset move the button left and down from the
                // top-end corner by buttonOffset.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier
                        .offset(
                            -ComposeHelpers.currentLocalItems().buttonOffset,
                            ComposeHelpers.currentLocalItems().buttonOffset
                        )
                        .size(ComposeHelpers.currentLocalItems().iconSize)
                        .align(Alignment.TopEnd)
                ) {
                    // A null contentDescription gives the icon no spoken label for accessibility
                    // services.
                    Icon(
                        imageVector = Icons.Default.Edit,
                        contentDescription = null
                    )
                }
            }
            (if (viewState.source == ReviewSource.TMDB) LanguageProvider.getLocalConfig().tmdbLogo else null)?.let { logo ->
                Image(
                    painter = painterResource(logo),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(
                            -ComposeHelpers.currentLocalItems().logoOffset,
                            -ComposeHelpers.currentLocalItems().logoOffset
                        )
                        .padding(
                            top = ComposeHelpers.currentLocalItems().logoPadding,
                            end = ComposeHelpers.currentLocalItems().logoPadding
                        )
                        .size(ComposeHelpers.currentLocalItems().iconSize)
                        .align(Alignment.TopEnd)
                )
            }
            // As a later Box child, this Column is drawn above the edit button and logo wherever
            // they overlap.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ComposeHelpers.currentLocalItems().contentPadding),
                verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalItems().columnSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalItems().rowSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The avatar needs both a TMDB source and a non-null avatarUrl; a USER review
                    // never shows one, even when it has a URL.
                    if (viewState.source == ReviewSource.TMDB && viewState.avatarUrl != null) {
                        asyncImage(
                            modifier = Modifier
                                .size(ComposeHelpers.currentLocalItems().avatarSize)
                                .clip(CircleShape),
                            data = viewState.avatarUrl
                        )
                    }
                    Column() {
                        // A null username falls back to anonymousAuthor before authorAndDate joins
                        // it with creationDate, and the label is capped at two lines.
                        showLabel(
                            LanguageProvider.getLocalLanguage().review.authorAndDate(
                                viewState.username
                                    ?: LanguageProvider.getLocalLanguage().review.anonymousAuthor,
                                viewState.creationDate
                            ),
                            style = ComposeHelpers.currentTypography().label,
                            fontWeight = ComposeHelpers.currentTypography().labelWeight,
                            maxLines = 2
                        )
                    }
                }
                // Int.MAX_VALUE lifts the line limit so the whole review text is shown rather than
                // cut off.
                showStyledText(text = viewState.review, maxLines = Int.MAX_VALUE)
            }
        }
    }
}
