/*
 * Supplies the brand URL parameter string to Dagger from AppModule.Companion, rejecting a null
 * result with NullPointerException.
 */
package de.zennetor.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideBrandUrlParamFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBrandUrlParam();
  }

  public static AppModule_Companion_ProvideBrandUrlParamFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBrandUrlParam() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideBrandUrlParam());
  }

  /**
   * Holder idiom: the single stateless factory is created on the first create() call, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideBrandUrlParamFactory INSTANCE = new AppModule_Companion_ProvideBrandUrlParamFactory();
  }
}
