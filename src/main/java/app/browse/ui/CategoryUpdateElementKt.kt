/*
 * Shows a one-line message about when an element was last refreshed, with a retry icon when a
 * refresh is possible. Taps and long presses on the whole row are routed to LongPressHandler. The
 * message is picked from viewState. The handler receives that same state, both callbacks, a
 * composition-scoped coroutine scope and a shared isLongPressed flag.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentLocalItems
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.media.util.ComposeHelpers.Companion.textUnitToDp
import app.tvshows.setup.LanguageProvider.getLocalConfig
import app.tvshows.setup.LanguageProvider.getLocalLanguage
import app.ui.components.showStyledText

@Composable
fun CategoryUpdateElement(
    viewState: CategoryUpdateElementViewState,
    action: () -> Unit,
    onLongPress: (() -> Unit)?
) {
    // This scope is cancelled when the composable leaves the composition, which also cancels any
    // coroutines the handler starts in it.
    val coroutineScope = rememberCoroutineScope()
    // The flag survives recompositions and is handed to the handler; this composable never reads
    // it.
    val isLongPressed = remember { mutableStateOf(false) }
    
    // Branch order matters: hasDisapear beats any day count, and null means never updated. 0 gives
    // the today text, while any other number, such as 3, gives lastUpdateDay(3).
    val updateInfoMessage = if (viewState.hasDisapear) {
                getLocalLanguage().other.cantBeUpdated
            } else if (viewState.daySinceLastUpdate == null) {
                getLocalLanguage().other.neverUpdated
            } else if (viewState.daySinceLastUpdate != 0) {
                getLocalLanguage().other.lastUpdateDay(viewState.daySinceLastUpdate)
            } else getLocalLanguage().other.lastUpdateDayToday
            
    // A half-transparent copy of the on-background colour, so the status text looks muted.
    val colorText = currentColorPalette.onScreenBackground.copy(0.5f)
    
    Column(
        modifier = Modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .pointerInput(
                    action, onLongPress, coroutineScope, viewState,
                    // Handler is recreated only when the callbacks, scope or state change
                    block = remember(action, onLongPress, coroutineScope, viewState) {
                        // pointerInput restarts its gesture block whenever a key changes.
                        // viewState is a data class compared by value, so an equal new state
                        // neither restarts the block nor rebuilds the handler.
                        LongPressHandler(coroutineScope, viewState, action, onLongPress, isLongPressed)
                    }
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            showStyledText(
                Modifier,
                updateInfoMessage,
                colorText,
                currentLocalItems.smallDescription,
            )

            // The retry icon appears only when the element can still be updated, so it never sits
            // next to the cannot-be-updated message.
            if (viewState.canBeUpdate && !viewState.hasDisapear) {
                Spacer(Modifier.width(currentLocalShapes.padding5))
                // The icon is sized from the description font size converted to dp, so it matches
                // the text height. It is decorative, with no content description.
                Icon(
                    painter = painterResource(getLocalConfig().retry),
                    contentDescription = null,
                    modifier = Modifier.size(textUnitToDp(currentLocalItems.smallDescription.fontSize)),
                    tint = currentColorPalette.onScreenBackground.copy(0.5f)
                )
            }
        }
    }
}
