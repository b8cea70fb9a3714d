/*
 * Emits one square, chip-shaped, shadowed tile per provider in viewState.listProviders into
 * whatever layout calls it, each tile showing the provider's logo.
 */
package app.browse.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers

@Composable
internal fun CustomListsContent(
    viewState: CategoryProvidersViewState,
    onSubmit: (String, String) -> Unit
) {
    // An empty provider list emits nothing. Each click lambda is remembered per provider and
    // onSubmit. A null link is sent as an empty string, so onSubmit always receives two non-null
    // strings.
    viewState.listProviders.forEach { provider ->
        Surface(
            modifier = Modifier.width(ComposeHelpers.currentLocalDimens().providerLogoWidth).aspectRatio(1f),
            shape = ComposeHelpers.currentLocalShapes().chip,
            color = ComposeHelpers.currentColorPalette().card,
            shadowElevation = 3.dp,
            onClick = remember(onSubmit, provider) { { onSubmit(provider.name, provider.link.orEmpty()) } },
            content = { ListProviderItem(provider = provider) }
        )
    }
}
