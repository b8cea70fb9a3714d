/*
 * Supplies the StoreService held by a shared ProviderHolder, passing it to N2_2.b first. Every
 * call returns the same object, because the field is final.
 */
package app.di2;

import com.google.android.gms.internal.measurement.N2_2;

import app.inject.Provider;
import app.store.StoreService;

public final class StoreProvider implements Provider {
  public final ProviderHolder holder;

  public StoreProvider(ProviderHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    StoreService storeService = this.holder.storeService;
    N2_2.b(storeService);
    return storeService;
  }
}
