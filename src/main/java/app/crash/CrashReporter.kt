package app.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports the errors the app catches and goes on from (non-fatal) to Firebase Crashlytics.
 */
class CrashReporter private constructor() {

    fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    // The other names the callers report a caught error by.
    fun record(throwable: Throwable) = recordException(throwable)
    fun report(throwable: Throwable) = recordException(throwable)
    fun log(throwable: Throwable) = recordException(throwable)

    companion object {
        @JvmField
        val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance

        @JvmStatic
        fun get(): CrashReporter = instance
    }
}
