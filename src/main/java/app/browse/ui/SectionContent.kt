/*
 * Wraps caller content in a Column padded on every side by the theme's section padding. The
 * content runs in ColumnScope, so its children stack vertically.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers

@Composable
fun SectionContent(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.padding(ComposeHelpers.currentLocalShapes().sectionPadding)
    ) {
        content()
    }
}
