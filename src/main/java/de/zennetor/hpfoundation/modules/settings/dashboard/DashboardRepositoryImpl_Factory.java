/*
 * Supplies DashboardRepositoryImpl to Dagger from a CurrentSetupRepository and a
 * HomePilotDatabase. The two providers are stored when the factory is made and resolved only
 * inside get(), which forwards the values through newInstance to the constructor, so each get()
 * builds a new DashboardRepositoryImpl.
 */
package de.zennetor.hpfoundation.modules.settings.dashboard;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DashboardRepositoryImpl_Factory implements Factory<DashboardRepositoryImpl> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  public DashboardRepositoryImpl_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
  }

  @Override
  public DashboardRepositoryImpl get() {
    // The setup repository goes first and the database second, the same order as the
    // DashboardRepositoryImpl constructor; the differing types keep a swap from compiling.
    return newInstance(currentSetupRepositoryProvider.get(), homePilotDatabaseProvider.get());
  }

  public static DashboardRepositoryImpl_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    return new DashboardRepositoryImpl_Factory(currentSetupRepositoryProvider, homePilotDatabaseProvider);
  }

  public static DashboardRepositoryImpl newInstance(CurrentSetupRepository currentSetupRepository,
      HomePilotDatabase homePilotDatabase) {
    return new DashboardRepositoryImpl(currentSetupRepository, homePilotDatabase);
  }
}
