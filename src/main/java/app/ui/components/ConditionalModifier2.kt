/*
 * Adds top padding equal to the theme's padding size, which is also the icon size in
 * TextRowContent.
 */
package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme as MonoTheme

object ConditionalModifier2 {
    @Composable
    fun apply(modifier: Modifier): Modifier {
        return modifier.padding(top = MonoTheme.sizes.padding)
    }
}
