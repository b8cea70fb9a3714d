package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll

/** The app's dialog (MonoDialog) in the form the assistance and list screens call it. */
@Composable
fun RaltefenDialogContainer(
    dismissOnClickOutside: Boolean = true,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = MonoDialog(
    properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside, usePlatformDefaultWidth = false),
    hasIcon = false,
    onDismissRequest = onDismissRequest,
    content = content,
)

/** A text button that runs its action. */
@Composable
fun showButton(text: String, enabled: Boolean = true, action: () -> Unit) = MonoButton(enabled = enabled, label = text, onClick = action)

/** A small text (the review card's header line). */
@Composable
fun XsText(text: String, style: androidx.compose.ui.text.TextStyle, color: androidx.compose.ui.graphics.Color, maxLines: Int) =
    showLabel(style = style, label = text, color = color, maxLines = maxLines, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)

/** A body text in the text colour. */
@Composable
fun regularText(text: String, maxLines: Int) = showColoredText(text = text, maxLines = maxLines)

/** An icon before a text (the tabs' labels). */
@Composable
fun IconText(
    icon: Int,
    text: String,
    style: androidx.compose.ui.text.TextStyle,
    color: androidx.compose.ui.graphics.Color,
    iconTint: androidx.compose.ui.graphics.Color,
    maxLines: Int,
    spacing: Int,
    iconSize: androidx.compose.ui.unit.Dp,
) = androidx.compose.foundation.layout.Row(
    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(spacing.toFloat())),
    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
) {
    androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(icon), contentDescription = null,
        modifier = androidx.compose.ui.Modifier.size(iconSize), tint = iconTint)
    showLabel(style = style, label = text, color = color, maxLines = maxLines, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
}

/** A dialog with a content, a validate and a cancel button (the review editor). */
@Composable
fun Slider(
    secondActionText: String,
    isScrollable: Boolean,
    actionCancel: () -> Unit,
    actionValidateText: String,
    actionValidate: () -> Unit,
    content: @Composable () -> Unit,
) = androidx.compose.material3.AlertDialog(
    onDismissRequest = actionCancel,
    confirmButton = { MonoTextButton(label = actionValidateText, onClick = actionValidate) },
    dismissButton = { MonoTextButton(label = secondActionText, onClick = actionCancel) },
    text = {
        androidx.compose.foundation.layout.Column(
            if (isScrollable) androidx.compose.ui.Modifier.verticalScroll(androidx.compose.foundation.rememberScrollState())
            else androidx.compose.ui.Modifier
        ) { content() }
    },
)

/** A text field whose placeholder is its label; TEXT_AREA lets it take several lines. */
@Composable
fun DateInputField(modifier: androidx.compose.ui.Modifier, value: String?, placeholder: String, onValueChange: (String) -> Unit,
                   kind: app.browse.ui.ItemKind) =
    DateInputField(modifier = modifier, value = value.orEmpty(), label = placeholder, supportingText = kind, onValueChange = onValueChange)

/** A list that asks for more when its end comes near (emptyTitle and emptyIcon: the content's empty row shows them). */
@Composable
fun PagingList(
    modifier: androidx.compose.ui.Modifier,
    isLoading: Boolean,
    visibleThreshold: Int,
    spacing: androidx.compose.ui.unit.Dp,
    showScrollbar: Boolean,
    @Suppress("UNUSED_PARAMETER") emptyTitle: String,
    @Suppress("UNUSED_PARAMETER") emptyIcon: Int,
    emptyMessage: String?,
    itemCount: Int,
    contentPadding: androidx.compose.foundation.layout.PaddingValues,
    userScrollEnabled: Boolean,
    onLoadMore: () -> Unit,
    content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
) {
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    // With no item, the content draws its own empty row (the reviews' MovieReviewItem); the hint goes under it.
    if (itemCount == 0 && !isLoading && emptyMessage != null) androidx.compose.material3.Text(emptyMessage)
    val nearEnd = androidx.compose.runtime.remember(itemCount) {
        androidx.compose.runtime.derivedStateOf {
            (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >= itemCount - 1 - visibleThreshold
        }
    }
    androidx.compose.runtime.LaunchedEffect(nearEnd.value, itemCount) { if (nearEnd.value && !isLoading) onLoadMore() }
    androidx.compose.foundation.lazy.LazyColumn(modifier, state = listState, contentPadding = contentPadding,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing),
        userScrollEnabled = userScrollEnabled, content = content)
}
