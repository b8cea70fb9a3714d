/*
 * Creates a new RenderNode named OffscreenLayer.shadow on every call.
 */
package app.graphics;

import android.graphics.RenderNode;

public final class OffscreenShadowLayer {

	public static RenderNode createShadowLayer() {
		return new RenderNode("OffscreenLayer.shadow");
	}

}
