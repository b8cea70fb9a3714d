/*
 * Copies a collection into an array, starting from the reported size but trusting only the
 * iterator. If the iterator yields fewer elements, the result is trimmed; if it yields more, the
 * array grows by about 1.5x. toArray returns an Any? array. toArrayTyped reuses the caller's array
 * when it is big enough and otherwise allocates one of the same component type.
 */
package app.support

private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

internal fun Collection<*>.toArray(): Array<Any?> {
    if (this.size == 0) {
        return EMPTY_ARRAY
    }
    val iter = this.iterator()
    // The size was nonzero but the iterator is empty, for example because the collection changed.
    if (!iter.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(this.size)
    var i = 0
    while (true) {
        result[i++] = iter.next()
        if (i >= result.size) {
            if (!iter.hasNext()) break
            // grow by about 1.5x, capped just below Int.MAX_VALUE
            var newSize = i * 3 + 1 ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            // Fewer elements arrived than size promised. For example, with size 5 and 3 elements
            // yielded, the result has length 3.
            if (!iter.hasNext()) return result.copyOf(i)
        }
    }
    @Suppress("UNCHECKED_CAST")
    return result as Array<Any?>
}

@Suppress("UNCHECKED_CAST")
internal fun Collection<*>.toArrayTyped(array: Array<out Any?>): Array<out Any?> {
    // For an empty collection, slot 0 of the caller's array is nulled as an end marker and the
    // array is returned.
    if (this.size == 0) {
        if (array.size > 0) {
            (array as Array<Any?>)[0] = null
        }
        return array
    }
    val iter = this.iterator()
    if (!iter.hasNext()) {
        if (array.size > 0) {
            (array as Array<Any?>)[0] = null
        }
        return array
    }
    var result = if (this.size > array.size)
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, this.size) as Array<Any?>
    else
        array as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iter.next()
        if (i >= result.size) {
            if (!iter.hasNext()) break
            // grow by about 1.5x, capped just below Int.MAX_VALUE
            var newSize = i * 3 + 1 ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            if (!iter.hasNext()) {
                // The elements fit in the caller's array with room to spare. A null right after
                // the last element marks the end, and later slots are left untouched.
                if (result === array) {
                    (array as Array<Any?>)[i] = null
                    return array
                }
                return result.copyOf(i)
            }
        }
    }
    return result
}
