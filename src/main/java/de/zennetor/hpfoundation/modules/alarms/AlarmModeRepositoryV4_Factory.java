/*
 * Builds AlarmModeRepositoryV4 objects for Dagger from two providers, one for the current setup
 * repository and one for the HomePilot database. The static create wraps the providers in a new
 * factory. get pulls one value from each provider and hands them to newInstance, which calls the
 * constructor directly and needs no providers.
 */
package de.zennetor.hpfoundation.modules.alarms;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AlarmModeRepositoryV4_Factory implements Factory<AlarmModeRepositoryV4> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  public AlarmModeRepositoryV4_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
  }

  @Override
  public AlarmModeRepositoryV4 get() {
    // Both providers are read on every call, so each get constructs a new repository. Only the
    // provider bindings decide whether the setup repository and database are shared. The arguments
    // follow constructor order, setup repository first.
    return newInstance(currentSetupRepositoryProvider.get(), homePilotDatabaseProvider.get());
  }

  public static AlarmModeRepositoryV4_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    return new AlarmModeRepositoryV4_Factory(currentSetupRepositoryProvider, homePilotDatabaseProvider);
  }

  public static AlarmModeRepositoryV4 newInstance(CurrentSetupRepository currentSetupRepository,
      HomePilotDatabase homePilotDatabase) {
    return new AlarmModeRepositoryV4(currentSetupRepository, homePilotDatabase);
  }
}
