/*
 * Compose disposable-effect body that, on each invoke, registers a fresh DownloadCompleteReceiver
 * built from the captured action and onComplete callback for the system download-complete
 * broadcast. It returns a ReceiverDisposable holding that same context and receiver.
 */
package app.gallery;

import android.content.Context;
import android.content.IntentFilter;

public final class BroadcastEffect implements kotlin.jvm.functions.Function1 {
	public final Context context;
	public final String action;
	public final kotlin.jvm.functions.Function1 onComplete;

	public BroadcastEffect(Context context, String action, kotlin.jvm.functions.Function1 onComplete) {
		this.context = context;
		this.action = action;
		this.onComplete = onComplete;
	}

	// Registers a download-complete receiver and returns the disposable that unregisters it.
	@Override
	public final Object invoke(Object scope) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) scope, "$this$DisposableEffect");
		DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(this.action, this.onComplete);
		IntentFilter filter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
		Context context = this.context;
		// The exported flag is needed because the download-complete broadcast is sent from outside
		// the app process, and a non-exported receiver would not get it.
		androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, androidx.core.content.ContextCompat.RECEIVER_EXPORTED);
		return new ReceiverDisposable(context, receiver);
	}
}
