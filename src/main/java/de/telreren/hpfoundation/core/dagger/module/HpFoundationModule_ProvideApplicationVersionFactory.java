/*
 * Supplies a Version by calling provideApplicationVersion on the HpFoundationModule held since
 * construction. The local probe OkHttp client factory in this package takes a Version provider as
 * one of its inputs.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.common.Version;

public final class HpFoundationModule_ProvideApplicationVersionFactory implements Factory<Version> {
  private final HpFoundationModule module;

  public HpFoundationModule_ProvideApplicationVersionFactory(HpFoundationModule module) {
    this.module = module;
  }

  @Override
  public Version get() {
    return provideApplicationVersion(module);
  }

  public static HpFoundationModule_ProvideApplicationVersionFactory create(
      HpFoundationModule module) {
    return new HpFoundationModule_ProvideApplicationVersionFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static Version provideApplicationVersion(HpFoundationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationVersion());
  }
}
