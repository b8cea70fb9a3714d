/*
 * Walks an array from front to back. Reading past the end throws NoSuchElementException and leaves
 * the position unchanged.
 */
package app.support

public class ArrayIterator<out T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0
    public override fun hasNext(): Boolean = index < array.size
    public override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps the index at the array size, so hasNext stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
