package app.di2;

import dagger.internal.Preconditions;
import com.google.firebase.perf.config.RemoteConfigManager;

import javax.inject.Provider;

/**
 * Nothing is cached here; every call asks RemoteConfigManager.getInstance() again.
 */
public final class RemoteConfigManagerProvider implements Provider {

  @Override
  public final Object get() {
    RemoteConfigManager instance = RemoteConfigManager.getInstance();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
