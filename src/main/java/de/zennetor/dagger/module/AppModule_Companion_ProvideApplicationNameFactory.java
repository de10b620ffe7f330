/*
 * Supplies the application name to Dagger through AppModule.Companion, using one shared, stateless
 * factory instance returned by create().
 */
package de.zennetor.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideApplicationNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideApplicationName();
  }

  public static AppModule_Companion_ProvideApplicationNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the companion method returns null, so callers never get a null
   * name.
   */
  public static String provideApplicationName() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideApplicationName());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideApplicationNameFactory INSTANCE = new AppModule_Companion_ProvideApplicationNameFactory();
  }
}
