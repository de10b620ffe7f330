/*
 * Supplies the Wrc base URL string from AppModule.Companion to Dagger, using a single lazily built
 * stateless factory.
 */
package de.zennetor.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideWrcBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideWrcBaseUrl();
  }

  public static AppModule_Companion_ProvideWrcBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Null from the companion method is turned into a NullPointerException, never returned.
   */
  public static String provideWrcBaseUrl() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideWrcBaseUrl());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideWrcBaseUrlFactory INSTANCE = new AppModule_Companion_ProvideWrcBaseUrlFactory();
  }
}
