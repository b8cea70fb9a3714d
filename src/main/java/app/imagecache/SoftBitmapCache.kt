/*
 * Holds bitmaps through weak references and allows several entries per key, listed from largest to
 * smallest byte size. Every public method is synchronized on the instance. get and put2 share a
 * counter that sweeps out cleared references on every eleventh call since the last sweep.
 */
package app.imagecache

import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import java.lang.ref.WeakReference

internal class SoftBitmapCache : SizedBitmapCache {
    private val entries = LinkedHashMap<ValueHolder.CacheKey, ArrayList<SoftEntry>>()
    private var accessCount = 0

    @Synchronized
    override fun get(key: ValueHolder.CacheKey): ValueHolder.CacheValue? {
        val entries = entries[key] ?: return null
        // Returns the first bitmap that is still reachable, which, given the ordering, is the
        // largest live one for the key. Cleared references are skipped here, not removed.
        val result = entries.firstNotNullOfOrNull {
            it.ref.get()?.let { bitmap -> ValueHolder.CacheValue(bitmap, it.extras) }
        }
        if (accessCount++ >= 10) {
            removeCollectedEntries()
        }
        return result
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        // Sweeps for every level at or above TRIM_MEMORY_RUNNING_LOW except TRIM_MEMORY_UI_HIDDEN.
        if (level >= TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN) {
            removeCollectedEntries()
        }
    }

    @Synchronized
    override fun put2(key: ValueHolder.CacheKey, bitmap: Bitmap, extras: Map<String, Any>, bytesSize: Int) {
        val entries = entries.getOrPut(key) {
            ArrayList<SoftEntry>()
        }
        // The identity hash is a cheap first check, so the weak reference is dereferenced only
        // when it matches.
        val bitmapHash = System.identityHashCode(bitmap)
        val entry = SoftEntry(bitmapHash, WeakReference(bitmap), extras, bytesSize)
        // entries stay ordered by size, largest first
        run {
            for (i in entries.indices) {
                val oldEntry = entries[i]
                // With sizes [300, 200, 100], a different 200-byte bitmap gives [300, 200 new, 200
                // old, 100]. If the first slot it fits before holds the same bitmap, that entry is
                // replaced instead. A bitmap smaller than all is appended.
                if (bytesSize >= oldEntry.size) {
                    if (oldEntry.identityHash == bitmapHash && oldEntry.ref.get() === bitmap) {
                        // replace
                        entries[i] = entry
                    } else {
                        entries.add(i, entry)
                    }
                    return@run
                }
            }
            entries.add(entry)
        }
        if (accessCount++ >= 10) {
            removeCollectedEntries()
        }
    }

    internal fun removeCollectedEntries() {
        // Resetting the counter restarts the eleven-call cycle. Empty or single-entry lists are
        // dropped once their reference is cleared, while longer lists lose their cleared entries
        // and are dropped when empty.
        accessCount = 0
        entries.values.iterator().run {
            while (hasNext()) {
                val value = next()
                if (value.size <= 1) {
                    val entry = value.firstOrNull()
                    val bitmap = entry?.ref?.get()
                    if (bitmap == null) {
                        remove()
                    }
                } else {
                    value.removeAll {
                        it.ref.get() == null
                    }
                    if (value.isEmpty()) {
                        remove()
                    }
                }
            }
        }
    }

    private class SoftEntry(val identityHash: Int, val ref: WeakReference<Bitmap>, val extras: Map<String, Any>, val size: Int)
}
