/*
 * Adapts ProfileViewModel to a (BaseActions) -> Unit function that forwards each action to
 * handleAction.
 */
package app.menu

import app.common.BaseActions

class ProfileEventAdapter(
    private val viewModel: ProfileViewModel
) : (BaseActions) -> Unit {

    override fun invoke(action: BaseActions) {
        viewModel.handleAction(action)
    }
}
