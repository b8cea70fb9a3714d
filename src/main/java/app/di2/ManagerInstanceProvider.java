/*
 * Holds no state; each call returns what Manager.getInstance yields, after passing it to N2_2.b.
 */
package app.di2;

import com.google.android.gms.internal.measurement.N2_2;

import app.inject.Provider;
import app.manager.Manager;

public final class ManagerInstanceProvider implements Provider {

  @Override
  public final Object get() {
    Manager manager = Manager.getInstance();
    N2_2.b(manager);
    return manager;
  }
}
