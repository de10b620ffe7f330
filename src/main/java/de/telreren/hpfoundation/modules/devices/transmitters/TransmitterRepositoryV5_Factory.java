/*
 * Produces TransmitterRepositoryV5 objects from a current-setup repository and the AppFoundation,
 * each obtained from its provider when get() is called. The constructor and create() only store
 * the two providers, and newInstance builds the repository directly from resolved values.
 */
package de.telreren.hpfoundation.modules.devices.transmitters;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TransmitterRepositoryV5_Factory implements Factory<TransmitterRepositoryV5> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  public TransmitterRepositoryV5_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public TransmitterRepositoryV5 get() {
    // Returns a new repository on each call. Whether the two dependencies are shared between
    // repositories depends only on how their providers are bound.
    return newInstance(currentSetupRepositoryProvider.get(), appFoundationProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point for wiring code.
   */
  public static TransmitterRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider) {
    return new TransmitterRepositoryV5_Factory(currentSetupRepositoryProvider, appFoundationProvider);
  }

  public static TransmitterRepositoryV5 newInstance(CurrentSetupRepository currentSetupRepository,
      AppFoundation appFoundation) {
    return new TransmitterRepositoryV5(currentSetupRepository, appFoundation);
  }
}
