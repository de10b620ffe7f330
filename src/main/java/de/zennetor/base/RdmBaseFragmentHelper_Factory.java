/*
 * Dagger factory for RdmBaseFragmentHelper, which has no dependencies. create always returns one
 * shared factory, while get and newInstance build a new helper on every call.
 */
package de.zennetor.base;

import dagger.internal.Factory;

public final class RdmBaseFragmentHelper_Factory implements Factory<RdmBaseFragmentHelper> {
  @Override
  public RdmBaseFragmentHelper get() {
    return newInstance();
  }

  public static RdmBaseFragmentHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RdmBaseFragmentHelper newInstance() {
    return new RdmBaseFragmentHelper();
  }

  /**
   * INSTANCE is built when InstanceHolder is first used, that is, on the first create() call. JVM
   * class initialization runs that step exactly once.
   */
  private static final class InstanceHolder {
    private static final RdmBaseFragmentHelper_Factory INSTANCE = new RdmBaseFragmentHelper_Factory();
  }
}
