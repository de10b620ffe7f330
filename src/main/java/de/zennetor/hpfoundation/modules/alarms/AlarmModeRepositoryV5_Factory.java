/*
 * Builds AlarmModeRepositoryV5 objects for Dagger from two providers, one for the current setup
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
public final class AlarmModeRepositoryV5_Factory implements Factory<AlarmModeRepositoryV5> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  public AlarmModeRepositoryV5_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
  }

  @Override
  public AlarmModeRepositoryV5 get() {
    // Both providers are read on every call, so each get constructs a new repository. Only the
    // provider bindings decide whether the setup repository and database are shared. The arguments
    // follow constructor order, setup repository first.
    return newInstance(currentSetupRepositoryProvider.get(), homePilotDatabaseProvider.get());
  }

  public static AlarmModeRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    return new AlarmModeRepositoryV5_Factory(currentSetupRepositoryProvider, homePilotDatabaseProvider);
  }

  public static AlarmModeRepositoryV5 newInstance(CurrentSetupRepository currentSetupRepository,
      HomePilotDatabase homePilotDatabase) {
    return new AlarmModeRepositoryV5(currentSetupRepository, homePilotDatabase);
  }
}
