/*
 * Captures five nullable Integers and a no-argument callback. Each g call re-invokes GalleryScreen
 * with exactly those values, the given composer and C.z_2.n(1), then returns w_2.a. The fields are
 * final, so every call renders with the values supplied at construction, and the second argument
 * to g is not used.
 */
package app.gallery;

import m8.w_2;

public final class SliderSpec implements A8.p_2 {
	public final Integer whiteBalanceTintMagenta;
	public final Integer whiteBalanceTintGreen;
	public final Integer height;
	public final Integer minHeight;
	public final Integer maxInputHeight;
	public final A8.a_2 onLightRevealControlGestureOff;

	public SliderSpec(Integer whiteBalanceTintMagenta, Integer whiteBalanceTintGreen, Integer height, Integer minHeight, Integer maxInputHeight, A8.a_2 onLightRevealControlGestureOff, int flags) {
		this.whiteBalanceTintMagenta = whiteBalanceTintMagenta;
		this.whiteBalanceTintGreen = whiteBalanceTintGreen;
		this.height = height;
		this.minHeight = minHeight;
		this.maxInputHeight = maxInputHeight;
		this.onLightRevealControlGestureOff = onLightRevealControlGestureOff;
	}

	@Override
	public final Object g(Object composer, Object changed) {
		GalleryScreenKt.GalleryScreen(this.whiteBalanceTintMagenta, this.whiteBalanceTintGreen, this.height, this.minHeight, this.maxInputHeight, this.onLightRevealControlGestureOff, (V.h_2) composer, C.z_2.n(1));
		return w_2.a;
	}
}
