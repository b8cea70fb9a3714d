package app.gallery;

public final class ToggleState implements A8.l_2 {
	public final boolean enabled;

	public ToggleState(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final Object i(Object o) {
		GalleryViewState it = (GalleryViewState) o;
		B8.o_2.e("it", it);
		// Returns a copy carrying the captured enabled flag.
		return GalleryViewState.copy(it, this.enabled, null, 11);
	}
}
