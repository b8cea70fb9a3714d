/*
 * Loads an image from a possibly null URL with Coil and draws it with a 100 ms crossfade. Two
 * flags pick what shows meanwhile: showLoading adds a plain placeholder box while loading, and
 * showError adds a placeholder with a centred icon on failure. The request is rebuilt from the
 * local context on each composition, and success is passed on to onSuccess without Coil's state
 * object.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition

@Composable
fun asyncImage(modifier: Modifier = Modifier, imageUrl: String?, showLoading: Boolean = true, showError: Boolean = true, contentScale: ContentScale = ContentScale.Crop, onSuccess: () -> Unit = {}) {
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .transitionFactory(CrossfadeTransition.Factory(100))
        .build()
    // A null slot removes any custom content for that state.
    val loading: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = if (showLoading) {
        { Box(modifier = Modifier.fillMaxSize().background(AppTheme.colors.imagePlaceholder)) }
    } else {
        null
    }
    val error: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = if (showError) {
        {
            // Unlike the loading slot, this box starts from the caller's modifier, so the caller's
            // size and padding apply here as well as on the outer image.
            Box(modifier = modifier.fillMaxSize(1f).background(AppTheme.colors.imagePlaceholder, RectangleShape)) {
                // The icon takes 40% of the box's width and height and is centred in it.
                Icon(painter = painterResource(2131165365), contentDescription = "No Image", modifier = Modifier.align(Alignment.Center).fillMaxSize(0.4f), tint = AppTheme.colors.imagePlaceholderIcon)
            }
        }
    } else {
        null
    }
    // Adapts the zero-argument onSuccess to Coil's success callback, remembered per onSuccess
    // instance.
    val onImageSuccess = remember(onSuccess) { { _: AsyncImagePainter.State.Success -> onSuccess() } }
    SubcomposeAsyncImage(model = request, contentDescription = null, modifier = modifier, loading = loading, error = error, onSuccess = onImageSuccess, alignment = Alignment.Center, contentScale = contentScale)
}
