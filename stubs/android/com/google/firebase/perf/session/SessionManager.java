package com.google.firebase.perf.session;

/**
 * Stand-in for Firebase Performance's SessionManager (firebase-perf is not served here): only the
 * process-wide instance that app/di2 provides. It tracks no session.
 */
public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }
}
