/*
 * Supplies DeviceManagementRepositoryV4Impl to Dagger. The factory holds one provider of
 * CurrentSetupRepository. On every get() it pulls a value from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package de.zennetor.hpfoundation.modules.devices.management;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DeviceManagementRepositoryV4Impl_Factory implements Factory<DeviceManagementRepositoryV4Impl> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  public DeviceManagementRepositoryV4Impl_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
  }

  @Override
  public DeviceManagementRepositoryV4Impl get() {
    // Nothing is kept between calls, so each call builds a new repository. Whether the setup
    // repository is shared depends only on what the provider returns.
    return newInstance(currentSetupRepositoryProvider.get());
  }

  public static DeviceManagementRepositoryV4Impl_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    return new DeviceManagementRepositoryV4Impl_Factory(currentSetupRepositoryProvider);
  }

  public static DeviceManagementRepositoryV4Impl newInstance(
      CurrentSetupRepository currentSetupRepository) {
    return new DeviceManagementRepositoryV4Impl(currentSetupRepository);
  }
}
