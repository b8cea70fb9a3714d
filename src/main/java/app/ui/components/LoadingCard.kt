package app.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.media.util.currentLocalShapes
import app.ui.modifiers.shimmer

/** The card-shaped loading placeholder a stack of cards shows until its first batch arrives. */
@Composable
fun Card() {
    Card(modifier = Modifier.fillMaxSize().padding(currentLocalShapes().contentPadding), shape = currentLocalShapes().card) {
        androidx.compose.foundation.layout.Box(Modifier.fillMaxSize().clip(currentLocalShapes().card).shimmer())
    }
}
