/*
 * Lets a holder expose the Java Class object it wraps.
 */
package app.support

interface ClassContainer {
    fun getJClass(): Class<*>
}
