/*
 * Builds DeviceConfigurationRepositoryV4 objects for Dagger from a single coroutine dispatcher
 * provider. Each get() resolves the dispatcher and constructs a new repository through
 * newInstance.
 */
package de.telreren.hpfoundation.modules.devices.configuration.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings("ALL")
public final class DeviceConfigurationRepositoryV4_Factory implements Factory<DeviceConfigurationRepositoryV4> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeviceConfigurationRepositoryV4_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeviceConfigurationRepositoryV4 get() {
    // The dispatcher is looked up on every call, so any reuse of one dispatcher instance depends
    // on how that provider is bound.
    return newInstance(ioDispatcherProvider.get());
  }

  public static DeviceConfigurationRepositoryV4_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeviceConfigurationRepositoryV4_Factory(ioDispatcherProvider);
  }

  public static DeviceConfigurationRepositoryV4 newInstance(CoroutineDispatcher ioDispatcher) {
    return new DeviceConfigurationRepositoryV4(ioDispatcher);
  }
}
