/*
 * Supplies the deferred listener held by a shared ProviderHolder, passing it to N2_2.b before
 * returning it. Every call returns the same object, because the field is final.
 */
package app.di2;

import com.google.android.gms.internal.measurement.N2_2;

import app.deferred.Deferred;
import app.inject.Provider;
import app.listener.Listener;

public final class ListenerProvider implements Provider {
  public final ProviderHolder holder;

  public ListenerProvider(ProviderHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    Deferred<Listener> listener = this.holder.listener;
    N2_2.b(listener);
    return listener;
  }
}
