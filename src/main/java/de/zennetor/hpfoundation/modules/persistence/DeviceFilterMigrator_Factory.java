/*
 * Builds DeviceFilterMigrator instances for Dagger; the migrator needs no dependencies.
 */
package de.zennetor.hpfoundation.modules.persistence;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class DeviceFilterMigrator_Factory implements Factory<DeviceFilterMigrator> {
  @Override
  public DeviceFilterMigrator get() {
    return newInstance();
  }

  public static DeviceFilterMigrator_Factory create() {
    // Returns one shared factory, created on first access to InstanceHolder; get still builds a
    // new migrator each call.
    return InstanceHolder.INSTANCE;
  }

  public static DeviceFilterMigrator newInstance() {
    return new DeviceFilterMigrator();
  }

  private static final class InstanceHolder {
    private static final DeviceFilterMigrator_Factory INSTANCE = new DeviceFilterMigrator_Factory();
  }
}
