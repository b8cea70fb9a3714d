/*
 * Provides a lazily created, process-wide logger that writes to Android's Log under the tag
 * "FirebasePerformance". The singleton uses double-checked locking on a volatile field, and each
 * instance holds the shared LogWrapper, itself created at most once under its own class lock.
 * Every method first checks enabled, which starts false. While disabled, calls do nothing at all,
 * including no formatting.
 */
package app.logging;

import com.google.firebase.perf.logging.LogWrapper;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    /**
     * Must stay volatile so the unsynchronized first check in getInstance never sees a partly
     * constructed object.
     */
    public static volatile PerfLogger instance;
    public final LogWrapper mapper;
    /**
     * Plain field that starts false, so nothing is logged until a caller sets it to true.
     */
    public boolean enabled = false;

    public PerfLogger() {
        LogWrapper wrapper;
        // The shared LogWrapper is created at most once, under the class lock.
        synchronized (LogWrapper.class) {
            if (LogWrapper.instance == null) {
                LogWrapper.instance = new LogWrapper();
            }
            wrapper = LogWrapper.instance;
        }
        mapper = wrapper;
    }

    public static PerfLogger getInstance() {
        // The outer check skips the lock once the instance exists. The inner one stops two threads
        // that both saw null from creating two instances.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String message) {
        if (enabled) {
            mapper.getClass();
            Log.d("FirebasePerformance", message);
        }
    }

    public final void debugFormat(String message, Object... args) {
        if (enabled) {
            // Formats with Locale.ENGLISH so numbers do not follow the device locale. A format
            // string that does not match args throws IllegalFormatException, but only while
            // enabled is true.
            String formatted = String.format(Locale.ENGLISH, message, args);
            mapper.getClass();
            Log.d("FirebasePerformance", formatted);
        }
    }

    public final void errorFormat(String message, Object... args) {
        if (enabled) {
            String formatted = String.format(Locale.ENGLISH, message, args);
            mapper.getClass();
            Log.e("FirebasePerformance", formatted);
        }
    }

    public final void infoFormat(String message, Object... args) {
        if (enabled) {
            String formatted = String.format(Locale.ENGLISH, message, args);
            mapper.getClass();
            Log.i("FirebasePerformance", formatted);
        }
    }

    public final void warn(String message) {
        if (enabled) {
            mapper.getClass();
            Log.w("FirebasePerformance", message);
        }
    }

    public final void warnFormat(String message, Object... args) {
        if (enabled) {
            String formatted = String.format(Locale.ENGLISH, message, args);
            mapper.getClass();
            Log.w("FirebasePerformance", formatted);
        }
    }
}
