/*
 * Holds no state; each call returns the Firebase Performance SessionManager from getInstance,
 * after passing it to N2_2.b.
 */
package app.di2;

import com.google.android.gms.internal.measurement.N2_2;
import com.google.firebase.perf.session.SessionManager;

import app.inject.Provider;

public final class SessionManagerProvider implements Provider {

  @Override
  public final Object get() {
    SessionManager instance = SessionManager.getInstance();
    N2_2.b(instance);
    return instance;
  }
}
