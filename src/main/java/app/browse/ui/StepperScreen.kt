package app.browse.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers

/**
 * Two click targets, the card and the arrow inside, both calling action.
 */
@Composable
fun showStepper(
    viewState: SearchElement,
    action: () -> Unit
) = Surface(
    modifier = Modifier
        .height(ComposeHelpers.currentLocalDimens().stepperCardHeight)
        .fillMaxWidth(),
    shape = ComposeHelpers.currentLocalShapes().card,
    color = ComposeHelpers.currentColorPalette().card,
    shadowElevation = 1.dp,
    onClick = remember(viewState, action) { action },
    content = {
        StepContent(
            state = viewState,
            onClick = action
        )
    }
)
