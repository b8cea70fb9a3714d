/*
 * Sets a render node's rotation around the Z axis to the given degrees.
 */
package app.graphics;

import android.graphics.RenderNode;

public final class RenderNodeRotationZ {

	public static void setRotationZ(RenderNode node, float value) {
		node.setRotationZ(value);
	}

}
