/*
 * Supplies the String from HpFoundationModule.provideNewsBaseUrl, reading it from the held module
 * on every get(). The news API factory in this package takes a String provider for its base URL.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HpFoundationModule_ProvideNewsBaseUrlFactory implements Factory<String> {
  private final HpFoundationModule module;

  public HpFoundationModule_ProvideNewsBaseUrlFactory(HpFoundationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideNewsBaseUrl(module);
  }

  public static HpFoundationModule_ProvideNewsBaseUrlFactory create(HpFoundationModule module) {
    return new HpFoundationModule_ProvideNewsBaseUrlFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here.
   */
  public static String provideNewsBaseUrl(HpFoundationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsBaseUrl());
  }
}
