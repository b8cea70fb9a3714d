/*
 * No-argument callback that builds a DownloadFileAction from the captured state's header URL, the
 * title and the context, passes it to onStart, and returns w_2.a.
 */
package app.gallery;

import android.content.Context;

import m8.w_2;

public final class DownloadAction implements A8.a_2 {
	public final A8.l_2 onStart;
	public final String title;
	public final GalleryViewState settings;
	public final Context context;

	public DownloadAction(A8.l_2 onStart, String title, GalleryViewState settings, Context context) {
		this.onStart = onStart;
		this.title = title;
		this.settings = settings;
		this.context = context;
	}

	@Override
	public final Object c() {
		String url = this.settings.header.url;
		// A null header URL is replaced by an empty string, so the action is still built and
		// handed to onStart.
		if (url == null) {
			url = "";
		}
		DownloadFileAction action = new DownloadFileAction(url, this.title, this.context);
		this.onStart.i(action);
		return w_2.a;
	}
}
