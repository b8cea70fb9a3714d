/*
 * Resets a render node's horizontal translation to zero pixels.
 */
package app.graphics;

import android.graphics.RenderNode;

public final class RenderNodeTranslation {

	public static void resetTranslationX(RenderNode node) {
		node.setTranslationX(0.0f);
	}

}
