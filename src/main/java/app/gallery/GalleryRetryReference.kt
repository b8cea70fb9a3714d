/*
 * No-argument callback that calls clearState on the view model when invoked.
 */
package app.gallery

class GalleryRetryReference(private val viewModel: GalleryVM) : () -> Unit {
    override fun invoke() {
        viewModel.clearState()
    }
}
