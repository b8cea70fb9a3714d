package app.browse.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.asyncImage

@Composable
internal fun ListProviderItem(
    provider: ProviderState
) {
    // The logo fills the whole surface that encloses it.
    asyncImage(
        Modifier.fillMaxSize(1f),
        provider.logoUrl,
        false
    )
}
