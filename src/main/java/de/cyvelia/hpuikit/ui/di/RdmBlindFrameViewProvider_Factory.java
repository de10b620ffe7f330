/*
 * Dagger factory that builds RdmBlindFrameViewProvider with its no-argument constructor, returning
 * a new provider on each get call.
 */
package de.cyvelia.hpuikit.ui.di;

import dagger.internal.Factory;

public final class RdmBlindFrameViewProvider_Factory implements Factory<RdmBlindFrameViewProvider> {
  @Override
  public RdmBlindFrameViewProvider get() {
    return newInstance();
  }

  public static RdmBlindFrameViewProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RdmBlindFrameViewProvider newInstance() {
    return new RdmBlindFrameViewProvider();
  }

  /**
   * Holds the single shared factory; create always returns it.
   */
  private static final class InstanceHolder {
    private static final RdmBlindFrameViewProvider_Factory INSTANCE = new RdmBlindFrameViewProvider_Factory();
  }
}
