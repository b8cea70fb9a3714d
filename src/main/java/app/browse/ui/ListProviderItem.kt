package app.browse.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.AsyncImage

@Composable
internal fun ListProviderItem(
    provider: CategoryProvider
) {
    // The logo fills the whole surface that encloses it.
    AsyncImage(
        Modifier.fillMaxSize(1f),
        provider.logoUrl,
        false
    )
}
