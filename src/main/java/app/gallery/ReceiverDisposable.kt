/*
 * Disposal hook that unregisters the given download receiver from the context it was registered
 * on.
 */
package app.gallery

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

class ReceiverDisposable(private val context: Context, private val receiver: DownloadCompleteReceiver) :
    DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
