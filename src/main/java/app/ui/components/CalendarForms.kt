/*
 * Builds a lazy list whose first item is a title row, followed by whatever items the caller adds
 * in content.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.media.util.currentTypography

/* The call forms of the calendar. */

/** A list under its title (with its icon when [showTopBarIcon]); an empty list shows the title alone. */
@Composable
fun Chip(
    itemCount: Int,
    showTopBarIcon: Boolean,
    title: String,
    icon: Int?,
    listState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit,
) {
    // Items sit 8dp apart, with 8dp of padding around the list. listState defaults to a remembered
    // state, so pass one in to keep or drive the scroll position from outside.
    LazyColumn(state = listState, contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The icon is passed only when showTopBarIcon is true, so a given icon is dropped
        // otherwise. The title uses the subtitle style from currentTypography().
        item { showIconLabel(iconRes = if (showTopBarIcon) icon else null, text = title, textStyle = currentTypography().subtitle) }
        // content runs after the title item, so the title stays at index 0 of the list's items.
        content()
    }
}
