/*
 * Builds DeviceConfigurationRepositoryV4, which takes no dependencies. create returns one shared
 * factory, while get makes a new repository on each call.
 */
package de.zennetor.hpfoundation.modules.devices.configuration;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class DeviceConfigurationRepositoryV4_Factory implements Factory<DeviceConfigurationRepositoryV4> {
  @Override
  public DeviceConfigurationRepositoryV4 get() {
    return newInstance();
  }

  public static DeviceConfigurationRepositoryV4_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceConfigurationRepositoryV4 newInstance() {
    return new DeviceConfigurationRepositoryV4();
  }

  /**
   * The JVM initializes this holder on first access, so the shared factory is made lazily at the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final DeviceConfigurationRepositoryV4_Factory INSTANCE = new DeviceConfigurationRepositoryV4_Factory();
  }
}
