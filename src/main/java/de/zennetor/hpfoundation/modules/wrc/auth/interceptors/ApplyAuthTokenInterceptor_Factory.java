/*
 * Hands out ApplyAuthTokenInterceptor objects through one shared factory. create returns the same
 * holder instance every time, yet each get call constructs a new interceptor with no arguments.
 */
package de.zennetor.hpfoundation.modules.wrc.auth.interceptors;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class ApplyAuthTokenInterceptor_Factory implements Factory<ApplyAuthTokenInterceptor> {
  @Override
  public ApplyAuthTokenInterceptor get() {
    return newInstance();
  }

  public static ApplyAuthTokenInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyAuthTokenInterceptor newInstance() {
    return new ApplyAuthTokenInterceptor();
  }

  /**
   * The JVM initializes this holder on the first create call.
   */
  private static final class InstanceHolder {
    private static final ApplyAuthTokenInterceptor_Factory INSTANCE = new ApplyAuthTokenInterceptor_Factory();
  }
}
