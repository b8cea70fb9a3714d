/*
 * Sets a render node's spot-shadow color to the given ARGB int.
 */
package app.graphics;

import android.graphics.RenderNode;

public final class RenderNodeSpotShadow {

	public static void setSpotShadowColor(RenderNode node, int value) {
		node.setSpotShadowColor(value);
	}

}
