/*
 * Supplies DeviceConfigurationProvider instances through Dagger's Factory interface, from an
 * ObjectMapper provider and an Application provider. get resolves both and passes them to
 * newInstance, which calls the constructor. create just wraps the two providers in a new factory.
 */
package de.zennetor.hpfoundation.modules.devices.configuration;

import android.app.Application;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DeviceConfigurationProvider_Factory implements Factory<DeviceConfigurationProvider> {
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Application> contextProvider;

  public DeviceConfigurationProvider_Factory(Provider<ObjectMapper> mapperProvider,
      Provider<Application> contextProvider) {
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceConfigurationProvider get() {
    // Each call resolves the mapper first, then the application, and returns a new object.
    return newInstance(mapperProvider.get(), contextProvider.get());
  }

  public static DeviceConfigurationProvider_Factory create(Provider<ObjectMapper> mapperProvider,
      Provider<Application> contextProvider) {
    return new DeviceConfigurationProvider_Factory(mapperProvider, contextProvider);
  }

  public static DeviceConfigurationProvider newInstance(ObjectMapper mapper, Application context) {
    return new DeviceConfigurationProvider(mapper, context);
  }
}
