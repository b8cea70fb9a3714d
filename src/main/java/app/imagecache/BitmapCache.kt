/*
 * Contract for a bitmap cache: look up by key, store with extras, and react to memory-trim levels.
 */
package app.imagecache

import android.graphics.Bitmap

interface BitmapCache {

    fun get(key: ValueHolder.CacheKey): ValueHolder.CacheValue?
    fun trimMemory(level: Int)
    fun put(key: ValueHolder.CacheKey, bitmap: Bitmap, extras: Map<String, Any>)
}
