/*
 * Growable list of primitive ints: values holds the elements and size, from IntListBase, counts
 * the used prefix. append grows the array through ensureCapacity before writing, and removeAt
 * moves the tail through ListHelpers.arraycopy, skipped for the last element, before shrinking
 * size.
 */
package app.collect

import app.util.CollectionUtils
import app.util.ListHelpers

class IntArrayList(capacity: Int) : IntListBase() {
  constructor() : this(16)

  init {
    values = if (capacity == 0) {
      IntLists.EMPTY_ARRAY
    } else {
      IntArray(capacity)
    }
  }

  fun append(value: Int) {
    ensureCapacity(size + 1)
    values[size] = value
    size += 1
  }

  /**
   * Needing 17 of 16 slots gives 24; from 0 slots the 1.5x term is 0, so exactly minCapacity is
   * used.
   */
  fun ensureCapacity(minCapacity: Int) {
    val oldCapacity = values.size
    if (oldCapacity < minCapacity) {
      // Grow by 1.5x
      val newCapacity = maxOf(minCapacity, oldCapacity * 3 / 2)
      values = values.copyOf(newCapacity)
    }
  }

  fun removeValue(value: Int) {
    var index = -1
    val itsize = size

    // Only the first match is removed; an absent value is ignored.
    for (i in 0 until itsize) {
      if (value == values[i]) {
        index = i
        break
      }
    }

    if (index >= 0) {
      removeAt(index)
    }
  }

  fun removeAt(index: Int): Int {
    val value: Int
    val count = size

    if (index in 0 until count) {
      value = values[index]

      if (index != count - 1) {
        ListHelpers.arraycopy(index, index + 1, count, values, values)
      }

      size -= 1

      return value
    }

    return CollectionUtils.throwError("Index must be between 0 and size")
  }

  operator fun set(
    index: Int,
    value: Int,
  ) {
    if (index in 0 until size) {
      val oldValue = values[index]
      values[index] = value
      return
    }

    CollectionUtils.throwError("Index must be between 0 and size")
  }
}
