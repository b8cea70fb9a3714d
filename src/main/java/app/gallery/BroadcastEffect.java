package app.gallery;

import android.content.Context;
import android.content.IntentFilter;

public final class BroadcastEffect implements A8.l_2 {
	public final Context context;
	public final String action;
	public final A8.l_2 onComplete;

	public BroadcastEffect(Context context, String action, A8.l_2 onComplete) {
		this.context = context;
		this.action = action;
		this.onComplete = onComplete;
	}

	// Registers a download-complete receiver and returns the disposable that unregisters it.
	@Override
	public final Object i(Object scope) {
		B8.o_2.e("$this$DisposableEffect", (V.I_2) scope);
		GalleryScreenKt.DownloadCompleteReceiver receiver = new GalleryScreenKt.DownloadCompleteReceiver(this.action, this.onComplete);
		// Only the system download-complete broadcast is matched.
		IntentFilter filter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
		Context context = this.context;
		n1.a_2.b(context, receiver, filter);
		// The receiver is unregistered only through this disposable, so it must be kept and
		// disposed.
		return new GalleryScreenKt.ReceiverDisposable(context, receiver);
	}
}
