/*
 * Creates DeviceConfigurationViewFactory objects from four providers: a StairWayFunctionMapper,
 * two icon-set use cases and an RdmResourcesProvider. get resolves all four in field order and
 * passes them to newInstance, which calls the constructor. No instance is kept, so every get call
 * builds a new view factory.
 */
package de.zennetor.ui.devices.configuration;

import dagger.internal.Factory;
import de.cyvelia.core.usecase.device.management.GetIconSetFriendlyNameUseCase;
import de.telreren.core.usecase.device_management.GetDefaultIconSetUseCase;
import de.telreren.hpfoundation.modules.devices.configuration.presentation.StairWayFunctionMapper;
import de.zennetor.ui.RdmResourcesProvider;
import javax.inject.Provider;

/**
 * Dagger factory for DeviceConfigurationViewFactory, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceConfigurationViewFactory_Factory implements Factory<DeviceConfigurationViewFactory> {
  // The providers are stored without null checks. A null one throws a NullPointerException only
  // when get reaches it.
  private final Provider<StairWayFunctionMapper> stairWayMapperProvider;

  private final Provider<GetIconSetFriendlyNameUseCase> getIconSetFriendlyNameUseCaseProvider;

  private final Provider<GetDefaultIconSetUseCase> getDefaultIconSetUseCaseProvider;

  private final Provider<RdmResourcesProvider> resourcesProvider;

  public DeviceConfigurationViewFactory_Factory(
      Provider<StairWayFunctionMapper> stairWayMapperProvider,
      Provider<GetIconSetFriendlyNameUseCase> getIconSetFriendlyNameUseCaseProvider,
      Provider<GetDefaultIconSetUseCase> getDefaultIconSetUseCaseProvider,
      Provider<RdmResourcesProvider> resourcesProvider) {
    this.stairWayMapperProvider = stairWayMapperProvider;
    this.getIconSetFriendlyNameUseCaseProvider = getIconSetFriendlyNameUseCaseProvider;
    this.getDefaultIconSetUseCaseProvider = getDefaultIconSetUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // Four provider lookups and one constructor call per invocation. The arguments are passed in the
  // constructor's parameter order, and the distinct parameter types make the compiler reject a
  // swapped pair.
  @Override
  public DeviceConfigurationViewFactory get() {
    return newInstance(stairWayMapperProvider.get(), getIconSetFriendlyNameUseCaseProvider.get(), getDefaultIconSetUseCaseProvider.get(), resourcesProvider.get());
  }

  public static DeviceConfigurationViewFactory_Factory create(
      Provider<StairWayFunctionMapper> stairWayMapperProvider,
      Provider<GetIconSetFriendlyNameUseCase> getIconSetFriendlyNameUseCaseProvider,
      Provider<GetDefaultIconSetUseCase> getDefaultIconSetUseCaseProvider,
      Provider<RdmResourcesProvider> resourcesProvider) {
    return new DeviceConfigurationViewFactory_Factory(stairWayMapperProvider, getIconSetFriendlyNameUseCaseProvider, getDefaultIconSetUseCaseProvider, resourcesProvider);
  }

  // Builds a view factory directly from already resolved dependencies and bypasses the providers.
  public static DeviceConfigurationViewFactory newInstance(StairWayFunctionMapper stairWayMapper,
      GetIconSetFriendlyNameUseCase getIconSetFriendlyNameUseCase,
      GetDefaultIconSetUseCase getDefaultIconSetUseCase, RdmResourcesProvider resourcesProvider) {
    return new DeviceConfigurationViewFactory(stairWayMapper, getIconSetFriendlyNameUseCase, getDefaultIconSetUseCase, resourcesProvider);
  }
}
