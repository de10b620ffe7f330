/*
 * Supplies TransmitterRepositoryV5 from a CurrentSetupRepository provider and a HomePilotDatabase
 * provider. The constructor and create only keep the providers. get() resolves both and passes
 * them through newInstance to the constructor.
 */
package de.zennetor.hpfoundation.modules.devices.transmitters;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TransmitterRepositoryV5_Factory implements Factory<TransmitterRepositoryV5> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  public TransmitterRepositoryV5_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
  }

  @Override
  public TransmitterRepositoryV5 get() {
    // The setup repository is fetched first, then the database. If either provider throws, no
    // repository is built; otherwise each call returns a new instance, because nothing is cached
    // here.
    return newInstance(currentSetupRepositoryProvider.get(), homePilotDatabaseProvider.get());
  }

  public static TransmitterRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    return new TransmitterRepositoryV5_Factory(currentSetupRepositoryProvider, homePilotDatabaseProvider);
  }

  /**
   * For a caller that already holds both dependencies. The parameter order mirrors the
   * constructor.
   */
  public static TransmitterRepositoryV5 newInstance(CurrentSetupRepository currentSetupRepository,
      HomePilotDatabase homePilotDatabase) {
    return new TransmitterRepositoryV5(currentSetupRepository, homePilotDatabase);
  }
}
