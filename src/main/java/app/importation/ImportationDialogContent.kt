/*
 * Chooses the importation dialog body from a Result: Success shows ImportationContent with its
 * data, and any other case shows a loading indicator.
 */
package app.importation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.components.LoadingIndicator
import app.state.Result

@Composable
internal fun ImportationDialogContent(
    uiState: Result<ImportationViewState>,
    dismissState: MutableState<Boolean>
) {
    when (uiState) {
        is Result.Success -> {
            // Closing sets the shared flag to false, which hides the dialog ImportationElement
            // shows while it is true.
            ImportationContent(
                uiState = uiState.data,
                dismissDialog = {
                    dismissState.value = false
                }
            )
        }

        else -> {
            LoadingIndicator()
        }
    }
}
