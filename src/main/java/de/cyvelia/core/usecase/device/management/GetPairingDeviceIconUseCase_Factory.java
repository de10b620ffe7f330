/*
 * Builds GetPairingDeviceIconUseCase for Dagger from two dependencies: the pairing icon-set use
 * case and GetDeviceIconResUseCase, the type the sibling factory in this package builds. get()
 * takes one value from each provider and passes them, in constructor order, to newInstance. create
 * returns a new factory per call, and the factory holds no state beyond the two providers.
 */
package de.cyvelia.core.usecase.device.management;

import dagger.internal.Factory;

import de.telreren.core.usecase.device_management.GetPairingDeviceIconSetUseCase;

import javax.inject.Provider;

public final class GetPairingDeviceIconUseCase_Factory implements Factory<GetPairingDeviceIconUseCase> {
  private final Provider<GetPairingDeviceIconSetUseCase> getPairingDeviceIconSetUseCaseProvider;

  private final Provider<GetDeviceIconResUseCase> getDeviceIconResUseCaseProvider;

  public GetPairingDeviceIconUseCase_Factory(
      Provider<GetPairingDeviceIconSetUseCase> getPairingDeviceIconSetUseCaseProvider,
      Provider<GetDeviceIconResUseCase> getDeviceIconResUseCaseProvider) {
    this.getPairingDeviceIconSetUseCaseProvider = getPairingDeviceIconSetUseCaseProvider;
    this.getDeviceIconResUseCaseProvider = getDeviceIconResUseCaseProvider;
  }

  @Override
  public GetPairingDeviceIconUseCase get() {
    // The argument order must match the GetPairingDeviceIconUseCase constructor. Both providers
    // are asked on every call.
    return newInstance(getPairingDeviceIconSetUseCaseProvider.get(), getDeviceIconResUseCaseProvider.get());
  }

  public static GetPairingDeviceIconUseCase_Factory create(
      Provider<GetPairingDeviceIconSetUseCase> getPairingDeviceIconSetUseCaseProvider,
      Provider<GetDeviceIconResUseCase> getDeviceIconResUseCaseProvider) {
    return new GetPairingDeviceIconUseCase_Factory(getPairingDeviceIconSetUseCaseProvider, getDeviceIconResUseCaseProvider);
  }

  public static GetPairingDeviceIconUseCase newInstance(
      GetPairingDeviceIconSetUseCase getPairingDeviceIconSetUseCase,
      GetDeviceIconResUseCase getDeviceIconResUseCase) {
    return new GetPairingDeviceIconUseCase(getPairingDeviceIconSetUseCase, getDeviceIconResUseCase);
  }
}
