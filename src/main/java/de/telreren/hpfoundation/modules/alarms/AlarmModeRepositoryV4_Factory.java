/*
 * Builds an AlarmModeRepositoryV4 for Dagger from a CurrentSetupRepository and the AppFoundation.
 * get() resolves both providers and calls newInstance, which invokes the constructor directly; no
 * instance is cached here, so sharing one repository depends on a scope in the component. create()
 * only stores the two providers.
 */
package de.telreren.hpfoundation.modules.alarms;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AlarmModeRepositoryV4_Factory implements Factory<AlarmModeRepositoryV4> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  public AlarmModeRepositoryV4_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public AlarmModeRepositoryV4 get() {
    // Providers are resolved in constructor order, current setup first, then AppFoundation; each
    // call produces a new repository.
    return newInstance(currentSetupRepositoryProvider.get(), appFoundationProvider.get());
  }

  public static AlarmModeRepositoryV4_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider) {
    return new AlarmModeRepositoryV4_Factory(currentSetupRepositoryProvider, appFoundationProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without going through
   * providers; arguments are passed in the constructor's order.
   */
  public static AlarmModeRepositoryV4 newInstance(CurrentSetupRepository currentSetupRepository,
      AppFoundation appFoundation) {
    return new AlarmModeRepositoryV4(currentSetupRepository, appFoundation);
  }
}
