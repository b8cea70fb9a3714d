/*
 * Callback that hands each gallery response to the view model's handleGalleryFetch.
 */
package app.gallery

import app.data.model.GalleryResponse

class GalleryResultHandlerReference(private val viewModel: GalleryVM) : (GalleryResponse) -> Unit {
    override fun invoke(p1: GalleryResponse) {
        viewModel.handleGalleryFetch(p1)
    }
}
