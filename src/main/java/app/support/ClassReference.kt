/*
 * Wraps a Java Class. Equality and hash code follow the wrapped class, so two wrappers of one
 * class are equal.
 */
package app.support

class ClassReference(private val jClass: Class<*>) : ClassContainer {
    override fun getJClass() = jClass
    override fun equals(other: Any?) = other is ClassReference && jClass == other.jClass
    override fun hashCode(): Int = jClass.hashCode()
    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
