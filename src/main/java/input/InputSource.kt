/*
 * Wraps an input code, printing 1 as Touch, 2 as Keyboard, anything else as Error.
 */
package input

data class InputSource(val value: Int) {
    override fun toString() : String = when(value) {
        1 -> "Touch"
        2 -> "Keyboard"
        else -> "Error"
    }
}
