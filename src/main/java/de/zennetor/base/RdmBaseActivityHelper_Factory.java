/*
 * Dagger factory for RdmBaseActivityHelper, which has no dependencies. create always returns one
 * shared factory, while get and newInstance build a new helper on every call.
 */
package de.zennetor.base;

import dagger.internal.Factory;

public final class RdmBaseActivityHelper_Factory implements Factory<RdmBaseActivityHelper> {
  @Override
  public RdmBaseActivityHelper get() {
    return newInstance();
  }

  public static RdmBaseActivityHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RdmBaseActivityHelper newInstance() {
    return new RdmBaseActivityHelper();
  }

  /**
   * INSTANCE is built when InstanceHolder is first used, that is, on the first create() call. JVM
   * class initialization runs that step exactly once.
   */
  private static final class InstanceHolder {
    private static final RdmBaseActivityHelper_Factory INSTANCE = new RdmBaseActivityHelper_Factory();
  }
}
