/*
 * Supplies GetDeviceIconResUseCase through Dagger's Factory interface. create stores the one
 * icon-set provider. get() takes a value from it and hands it to newInstance, where the
 * constructor is called. Every get() returns a new instance.
 */
package de.cyvelia.core.usecase.device.management;

import dagger.internal.Factory;

import de.telreren.core.usecase.device_management.GetDefaultIconSetUseCase;

import javax.inject.Provider;

public final class GetDeviceIconResUseCase_Factory implements Factory<GetDeviceIconResUseCase> {
  private final Provider<GetDefaultIconSetUseCase> getDefaultIconSetUseCaseProvider;

  public GetDeviceIconResUseCase_Factory(
      Provider<GetDefaultIconSetUseCase> getDefaultIconSetUseCaseProvider) {
    this.getDefaultIconSetUseCaseProvider = getDefaultIconSetUseCaseProvider;
  }

  @Override
  public GetDeviceIconResUseCase get() {
    // The provider is asked on each call, not when the factory is built.
    return newInstance(getDefaultIconSetUseCaseProvider.get());
  }

  public static GetDeviceIconResUseCase_Factory create(
      Provider<GetDefaultIconSetUseCase> getDefaultIconSetUseCaseProvider) {
    return new GetDeviceIconResUseCase_Factory(getDefaultIconSetUseCaseProvider);
  }

  public static GetDeviceIconResUseCase newInstance(
      GetDefaultIconSetUseCase getDefaultIconSetUseCase) {
    return new GetDeviceIconResUseCase(getDefaultIconSetUseCase);
  }
}
