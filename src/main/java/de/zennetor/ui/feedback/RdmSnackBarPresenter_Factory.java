/*
 * Creates RdmSnackBarPresenter objects, which take no dependencies. create() always returns the
 * same factory instance.
 */
package de.zennetor.ui.feedback;

import dagger.internal.Factory;

/**
 * Dagger factory for RdmSnackBarPresenter, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RdmSnackBarPresenter_Factory implements Factory<RdmSnackBarPresenter> {
  @Override
  public RdmSnackBarPresenter get() {
    // Each call builds a new presenter; the factory itself caches nothing.
    return newInstance();
  }

  public static RdmSnackBarPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RdmSnackBarPresenter newInstance() {
    return new RdmSnackBarPresenter();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed through create(), and only once.
     */
    private static final RdmSnackBarPresenter_Factory INSTANCE = new RdmSnackBarPresenter_Factory();
  }
}
