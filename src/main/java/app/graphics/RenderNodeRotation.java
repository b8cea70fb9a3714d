/*
 * Resets a render node's rotation around the Y axis to zero degrees.
 */
package app.graphics;

import android.graphics.RenderNode;

public final class RenderNodeRotation {

	public static void resetRotationY(RenderNode node) {
		node.setRotationY(0.0f);
	}

}
