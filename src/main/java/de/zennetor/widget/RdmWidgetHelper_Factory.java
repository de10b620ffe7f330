/*
 * Supplies RdmWidgetHelper instances for injection. Each get builds a new helper with a plain
 * constructor call.
 */
package de.zennetor.widget;

import dagger.internal.Factory;

/**
 * Dagger factory for RdmWidgetHelper, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RdmWidgetHelper_Factory implements Factory<RdmWidgetHelper> {
  @Override
  public RdmWidgetHelper get() {
    return newInstance();
  }

  public static RdmWidgetHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RdmWidgetHelper newInstance() {
    return new RdmWidgetHelper();
  }

  // The holder class loads on first use, so the single factory is created lazily.
  private static final class InstanceHolder {
    private static final RdmWidgetHelper_Factory INSTANCE = new RdmWidgetHelper_Factory();
  }
}
