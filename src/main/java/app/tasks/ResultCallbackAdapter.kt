/*
 * Adapts one untyped target to three roles: a Kotlin Grouping over an ArrayList, a debug-logging
 * check, and a Retrofit Callback that resumes a suspended coroutine. Each method casts target to
 * the type its role needs, so a call that does not match the stored object throws
 * ClassCastException.
 */
package app.tasks

import N8.b_2
import N8.c_2
import android.text.TextUtils
import android.util.Log
import c4.O0_2
import app.data3.n_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultCallbackAdapter : Grouping<Any?, n_2>, Callback<Any?> {

    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    constructor(channel: b_2, unused: c_2) {
        b_2.c.t
        b_2.d.t
        this.target = channel
    }

    fun isDebugLoggable(): Boolean {
        val state = target as O0_2
        if (TextUtils.isEmpty(state.m)) {
            val log = state.t
            O0_2.k(log)
            // Level 3 is Log.DEBUG, and this check is reached only when m is empty.
            if (Log.isLoggable(log.y(), 3)) {
                return true
            }
        }
        return false
    }

    override fun keyOf(element: Any?): n_2 {
        // Each element is its own key, so equal elements fall into one group.
        return element as n_2
    }

    override fun sourceIterator(): Iterator<Any?> {
        return (target as ArrayList<*>).iterator()
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CancellableContinuation<Response<Any?>>).resumeWithException(t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (target as CancellableContinuation<Response<Any?>>).resume(response)
    }
}
