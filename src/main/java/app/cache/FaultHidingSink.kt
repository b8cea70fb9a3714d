/*
 * Forwards writes, flushes and closes to a delegate sink, but hands any IOException to
 * errorHandler instead of throwing it, and records the failure in hasFailed. After a failure,
 * writes no longer reach the delegate, while flush and close still call it.
 */
package app.cache

import java.io.IOException
import k9.H_2
import k9.f_2
import k9.n_2

internal class FaultHidingSink(
    delegate: H_2,
    private val errorHandler: ErrorHandler
) : n_2(delegate) {

    /**
     * Set by the first IOException from any override and never cleared.
     */
    private var hasFailed = false

    // Once a write has failed, further bytes are skipped instead of written.
    override fun b0(source: f_2, byteCount: Long) {
        if (hasFailed) {
            source.C0(byteCount)
            return
        }
        try {
            super.b0(source, byteCount)
        } catch (e: IOException) {
            hasFailed = true
            // The exception is not rethrown, so the caller sees the write as completed.
            errorHandler.handle(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            errorHandler.handle(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            errorHandler.handle(e)
        }
    }
}
