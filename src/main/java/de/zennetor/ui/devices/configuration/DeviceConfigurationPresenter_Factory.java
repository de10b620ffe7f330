/*
 * Creates DeviceConfigurationPresenter objects. get resolves a DeviceConfigurationViewFactory and
 * a HueLampDataProvider from the stored providers and passes both to newInstance, which calls the
 * constructor. Nothing is cached here, so every get call builds a new presenter.
 */
package de.zennetor.ui.devices.configuration;

import dagger.internal.Factory;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import javax.inject.Provider;

/**
 * Dagger factory for DeviceConfigurationPresenter, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceConfigurationPresenter_Factory implements Factory<DeviceConfigurationPresenter> {
  private final Provider<DeviceConfigurationViewFactory> viewFactoryProvider;

  private final Provider<HueLampDataProvider> hueLampDataProvider;

  public DeviceConfigurationPresenter_Factory(
      Provider<DeviceConfigurationViewFactory> viewFactoryProvider,
      Provider<HueLampDataProvider> hueLampDataProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.hueLampDataProvider = hueLampDataProvider;
  }

  // Each call asks both providers again and constructs a new presenter.
  @Override
  public DeviceConfigurationPresenter get() {
    return newInstance(viewFactoryProvider.get(), hueLampDataProvider.get());
  }

  public static DeviceConfigurationPresenter_Factory create(
      Provider<DeviceConfigurationViewFactory> viewFactoryProvider,
      Provider<HueLampDataProvider> hueLampDataProvider) {
    return new DeviceConfigurationPresenter_Factory(viewFactoryProvider, hueLampDataProvider);
  }

  // Lets a caller that already holds both dependencies build a presenter without going through
  // providers.
  public static DeviceConfigurationPresenter newInstance(DeviceConfigurationViewFactory viewFactory,
      HueLampDataProvider hueLampDataProvider) {
    return new DeviceConfigurationPresenter(viewFactory, hueLampDataProvider);
  }
}
