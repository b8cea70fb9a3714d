/*
 * Implements the member-less Marker annotation as one shared instance: any Marker counts as equal,
 * the hash is 0, and toString gives @ plus Marker's name.
 */
package app.annotation;

import java.lang.annotation.Annotation;

public final class NoArgAnnotation implements Marker {
    public static final NoArgAnnotation INSTANCE = new NoArgAnnotation();

    public final Class<? extends Annotation> annotationType() {
        return Marker.class;
    }

    public final boolean equals(Object obj) {
        return obj instanceof Marker;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "@" + Marker.class.getName() + "()";
    }
}
