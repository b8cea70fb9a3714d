/*
 * Supplies the CoreService held by a shared ProviderHolder, passing it to N2_2.b first. Every call
 * returns the same object, because the field is final.
 */
package app.di2;

import com.google.android.gms.internal.measurement.N2_2;

import app.core.CoreService;
import app.inject.Provider;

public final class CoreServiceProvider implements Provider {
  public final ProviderHolder holder;

  public CoreServiceProvider(ProviderHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    CoreService coreService = this.holder.coreService;
    N2_2.b(coreService);
    return coreService;
  }
}
