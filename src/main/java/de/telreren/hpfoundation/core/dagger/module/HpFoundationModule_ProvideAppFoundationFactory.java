/*
 * Supplies an AppFoundation by calling provideAppFoundation on the single HpFoundationModule
 * instance given at construction, so any state inside that module is shared by every get().
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.AppFoundation;

public final class HpFoundationModule_ProvideAppFoundationFactory implements Factory<AppFoundation> {
  private final HpFoundationModule module;

  public HpFoundationModule_ProvideAppFoundationFactory(HpFoundationModule module) {
    this.module = module;
  }

  @Override
  public AppFoundation get() {
    return provideAppFoundation(module);
  }

  public static HpFoundationModule_ProvideAppFoundationFactory create(HpFoundationModule module) {
    return new HpFoundationModule_ProvideAppFoundationFactory(module);
  }

  /**
   * A null from the module fails fast here with a NullPointerException instead of reaching
   * dependents.
   */
  public static AppFoundation provideAppFoundation(HpFoundationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppFoundation());
  }
}
