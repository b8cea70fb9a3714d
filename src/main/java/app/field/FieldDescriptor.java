/*
 * Holds a field name with a map of properties keyed by class, and compares, hashes and prints
 * descriptors by those two values.
 */
package app.field;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name and properties.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * A descriptor made here equals any other descriptor that has the same name and an empty
     * properties map.
     */
    public static FieldDescriptor ofName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FieldDescriptor)) return false;
        FieldDescriptor other = (FieldDescriptor) obj;
        return this.name.equals(other.name)
            && this.properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        // Equal descriptors give equal hashes, because the hash is built from the same two parts
        // that equals compares.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{" +
            "name=" + name +
            ", properties=" + properties.values() +
            '}';
    }
}
