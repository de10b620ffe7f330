/*
 * Hands out ResponseCodeInterceptor objects for injection; each get builds a new interceptor,
 * while the factory itself is one shared object.
 */
package de.zennetor.hpfoundation.modules.wrc.auth.interceptors;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class ResponseCodeInterceptor_Factory implements Factory<ResponseCodeInterceptor> {
  @Override
  public ResponseCodeInterceptor get() {
    return newInstance();
  }

  public static ResponseCodeInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseCodeInterceptor newInstance() {
    return new ResponseCodeInterceptor();
  }

  /**
   * Loaded only on the first create call, so the JVM builds INSTANCE exactly once, lazily.
   */
  private static final class InstanceHolder {
    private static final ResponseCodeInterceptor_Factory INSTANCE = new ResponseCodeInterceptor_Factory();
  }
}
