/*
 * Casts any object to a SegmentFinder; an object of another type throws ClassCastException.
 */
package app.compat;

import android.text.SegmentFinder;

public final class SegmentFinderCompat {

    public static SegmentFinder toSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }
}
