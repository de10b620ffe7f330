/*
 * Supplies the news base URL string to Dagger via AppModule.Companion. create() returns one shared
 * stateless instance, and get() recomputes the value on each call.
 */
package de.zennetor.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideNewsBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideNewsBaseUrl();
  }

  public static AppModule_Companion_ProvideNewsBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the companion method raises NullPointerException here.
   */
  public static String provideNewsBaseUrl() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideNewsBaseUrl());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideNewsBaseUrlFactory INSTANCE = new AppModule_Companion_ProvideNewsBaseUrlFactory();
  }
}
