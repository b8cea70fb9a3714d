package app.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.browse.ui.ImageType

/** A details page's header as the stats screen describes it: no image ([showStatus]), a title, a back arrow. */
data class DetailsHeader(val showStatus: ImageType, val title: String, val showBackButton: Boolean)

/** A details page: its header over [content]. */
@Composable
fun ContentDetails(header: DetailsHeader, scrollable: Boolean, navigateUp: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    app.ui.components.ContentDetails(title = header.title, scrollable = scrollable, navigateUp = navigateUp, content = content)
