/*
 * Second-tier bitmap cache contract whose put2 receives the bitmap's byte size already computed by
 * the caller.
 */
package app.imagecache

import android.graphics.Bitmap

internal interface SizedBitmapCache {
    operator fun get(key: ValueHolder.CacheKey): ValueHolder.CacheValue?
    fun trimMemory(level: Int)
    fun put2(key: ValueHolder.CacheKey, bitmap: Bitmap, extras: Map<String, Any>, bytesSize: Int)
}
