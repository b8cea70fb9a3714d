/*
 * Keeps bitmaps in a size-bounded LRU store that weighs each entry by its byte size. Bitmaps that
 * leave that store or are too big for it go to a fallback SizedBitmapCache. get reads only the LRU
 * store and never consults the fallback.
 */
package app.imagecache

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import app.collect.x_2

internal class LruBitmapCache(
    maxSize: Int,
    private val fallbackCache: SizedBitmapCache,
) : BitmapCache {
    private val lruCache = BitmapLruCache(maxSize, this)
    override fun get(key: ValueHolder.CacheKey): ValueHolder.CacheValue? {
        return lruCache.c(key)?.let {
            ValueHolder.CacheValue(it.bitmap, it.extras)
        }
    }

    override fun trimMemory(level: Int) {
        // Levels from TRIM_MEMORY_BACKGROUND up pass -1 to i, and levels from RUNNING_LOW up to
        // but not including UI_HIDDEN pass half. Every other level, UI_HIDDEN included, returns
        // with nothing changed.
        val maxSize = when {
            level >= TRIM_MEMORY_BACKGROUND -> -1
            // half of the current size, read under the cache lock
            level in TRIM_MEMORY_RUNNING_LOW until TRIM_MEMORY_UI_HIDDEN -> synchronized(lruCache.c) { lruCache.d } / 2
            else -> return
        }
        lruCache.i(maxSize)
    }

    override fun put(key: ValueHolder.CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        val bytesSize = d3.a_2.a(bitmap)
        // compare against the max size, read under the cache lock
        if (bytesSize <= synchronized(lruCache.c) { lruCache.a }) {
            val cachedBitmap = CachedBitmap(bitmap, extras, bytesSize)
            lruCache.d(key, cachedBitmap)
        } else {
            // A bitmap over the bound is not kept here: e is called for its key, and the bitmap
            // goes to the fallback with its measured size.
            lruCache.e(key)
            fallbackCache.put2(key, bitmap, extras, bytesSize)
        }
    }

    /**
     * Carries the byte size computed in put, so g and the fallback hand-off reuse it without
     * measuring again.
     */
    private class CachedBitmap(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)

    private class BitmapLruCache(maxSize: Int, private val host: LruBitmapCache) :
        x_2<ValueHolder.CacheKey, CachedBitmap>(maxSize) {
        override fun b(
            key: ValueHolder.CacheKey,
            oldValue: CachedBitmap,
            newValue: CachedBitmap?
        ) {
            // Whatever the new value is, the old entry's bitmap, extras and size move into the
            // fallback cache.
            host.fallbackCache.put2(key, oldValue.bitmap, oldValue.extras, oldValue.size)
        }

        override fun g(key: ValueHolder.CacheKey, value: CachedBitmap): Int {
            return value.size
        }
    }
}
