/*
 * Exposes the application Version as a Dagger binding by calling
 * AppModule.Companion.provideApplicationVersion on every get(). The factory holds no state, so a
 * single lazily created instance serves all callers.
 */
package de.zennetor.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.common.Version;

public final class AppModule_Companion_ProvideApplicationVersionFactory implements Factory<Version> {
  @Override
  public Version get() {
    return provideApplicationVersion();
  }

  public static AppModule_Companion_ProvideApplicationVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Version provideApplicationVersion() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideApplicationVersion());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideApplicationVersionFactory INSTANCE = new AppModule_Companion_ProvideApplicationVersionFactory();
  }
}
