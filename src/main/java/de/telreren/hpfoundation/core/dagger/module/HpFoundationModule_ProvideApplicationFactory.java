/*
 * Supplies the Application by delegating each get() to provideApplication on the
 * HpFoundationModule given to the constructor, with no caching in this class.
 */
package de.telreren.hpfoundation.core.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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

  /**
   * Static, so a caller holding a module can get the value without building a factory; a null
   * result throws NullPointerException.
   */
  public static Application provideApplication(HpFoundationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
