/*
 * Supplies DeviceConfigurationRepositoryV5 through Dagger's Factory interface from three
 * providers: the current setup repository, the Application and a DeviceConfigurationProvider. get
 * resolves them and passes them to newInstance. create wraps them in a new factory.
 */
package de.zennetor.hpfoundation.modules.devices.configuration;

import android.app.Application;
import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DeviceConfigurationRepositoryV5_Factory implements Factory<DeviceConfigurationRepositoryV5> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DeviceConfigurationProvider> configProvider;

  public DeviceConfigurationRepositoryV5_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<Application> contextProvider, Provider<DeviceConfigurationProvider> configProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DeviceConfigurationRepositoryV5 get() {
    // All three providers are resolved again on each call and a new repository is returned;
    // nothing is cached here.
    return newInstance(currentSetupRepositoryProvider.get(), contextProvider.get(), configProvider.get());
  }

  public static DeviceConfigurationRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<Application> contextProvider, Provider<DeviceConfigurationProvider> configProvider) {
    return new DeviceConfigurationRepositoryV5_Factory(currentSetupRepositoryProvider, contextProvider, configProvider);
  }

  public static DeviceConfigurationRepositoryV5 newInstance(
      CurrentSetupRepository currentSetupRepository, Application context,
      DeviceConfigurationProvider configProvider) {
    // The arguments pass positionally in the constructor's order: setup repository, application,
    // then configuration provider.
    return new DeviceConfigurationRepositoryV5(currentSetupRepository, context, configProvider);
  }
}
