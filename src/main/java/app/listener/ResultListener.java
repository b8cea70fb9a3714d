/*
 * Callback interface whose single method receives a SessionHolder named capturedSession.
 */
package app.listener;

import app.session.SessionHolder;

public interface ResultListener {
    void accept(SessionHolder capturedSession);
}
