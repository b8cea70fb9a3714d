/*
 * Fills its parent with the item's logo, loaded from logoUrl by asyncImage.
 */
package app.browse.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.asyncImage

@Composable
fun ProviderIconContent(item: ProviderSelectionState) {
    asyncImage(
        Modifier.fillMaxSize(), item.logoUrl, false,
    )
}
