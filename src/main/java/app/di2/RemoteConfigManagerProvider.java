/*
 * Holds no state; each call returns the Firebase Performance RemoteConfigManager from getInstance,
 * after passing it to N2_2.b.
 */
package app.di2;

import com.google.android.gms.internal.measurement.N2_2;
import com.google.firebase.perf.config.RemoteConfigManager;

import app.inject.Provider;

public final class RemoteConfigManagerProvider implements Provider {

  @Override
  public final Object get() {
    RemoteConfigManager instance = RemoteConfigManager.getInstance();
    N2_2.b(instance);
    return instance;
  }
}
