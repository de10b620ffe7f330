/*
 * Supplies GetPairingDeviceIconSetUseCase objects to a Dagger graph and feeds each one a
 * GetDefaultIconSetUseCase. get() resolves that provider, and newInstance passes the result to the
 * constructor.
 */
package de.telreren.core.usecase.device_management;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPairingDeviceIconSetUseCase_Factory implements Factory<GetPairingDeviceIconSetUseCase> {
  /**
   * Dagger matches this provider by type, so the graph must be able to supply
   * GetDefaultIconSetUseCase, which GetDefaultIconSetUseCase_Factory in this package builds.
   */
  private final Provider<GetDefaultIconSetUseCase> getPairingDeviceDefaultIconSetUseCaseProvider;

  public GetPairingDeviceIconSetUseCase_Factory(
      Provider<GetDefaultIconSetUseCase> getPairingDeviceDefaultIconSetUseCaseProvider) {
    this.getPairingDeviceDefaultIconSetUseCaseProvider = getPairingDeviceDefaultIconSetUseCaseProvider;
  }

  @Override
  public GetPairingDeviceIconSetUseCase get() {
    // The inner use case is resolved again on every call.
    return newInstance(getPairingDeviceDefaultIconSetUseCaseProvider.get());
  }

  public static GetPairingDeviceIconSetUseCase_Factory create(
      Provider<GetDefaultIconSetUseCase> getPairingDeviceDefaultIconSetUseCaseProvider) {
    return new GetPairingDeviceIconSetUseCase_Factory(getPairingDeviceDefaultIconSetUseCaseProvider);
  }

  public static GetPairingDeviceIconSetUseCase newInstance(
      GetDefaultIconSetUseCase getPairingDeviceDefaultIconSetUseCase) {
    return new GetPairingDeviceIconSetUseCase(getPairingDeviceDefaultIconSetUseCase);
  }
}
