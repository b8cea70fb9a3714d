/*
 * Builds the recap screen: a full-screen lazy list whose items come from LazyColumnContent, plus a
 * modal dialog driven by two remembered states. Clickable items write the chosen
 * ActualisedRecapDatas into content and set showDialog. This composable reads both states and
 * shows each string in datas as its own text line.
 */
package app.assistance

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.media.util.currentColorPalette
import app.media.util.currentLocalShapes
import app.ui.components.RaltefenDialogContainer
import app.ui.components.showColoredText
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas

@Composable
fun RecapContent() {
    val viewModel: AssistanceViewModel = hiltViewModel()
    val context = LocalContext.current
    // These states are remembered here and passed down into the items. That way every item writes
    // to the same dialog state, and the state survives recomposition.
    val showDialog = remember { mutableStateOf(false) }
    val content = remember { mutableStateOf<ActualisedRecapDatas?>(null) }

    if (showDialog.value)
        // Tapping outside does not close the dialog. Only the dismiss request resets showDialog,
        // and content is left as it was until the next tap replaces it.
        RaltefenDialogContainer(
            dismissOnClickOutside = false,
            onDismissRequest = { showDialog.value = false }
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(currentLocalShapes.current.itemSpacing)
            ) {
                // When content is null, run is skipped and the dialog shows an empty column.
                content.value?.run {
                    datas.forEach { item ->
                        showColoredText(
                            value = item,
                            color = currentColorPalette.current.textColor,
                        )
                    }
                }
            }
        }

    LazyColumn(
        modifier = Modifier.statusBarsPadding()
            .fillMaxSize(),
        contentPadding = PaddingValues(currentLocalShapes.current.screenPadding),
        verticalArrangement = Arrangement.spacedBy(currentLocalShapes.current.screenPadding),
        content = remember(viewModel, context) {
            LazyColumnContent(
                viewModel,
                content,
                showDialog,
                context
            )
        }
    )
}
