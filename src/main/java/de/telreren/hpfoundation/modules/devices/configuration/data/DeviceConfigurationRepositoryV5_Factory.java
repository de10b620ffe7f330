/*
 * Creates DeviceConfigurationRepositoryV5 objects for Dagger from six dependencies: a coroutine
 * dispatcher, a Jackson ObjectMapper, a CoroutineScope, the current setup repository, the Android
 * Application and a DeviceConfigurationProvider. The constructor and create store the providers.
 * Each get() resolves them in that order and passes the values by position through newInstance to
 * the repository constructor.
 */
package de.telreren.hpfoundation.modules.devices.configuration.data;

import android.app.Application;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("ALL")
public final class DeviceConfigurationRepositoryV5_Factory implements Factory<DeviceConfigurationRepositoryV5> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Supplies the CoroutineScope passed to the repository. This factory never cancels or otherwise
   * manages it.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<Application> contextProvider;

  /**
   * A Provider of DeviceConfigurationProvider objects, which DeviceConfigurationProvider_Factory
   * can build. Despite the field name, the stored value is a Provider, not a
   * DeviceConfigurationProvider.
   */
  private final Provider<DeviceConfigurationProvider> configProvider;

  public DeviceConfigurationRepositoryV5_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<Application> contextProvider, Provider<DeviceConfigurationProvider> configProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DeviceConfigurationRepositoryV5 get() {
    // Providers are evaluated left to right, so the dispatcher is requested first and the
    // configuration provider last. Any failure stops construction.
    return newInstance(ioDispatcherProvider.get(), objectMapperProvider.get(), applicationScopeProvider.get(), currentSetupRepositoryProvider.get(), contextProvider.get(), configProvider.get());
  }

  public static DeviceConfigurationRepositoryV5_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<Application> contextProvider, Provider<DeviceConfigurationProvider> configProvider) {
    return new DeviceConfigurationRepositoryV5_Factory(ioDispatcherProvider, objectMapperProvider, applicationScopeProvider, currentSetupRepositoryProvider, contextProvider, configProvider);
  }

  /**
   * Builds the repository from ready instances. Both the dispatcher and the scope come from
   * kotlinx.coroutines, and their positions must match the constructor.
   */
  public static DeviceConfigurationRepositoryV5 newInstance(CoroutineDispatcher ioDispatcher,
      ObjectMapper objectMapper, CoroutineScope applicationScope,
      CurrentSetupRepository currentSetupRepository, Application context,
      DeviceConfigurationProvider configProvider) {
    return new DeviceConfigurationRepositoryV5(ioDispatcher, objectMapper, applicationScope, currentSetupRepository, context, configProvider);
  }
}
