/*
 * Builds an AlarmModeRepositoryV5 for Dagger from the same two inputs the V4 factory uses, a
 * CurrentSetupRepository and the AppFoundation. get() resolves both providers on each call and
 * hands them to newInstance, which calls the constructor. The factory keeps no repository, so
 * reuse across injections relies on component scoping.
 */
package de.telreren.hpfoundation.modules.alarms;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AlarmModeRepositoryV5_Factory implements Factory<AlarmModeRepositoryV5> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  public AlarmModeRepositoryV5_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public AlarmModeRepositoryV5 get() {
    // Each call queries both providers again and returns a freshly constructed
    // AlarmModeRepositoryV5.
    return newInstance(currentSetupRepositoryProvider.get(), appFoundationProvider.get());
  }

  public static AlarmModeRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider) {
    return new AlarmModeRepositoryV5_Factory(currentSetupRepositoryProvider, appFoundationProvider);
  }

  /**
   * Static constructor wrapper that needs no providers; the argument order matches the
   * AlarmModeRepositoryV5 constructor.
   */
  public static AlarmModeRepositoryV5 newInstance(CurrentSetupRepository currentSetupRepository,
      AppFoundation appFoundation) {
    return new AlarmModeRepositoryV5(currentSetupRepository, appFoundation);
  }
}
