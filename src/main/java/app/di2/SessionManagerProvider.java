package app.di2;

import dagger.internal.Preconditions;
import com.google.firebase.perf.session.SessionManager;

import javax.inject.Provider;

/**
 * Nothing is cached here; every call asks SessionManager.getInstance() again.
 */
public final class SessionManagerProvider implements Provider {

  @Override
  public final Object get() {
    SessionManager instance = SessionManager.getInstance();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
