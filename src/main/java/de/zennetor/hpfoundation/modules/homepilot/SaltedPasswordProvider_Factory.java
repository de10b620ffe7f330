/*
 * Supplies SaltedPasswordProvider, which needs no dependencies: create() always returns one shared
 * factory, while get() and newInstance() build a new provider on each call.
 */
package de.zennetor.hpfoundation.modules.homepilot;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class SaltedPasswordProvider_Factory implements Factory<SaltedPasswordProvider> {
  @Override
  public SaltedPasswordProvider get() {
    return newInstance();
  }

  public static SaltedPasswordProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaltedPasswordProvider newInstance() {
    return new SaltedPasswordProvider();
  }

  /**
   * The holder is loaded on the first create(), so the shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final SaltedPasswordProvider_Factory INSTANCE = new SaltedPasswordProvider_Factory();
  }
}
