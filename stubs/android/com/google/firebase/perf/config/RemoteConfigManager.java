package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance's RemoteConfigManager (firebase-perf is not served here): only
 * the process-wide instance that app/di2 provides. It holds no configuration.
 */
public class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
