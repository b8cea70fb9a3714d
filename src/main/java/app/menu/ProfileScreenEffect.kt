/*
 * A callable effect that sends ExtraTexts to the view model only while visible holds true, and
 * otherwise does nothing.
 */
package app.menu

import androidx.compose.runtime.MutableState

class ProfileScreenEffect(
    private val visible: MutableState<Boolean>,
    private val viewModel: ProfileViewModel
) {

    suspend operator fun invoke() {
        if (visible.value) {
            viewModel.handleAction(ExtraTexts)
        }
    }
}
