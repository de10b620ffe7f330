/*
 * Supplies the Application held by a given HpFoundationModule instance; unlike the stateless
 * factories, it keeps a reference to that module, so create() makes a new factory per module.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class HpFoundationModule_ProvideApplicationFactory implements Factory<Application> {
  private final HpFoundationModule module;

  public HpFoundationModule_ProvideApplicationFactory(HpFoundationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static HpFoundationModule_ProvideApplicationFactory create(HpFoundationModule module) {
    return new HpFoundationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(HpFoundationModule instance) {
    // Calls provideApplication on the passed instance and rejects a null return with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
