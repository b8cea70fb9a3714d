package com.google.firebase.perf.logging;

/**
 * Stand-in for Firebase Performance's LogWrapper (firebase-perf is not served here): only the shared
 * instance that app/logging/PerfLogger creates once and holds. The logging itself is done by PerfLogger.
 */
public class LogWrapper {
    public static LogWrapper instance;
}
