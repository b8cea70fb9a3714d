/*
 * Wraps a provider's logo as a callable composable that fills its available space, so it can be
 * passed wherever a content slot is expected.
 */
package app.browse.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.asyncImage

class CategoryUpdateElementLambda(val content: ProviderState) {
    
        
        
        @Composable
        operator fun invoke() {
            // No loading indicator is shown while the logo loads.
            asyncImage(
                modifier = Modifier.fillMaxSize(1f),
                imageUrl = content.logoUrl,
                showLoading = false,
            )
        }
}
