/*
 * Supplies DeviceManagementRepositoryV5Impl from two providers, a CurrentSetupRepository and an
 * ApiGenerator. The constructor and create only store them. get() asks each provider once and
 * hands both values to newInstance.
 */
package de.zennetor.hpfoundation.modules.devices.management;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DeviceManagementRepositoryV5Impl_Factory implements Factory<DeviceManagementRepositoryV5Impl> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<ApiGenerator> apiGeneratorProvider;

  public DeviceManagementRepositoryV5Impl_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<ApiGenerator> apiGeneratorProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.apiGeneratorProvider = apiGeneratorProvider;
  }

  @Override
  public DeviceManagementRepositoryV5Impl get() {
    // Java evaluates arguments left to right, so the setup repository is fetched before the
    // ApiGenerator. If either provider throws, no repository is built; otherwise each call returns
    // a new instance.
    return newInstance(currentSetupRepositoryProvider.get(), apiGeneratorProvider.get());
  }

  public static DeviceManagementRepositoryV5Impl_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<ApiGenerator> apiGeneratorProvider) {
    return new DeviceManagementRepositoryV5Impl_Factory(currentSetupRepositoryProvider, apiGeneratorProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the repository without going through
   * providers.
   */
  public static DeviceManagementRepositoryV5Impl newInstance(
      CurrentSetupRepository currentSetupRepository, ApiGenerator apiGenerator) {
    return new DeviceManagementRepositoryV5Impl(currentSetupRepository, apiGenerator);
  }
}
