/*
 * Adds the bounding box of one visible text line, given as left, top, right and bottom, to a
 * cursor anchor info builder.
 */
package app.compat;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorCompat {

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {

        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
