/*
 * Wraps caller content in a Column padded on every side by the given Dp. The content runs in
 * ColumnScope, so its children stack vertically inside that padding.
 */
package app.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Padded column wrapping card content
 */
@Composable
internal fun PaddedContent(
    padding: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier.padding(padding),
    ) {
        content()
    }
}
