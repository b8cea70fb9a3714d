/*
 * Lays out a column that fills the screen. Its first child is a row holding a back icon button and
 * the title text; the children from content follow beneath it in the same column.
 */
package browse

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.tvshows.setup.LanguageProvider

/** A list screen with a title bar (back arrow and title) above its content. */
@Composable
fun ContentDetails(
    title: String,
    showActions: Boolean,
    isScrollable: Boolean,
    onBack: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon's drawable id comes from LanguageProvider.localConfig.backIcon, and a tap
            // only calls onBack.
            IconButton(onClick = onBack) { Icon(painterResource(LanguageProvider.localConfig.backIcon), contentDescription = "back") }
            Text(title)
        }
        content()
    }
}
