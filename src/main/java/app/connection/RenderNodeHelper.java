/*
 * Static wrapper that sets a RenderNode's ambient shadow colour, passed as a packed int.
 */
package app.connection;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static void applyAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }
}
