/*
 * Builds a GetDefaultIconUseCase for Dagger from two dependencies: the default icon-set use case
 * and GetDeviceIconResUseCase. get() takes one value from each provider and passes them to the
 * static newInstance in constructor order, and newInstance is where the constructor is called.
 * create makes a new factory on every call, and the factory keeps nothing but the two providers.
 */
package de.cyvelia.core.usecase.device.management;

import dagger.internal.Factory;

import de.telreren.core.usecase.device_management.GetDefaultIconSetUseCase;

import javax.inject.Provider;

public final class GetDefaultIconUseCase_Factory implements Factory<GetDefaultIconUseCase> {
  private final Provider<GetDefaultIconSetUseCase> getDefaultIconSetUseCaseProvider;

  private final Provider<GetDeviceIconResUseCase> getDeviceIconResUseCaseProvider;

  public GetDefaultIconUseCase_Factory(
      Provider<GetDefaultIconSetUseCase> getDefaultIconSetUseCaseProvider,
      Provider<GetDeviceIconResUseCase> getDeviceIconResUseCaseProvider) {
    this.getDefaultIconSetUseCaseProvider = getDefaultIconSetUseCaseProvider;
    this.getDeviceIconResUseCaseProvider = getDeviceIconResUseCaseProvider;
  }

  @Override
  public GetDefaultIconUseCase get() {
    // Both providers are asked again on each call, and each call returns a new use case.
    return newInstance(getDefaultIconSetUseCaseProvider.get(), getDeviceIconResUseCaseProvider.get());
  }

  public static GetDefaultIconUseCase_Factory create(
      Provider<GetDefaultIconSetUseCase> getDefaultIconSetUseCaseProvider,
      Provider<GetDeviceIconResUseCase> getDeviceIconResUseCaseProvider) {
    return new GetDefaultIconUseCase_Factory(getDefaultIconSetUseCaseProvider, getDeviceIconResUseCaseProvider);
  }

  public static GetDefaultIconUseCase newInstance(
      GetDefaultIconSetUseCase getDefaultIconSetUseCase, GetDeviceIconResUseCase getDeviceIconResUseCase) {
    return new GetDefaultIconUseCase(getDefaultIconSetUseCase, getDeviceIconResUseCase);
  }
}
