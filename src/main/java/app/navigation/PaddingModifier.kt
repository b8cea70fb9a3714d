package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Applies the supplied [PaddingValues] to this [Modifier].
 *
 * @param paddingValues the [PaddingValues] provided by Scaffold that should be applied to the content area.
 * @return this [Modifier] with the exact padding provided by Scaffold.
 */
@Composable
fun Modifier.PaddingModifier(paddingValues: PaddingValues): Modifier {
    // Padding is added after the existing chain, so modifiers before this call sit outside the
    // padding.
    return this.padding(paddingValues)
}
