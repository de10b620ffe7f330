/*
 * Supplies the String from HpFoundationModule.provideWrcBaseUrl by calling it on the held module
 * each time get() runs, with nothing cached.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HpFoundationModule_ProvideWrcBaseUrlFactory implements Factory<String> {
  private final HpFoundationModule module;

  public HpFoundationModule_ProvideWrcBaseUrlFactory(HpFoundationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideWrcBaseUrl(module);
  }

  public static HpFoundationModule_ProvideWrcBaseUrlFactory create(HpFoundationModule module) {
    return new HpFoundationModule_ProvideWrcBaseUrlFactory(module);
  }

  /**
   * A null URL from the module is rejected with NullPointerException before any dependent sees it.
   */
  public static String provideWrcBaseUrl(HpFoundationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWrcBaseUrl());
  }
}
