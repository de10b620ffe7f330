/*
 * Builds TyxalAlarmLogsSource objects, which need no dependencies. A single shared factory is
 * reached through create().
 */
package de.zennetor.ui.devices.control.detailview.sensors;

import dagger.internal.Factory;

/**
 * Dagger factory for TyxalAlarmLogsSource, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TyxalAlarmLogsSource_Factory implements Factory<TyxalAlarmLogsSource> {
  @Override
  public TyxalAlarmLogsSource get() {
    return newInstance();
  }

  public static TyxalAlarmLogsSource_Factory create() {
    // Loading InstanceHolder on first access creates the single factory. The JVM runs that class
    // initialization only once.
    return InstanceHolder.INSTANCE;
  }

  public static TyxalAlarmLogsSource newInstance() {
    return new TyxalAlarmLogsSource();
  }

  private static final class InstanceHolder {
    private static final TyxalAlarmLogsSource_Factory INSTANCE = new TyxalAlarmLogsSource_Factory();
  }
}
