package app.logging;

import app.logging.b_2;

import android.util.Log;

import java.util.Locale;

/**
 * A single shared logger for the whole process. Every message is dropped until enabled is set to
 * true, and all output uses one fixed tag.
 */
public final class PerfLogger {
    public static volatile PerfLogger instance;
    public final b_2 mapper;
    public boolean enabled = false;

    public PerfLogger() {
        b_2 wrapper;
        // The shared b_2 is created at most once, under the class lock.
        synchronized (b_2.class) {
            if (b_2.m == null) {
                b_2.m = new b_2(0);
            }
            wrapper = b_2.m;
        }
        mapper = wrapper;
    }

    /**
     * Double-checked locking: instance is volatile, so a thread that sees it non-null also sees
     * the fully built object.
     */
    public static PerfLogger getInstance() {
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
            // Locale.ENGLISH keeps number formatting the same on every device. Formatting runs
            // only when logging is enabled, so disabled calls skip its cost.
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
