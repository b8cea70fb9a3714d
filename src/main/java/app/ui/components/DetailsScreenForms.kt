package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.raltefen.memorieyes.R

/* The call forms the gallery and the other detail screens use for the shared pieces. */

/** An image from [url], scaled by [contentScale]. */
@Composable
fun AsyncImage(modifier: Modifier = Modifier, url: String?, contentScale: ContentScale = ContentScale.Crop, onClick: (() -> Unit)? = null) =
    asyncImage(modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier, imageUrl = url, contentScale = contentScale)

/** A details page with only a title: the back arrow and the title above [content], which scrolls
 *  when [scrollable] (else the content sizes itself, e.g. a grid with a weight). */
@Composable
fun ContentDetails(
    title: String,
    scrollable: Boolean = true,
    navigateUp: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = navigateUp) { Icon(painterResource(R.drawable.ic_back), contentDescription = null) }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        Column(if (scrollable) Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()) else Modifier.fillMaxWidth().weight(1f)) {
            content()
        }
    }
}

/** The message of a screen whose data could not be loaded. */
@Composable
fun ErrorInfo(message: String) = ErrorView(message = message)

/** The loader of a screen waiting for its data. */
@Composable
fun Loader() = LoadingIndicator()

/** An image shown full size over the screen; with [showDownloadButton], a button downloads it
 *  (shown as in progress while [isDownloading]). */
@Composable
fun ImagePreviewDialog(
    url: String,
    showDownloadButton: Boolean,
    isDownloading: Boolean,
    onDownload: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AsyncImage(Modifier.fillMaxWidth(), url, ContentScale.FillWidth)
            if (showDownloadButton) {
                if (isDownloading) LoadingIndicator(fillScreen = false)
                else IconButton(onClick = onDownload) { Icon(painterResource(R.drawable.ic_download), contentDescription = "download") }
            }
        }
    }
}
