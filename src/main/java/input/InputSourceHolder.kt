/*
 * Keeps the source code in Compose state, set once, and returns it as a plain Int.
 */
package input

import androidx.compose.runtime.mutableStateOf

class InputSourceHolder(source: Int) : InputSourceGetter {
    private val sourceState = mutableStateOf(InputSource(source))

    override fun getSource(): Int = sourceState.value.value
}
