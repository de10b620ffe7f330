/*
 * Builds RefreshRepository for Dagger from three providers: the current setup repository, the
 * SetupAwareRepositoriesFactory and the ApiGenerator. create stores the providers in a new
 * factory. get reads one value from each provider and passes them to newInstance, which is the
 * direct constructor call.
 */
package de.zennetor.hpfoundation.modules.devices;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.network.SetupAwareRepositoriesFactory;
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RefreshRepository_Factory implements Factory<RefreshRepository> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  /**
   * The value handed over is itself a SetupAwareRepositoriesFactory. This field only passes it on
   * to the repository and builds nothing from it.
   */
  private final Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider;

  private final Provider<ApiGenerator> apiGeneratorProvider;

  public RefreshRepository_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider,
      Provider<ApiGenerator> apiGeneratorProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.repositoriesFactoryProvider = repositoriesFactoryProvider;
    this.apiGeneratorProvider = apiGeneratorProvider;
  }

  @Override
  public RefreshRepository get() {
    // Every call reads all three providers and constructs a new RefreshRepository. The values go
    // in constructor order: setup repository, repositories factory, API generator.
    return newInstance(currentSetupRepositoryProvider.get(), repositoriesFactoryProvider.get(), apiGeneratorProvider.get());
  }

  public static RefreshRepository_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider,
      Provider<ApiGenerator> apiGeneratorProvider) {
    return new RefreshRepository_Factory(currentSetupRepositoryProvider, repositoriesFactoryProvider, apiGeneratorProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the repository without going through
   * providers.
   */
  public static RefreshRepository newInstance(CurrentSetupRepository currentSetupRepository,
      SetupAwareRepositoriesFactory repositoriesFactory, ApiGenerator apiGenerator) {
    return new RefreshRepository(currentSetupRepository, repositoriesFactory, apiGenerator);
  }
}
