/*
 * Marks a function type that reports how many parameters it takes.
 */
package app.support

interface ArityFunction<out R> : Function<R> {
    val arity: Int
}
