/*
 * Update function that returns a copy of the given GalleryViewState with the same header, image
 * list and download id, but with the enabled flag captured at construction.
 */
package app.gallery;

public final class ToggleState implements kotlin.jvm.functions.Function1 {
	public final boolean enabled;

	public ToggleState(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final Object invoke(Object o) {
		GalleryViewState it = (GalleryViewState) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
		return it.copy(it.getHeader(), it.getImageList(), this.enabled, it.getDownloadId());
	}
}
