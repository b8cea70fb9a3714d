/*
 * Open-addressing Int-to-Int hash map: ctrl packs one control byte per slot, eight to a Long,
 * beside parallel keys and values arrays. A byte below 128 is a full slot holding 7 bits of the
 * key's scrambled hash, 128 is free, 254 is deleted, and the byte at index mask is the 255 end
 * marker. set scans eight bytes per step for the key or a free slot and, once growthLeft runs out,
 * either compacts in place or allocates a larger table and reinserts.
 */
package app.collect

import app.util.ListHelpers

class IntIntHashMap : HashTableBase() {
  var growthLeft = 0

  init {
    allocate(TableSizes.sizeFor(6))
  }

  fun clearAll() {
    size = 0

    ctrl.let { _ctrl ->
      if (_ctrl !== TableSizes.EMPTY_CTRL) {
        ListHelpers.fill(_ctrl, -9187201950435737472L)

        val index = (mask shr 3)

        // Restores the 255 end marker at index mask, which the fill erased.
        _ctrl[index] = _ctrl[index] and (255L shl ((mask and 7) shl 3)).inv() or (255L shl ((mask and 7) shl 3))
      }
    }

    growthLeft = TableSizes.growthFor(mask) - size
  }

  // Returns the first empty or deleted slot on the probe sequence of the given hash
  fun findSlot(target: Int): Int {
    val _mask = mask
    var bucket = target and _mask
    var next = 0

    do {
      val _ctrl = ctrl
      val index = bucket shr 3
      val shift = (bucket and 7) shl 3

      // Gathers the eight control bytes from bucket on, from this word and the next; the sign term
      // is zero at shift 0, where shl 64 would act as shl 0. E.g. bucket 13 reads bytes 5..7 of
      // word 1 and bytes 0..4 of word 2.
      val s = ((_ctrl[index + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (_ctrl[index] ushr shift)
      // Flags bytes with the top bit set and the lowest bit clear, which fits 128 and 254 but
      // never 255 or a full byte.
      val maskMatch = s and (s.inv() shl 7) and -0x7f7f7f7f7f7f7f80L

      if (maskMatch != 0L) {
        // E.g. bucket 6 with a match in byte 2 gives slot 8, masked so it wraps past the end.
        return (bucket + (maskMatch.countTrailingZeroBits() shr 3)) and _mask
      }

      // Jumps grow by 8 on each miss, so buckets run start, +8, +24, +48.
      next += 8
      bucket = (bucket + next) and _mask
    } while (true)
  }

  fun allocate(slots: Int) {
    var mask = slots

    if (mask > 0) {
      mask = maxOf(7, TableSizes.normalizeCapacity(mask))
    } else {
      mask = 0
    }

    // This value is both the mask and the length of keys and values; the slot at index mask is the
    // end marker.
    val capacity = mask
    this.mask = capacity

    val ctrl = if (capacity == 0) {
      TableSizes.EMPTY_CTRL
    } else {
      // Rounding capacity + 15 down to a multiple of 8 leaves bytes past the end marker for
      // windows that run off the end; capacity 7 gives 2 words.
      LongArray(((capacity + 15) and 7.inv()) shr 3).also { ListHelpers.fill(it, -9187201950435737472L) }
    }
    this.ctrl = ctrl

    val index = (capacity shr 3)

    ctrl[index] = ctrl[index] and ((255L shl ((capacity and 7) shl 3)).inv()) or (255L shl ((capacity and 7) shl 3))
    growthLeft = TableSizes.growthFor(mask) - size
    keys = IntArray(capacity)
    values = IntArray(capacity)
  }

  operator fun set(
    key: Int,
    value: Int,
  ) {
    var hash = key.hashCode() * -862048943
    hash = hash xor (hash shl 16)

    // hash2 picks the first bucket and hash7 the control byte, from different bits of the hash.
    val hash2 = hash ushr 7
    val hash7 = (hash and 127).toLong()

    val mask = mask
    var bucket = hash2 and mask
    var next = 0

    // A found key is stored as its index, a new one as the inverted index of the slot it takes
    var slot = 0

    probe@ do {
      val _ctrl = ctrl
      val index = bucket shr 3
      val shift = (bucket and 7) shl 3

      val s = ((-shift.toLong() shr 63) and (_ctrl[index + 1] shl (64 - shift))) or (_ctrl[index] ushr shift)
      // A byte equal to hash7 becomes zero here and is then flagged in maskMatch.
      val matches = s xor (hash7 * 0x0101010101010101L)
      var maskMatch = (matches - 0x0101010101010101L) and matches.inv() and -0x7f7f7f7f7f7f7f80L

      while (maskMatch != 0L) {
        val candidate = ((maskMatch.countTrailingZeroBits() shr 3) + bucket) and mask

        // Seven bits can collide, so each candidate is checked against the stored key.
        if (keys[candidate] == key) {
          slot = candidate
          break@probe
        }

        maskMatch = maskMatch and (maskMatch - 1L)
      }

      // Only a 128 byte ends the search; 254 bytes are passed because the key may lie further
      // along.
      if ((s and (s.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
        // The key is absent: take a free slot, compacting or growing the table first when no growth is left
        var target = findSlot(hash2)

        // A 254 target is reused without rehashing, as it does not consume growthLeft.
        if (growthLeft == 0 && ((ctrl[target shr 3] shr ((target and 7) shl 3)) and 255L) != 254L) {
          // In place when mask > 8 and size <= 25/32 of mask: mask 127 with size 90 gives 2880 <=
          // 3175 and compacts, while size 100 gives 3200 and grows.
          if (this.mask > 8 && java.lang.Long.compareUnsigned(size * 32L, this.mask * 25L) <= 0) {
            val metadata = ctrl
            val capacity = this.mask
            val _keys = keys
            val _values = values
            val groups = (capacity + 7) shr 3
            var j = 0

            // Mark full slots as deleted and free slots as empty
            while (j < groups) {
              val high = metadata[j] and -0x7f7f7f7f7f7f7f80L
              metadata[j] = -0x101010101010102L and (high.inv() + (high ushr 7))
              ++j
            }

            val last = metadata.lastIndex

            // Restores the end marker and the last word's copy of word 0, both changed by the
            // conversion.
            metadata[last - 1] = (metadata[last - 1] and 72057594037927935L) or -72057594037927936L
            metadata[last] = metadata[0]

            var i = 0

            while (i != capacity) {
              val groupIndex = i shr 3
              val slotShift = (i and 7) shl 3
              val o = (metadata[groupIndex] shr slotShift) and 255L

              if (o == 128L || o != 254L) {
                ++i
                continue
              }

              var keyHash = _keys[i].hashCode() * -862048943
              keyHash = keyHash xor (keyHash shl 16)

              val keyHash2 = keyHash ushr 7
              val newSlot = findSlot(keyHash2)
              val probeStart = keyHash2 and capacity

              // When the best free slot lies in the same 8-slot probe group as i, the entry stays.
              if (((newSlot - probeStart) and capacity) / 8 == ((i - probeStart) and capacity) / 8) {
                // Already in the right group: mark it full again
                metadata[groupIndex] =
                  ((keyHash and 127).toLong() shl slotShift) or (metadata[groupIndex] and (255L shl slotShift).inv())
                metadata[metadata.size - 1] = (metadata[0] and 72057594037927935L) or Long.MIN_VALUE
                ++i
                continue
              }

              val newGroupIndex = newSlot shr 3
              val newGroup = metadata[newGroupIndex]
              val newShift = (newSlot and 7) shl 3

              if (((newGroup shr newShift) and 255L) == 128L) {
                metadata[newGroupIndex] =
                  ((255L shl newShift).inv() and newGroup) or ((keyHash and 127).toLong() shl newShift)
                metadata[groupIndex] = (metadata[groupIndex] and (255L shl slotShift).inv()) or (128L shl slotShift)
                _keys[newSlot] = _keys[i]
                _keys[i] = 0
                _values[newSlot] = _values[i]
                _values[i] = 0
              } else {
                // The target held another unplaced entry, so the two are swapped.
                metadata[newGroupIndex] =
                  ((keyHash and 127).toLong() shl newShift) or ((255L shl newShift).inv() and newGroup)

                val keys_k = _keys[newSlot]
                _keys[newSlot] = _keys[i]
                _keys[i] = keys_k

                val values_k = _values[newSlot]
                _values[newSlot] = _values[i]
                _values[i] = values_k

                // Look at this slot again, it now holds the swapped entry
                --i
              }

              metadata[metadata.size - 1] = (metadata[0] and 72057594037927935L) or Long.MIN_VALUE
              ++i
            }

            growthLeft = TableSizes.growthFor(this.mask) - size
          } else {
            val newCapacity = TableSizes.nextCapacity(this.mask)
            val oldCtrl = ctrl
            val oldKeys = keys
            val oldValues = values
            val oldCapacity = this.mask

            // allocate sets growthLeft from the unchanged size, so the reinserts below do not
            // lower it again.
            allocate(newCapacity)

            val _newCtrl = ctrl
            val _newKeys = keys
            val _newValues = values
            val newMask = this.mask

            for (i in 0 until oldCapacity) {
              if (((oldCtrl[i shr 3] shr ((i and 7) shl 3)) and 255L) < 128L) {
                val oldKey = oldKeys[i]
                var keyHash = oldKey.hashCode() * -862048943
                keyHash = keyHash xor (keyHash shl 16)

                val newSlot = findSlot(keyHash ushr 7)
                val groupIndex = newSlot shr 3
                val slotShift = (newSlot and 7) shl 3
                val newGroup =
                  (_newCtrl[groupIndex] and (255L shl slotShift).inv()) or ((keyHash and 127).toLong() shl slotShift)

                _newCtrl[groupIndex] = newGroup
                // For the first eight slots the second index is the word after the end marker:
                // mask 15 and slot 3 give (-4 and 15) + 7 = 19, word 2, while slot 10 gives its
                // own word 1.
                _newCtrl[(((newSlot - 7) and newMask) + (newMask and 7)) shr 3] = newGroup
                _newKeys[newSlot] = oldKey
                _newValues[newSlot] = oldValues[i]
              }
            }
          }

          target = findSlot(hash2)
        }

        size++

        val _ctrlNow = ctrl
        val group = target shr 3
        val current = _ctrlNow[group]
        val targetShift = (target and 7) shl 3

        growthLeft -= if (((current shr targetShift) and 255L) == 128L) 1 else 0

        val tableMask = this.mask
        val newGroup = (current and (255L shl targetShift).inv()) or (hash7 shl targetShift)

        _ctrlNow[group] = newGroup
        _ctrlNow[(((target - 7) and tableMask) + (tableMask and 7)) shr 3] = newGroup

        slot = target.inv()
        break
      }

      next += 8
      bucket = (bucket + next) and mask
    } while (true)

    if (slot < 0) {
      slot = slot.inv()
    }

    keys[slot] = key
    values[slot] = value
  }
}
