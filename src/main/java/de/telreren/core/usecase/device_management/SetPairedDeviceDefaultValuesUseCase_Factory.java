/*
 * Supplies SetPairedDeviceDefaultValuesUseCase objects to a Dagger graph from five dependencies:
 * the two foundation objects, a coroutine dispatcher and two other use cases from this package.
 * create() and the constructor only store the providers. Nothing is resolved until get(), which
 * reads all five in declaration order and forwards them through newInstance to the constructor.
 * All five parameter types differ, so an argument placed in the wrong position fails to compile
 * rather than wiring a dependency into the wrong slot.
 */
package de.telreren.core.usecase.device_management;

import dagger.internal.Factory;

import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetPairedDeviceDefaultValuesUseCase_Factory implements Factory<SetPairedDeviceDefaultValuesUseCase> {
  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  /**
   * Injected rather than fixed, so the graph decides which CoroutineDispatcher the use case
   * receives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Resolved in get() like the other providers;
   * ShouldUpdatePairingDeviceBasicsToDefaultsUseCase_Factory in this package builds objects of
   * this type and takes no arguments.
   */
  private final Provider<ShouldUpdatePairingDeviceBasicsToDefaultsUseCase> shouldUpdatePairingDeviceBasicsToDefaultsUseCaseProvider;

  private final Provider<GetPairingDeviceIconSetUseCase> getPairingDeviceIconSetUseCaseProvider;

  public SetPairedDeviceDefaultValuesUseCase_Factory(Provider<AppFoundation> appFoundationProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ShouldUpdatePairingDeviceBasicsToDefaultsUseCase> shouldUpdatePairingDeviceBasicsToDefaultsUseCaseProvider,
      Provider<GetPairingDeviceIconSetUseCase> getPairingDeviceIconSetUseCaseProvider) {
    this.appFoundationProvider = appFoundationProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.shouldUpdatePairingDeviceBasicsToDefaultsUseCaseProvider = shouldUpdatePairingDeviceBasicsToDefaultsUseCaseProvider;
    this.getPairingDeviceIconSetUseCaseProvider = getPairingDeviceIconSetUseCaseProvider;
  }

  @Override
  public SetPairedDeviceDefaultValuesUseCase get() {
    // Every provider is resolved on each call, even if an earlier use case exists. A provider that
    // throws stops construction before the constructor runs.
    return newInstance(appFoundationProvider.get(), hpFoundationProvider.get(), ioDispatcherProvider.get(), shouldUpdatePairingDeviceBasicsToDefaultsUseCaseProvider.get(), getPairingDeviceIconSetUseCaseProvider.get());
  }

  public static SetPairedDeviceDefaultValuesUseCase_Factory create(
      Provider<AppFoundation> appFoundationProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ShouldUpdatePairingDeviceBasicsToDefaultsUseCase> shouldUpdatePairingDeviceBasicsToDefaultsUseCaseProvider,
      Provider<GetPairingDeviceIconSetUseCase> getPairingDeviceIconSetUseCaseProvider) {
    return new SetPairedDeviceDefaultValuesUseCase_Factory(appFoundationProvider, hpFoundationProvider, ioDispatcherProvider, shouldUpdatePairingDeviceBasicsToDefaultsUseCaseProvider, getPairingDeviceIconSetUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the use case directly, without
   * providers.
   */
  public static SetPairedDeviceDefaultValuesUseCase newInstance(AppFoundation appFoundation,
      HpFoundation hpFoundation, CoroutineDispatcher ioDispatcher,
      ShouldUpdatePairingDeviceBasicsToDefaultsUseCase shouldUpdatePairingDeviceBasicsToDefaultsUseCase,
      GetPairingDeviceIconSetUseCase getPairingDeviceIconSetUseCase) {
    return new SetPairedDeviceDefaultValuesUseCase(appFoundation, hpFoundation, ioDispatcher, shouldUpdatePairingDeviceBasicsToDefaultsUseCase, getPairingDeviceIconSetUseCase);
  }
}
