/*
 * No-argument callback that resets the view model through clearState.
 */
package app.gallery

class GalleryErrorReference(private val viewModel: GalleryVM) : () -> Unit {
    override fun invoke() {
        viewModel.clearState()
    }
}
