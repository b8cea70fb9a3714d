/*
 * Creates a new RenderNode named OffscreenLayer.main on every call.
 */
package app.graphics;

import android.graphics.RenderNode;

public final class OffscreenMainLayer {

	public static RenderNode createMainLayer() {
		return new RenderNode("OffscreenLayer.main");
	}

}
