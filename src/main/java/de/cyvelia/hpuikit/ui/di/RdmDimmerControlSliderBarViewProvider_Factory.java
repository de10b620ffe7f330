/*
 * Dagger factory for RdmDimmerControlSliderBarViewProvider. The factory itself is one shared
 * instance from create, while get and newInstance construct a fresh provider on every call.
 */
package de.cyvelia.hpuikit.ui.di;

import dagger.internal.Factory;

public final class RdmDimmerControlSliderBarViewProvider_Factory implements Factory<RdmDimmerControlSliderBarViewProvider> {
  /**
   * Never caches the provider: each call returns a new instance.
   */
  @Override
  public RdmDimmerControlSliderBarViewProvider get() {
    return newInstance();
  }

  public static RdmDimmerControlSliderBarViewProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RdmDimmerControlSliderBarViewProvider newInstance() {
    return new RdmDimmerControlSliderBarViewProvider();
  }

  private static final class InstanceHolder {
    private static final RdmDimmerControlSliderBarViewProvider_Factory INSTANCE = new RdmDimmerControlSliderBarViewProvider_Factory();
  }
}
