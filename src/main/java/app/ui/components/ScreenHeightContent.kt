/*
 * Composable content that sizes a container to a fraction of the screen height and fills it with a
 * ScreenHeightBody. heightFraction only feeds the size modifier; the other nine fields are handed
 * to ScreenHeightBody. The container's shape and surface colour come from ComposeHelpers locals.
 */
package app.ui.components

import S.z3_2
import android.content.res.Configuration
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.media.util.ComposeHelpers

class ScreenHeightContent(
    @JvmField val heightFraction: Float,
    @JvmField val expanded: Boolean,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val content: d0.b_2,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val dismissable: Boolean,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val showClose: Boolean,
    @JvmField val onCancel: () -> Unit
) : Function2<V.h_2, Int, Unit> {
    override fun invoke(composer: V.h_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.B() is true, only composer.e()
        // runs and nothing is built.
        if ((changed and 3) == 2 && composer.B()) {
            composer.e()
        } else {
            // Width at 90 %, height limited to the given fraction of the screen height
            val modifier = androidx.compose.foundation.layout.f_2.o(
                androidx.compose.foundation.layout.f_2.d(Modifier, 0.9f),
                0.0f,
                0.0f,
                (composer.o(LocalConfiguration) as Configuration).screenHeightDp * heightFraction,
                7
            )
            // The height limit is screenHeightDp times heightFraction; for example, 800 × 0.5
            // gives 400. The body is wrapped through d0.c_2.b with the composer before it is
            // passed here.
            z3_2.a(
                modifier,
                ComposeHelpers.currentLocalHandler(composer).shape,
                ComposeHelpers.currentLocalColors(composer).surface,
                0L,
                0.0f,
                0.0f,
                d0.c_2.b(
                    -2006823116,
                    ScreenHeightBody(
                        expanded,
                        onDismiss,
                        content,
                        title,
                        subtitle,
                        dismissable,
                        onConfirm,
                        showClose,
                        onCancel
                    ),
                    composer
                ),
                composer,
                12582912,
                120
            )
        }
    }
}
