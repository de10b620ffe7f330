/*
 * Builds NewsRepositoryImpl from a HomePilotRepository, a CurrentSetupRepository, a NewsApi and a
 * HomePilotDatabase. The factory stores a provider for each, and get resolves all four before
 * calling the constructor through newInstance, so the repository receives concrete objects rather
 * than providers. create offers the same construction as the public constructor.
 */
package de.zennetor.hpfoundation.modules.news;

import dagger.internal.Factory;

import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;

import javax.inject.Provider;

public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<NewsApi> newsApiProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  public NewsRepositoryImpl_Factory(Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<NewsApi> newsApiProvider, Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.newsApiProvider = newsApiProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
  }

  /**
   * Every call resolves all four providers, HomePilotRepository first and HomePilotDatabase last,
   * and returns a new NewsRepositoryImpl. Nothing is cached in this factory.
   */
  @Override
  public NewsRepositoryImpl get() {
    return newInstance(homePilotRepositoryProvider.get(), currentSetupRepositoryProvider.get(), newsApiProvider.get(), homePilotDatabaseProvider.get());
  }

  public static NewsRepositoryImpl_Factory create(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<NewsApi> newsApiProvider, Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    return new NewsRepositoryImpl_Factory(homePilotRepositoryProvider, currentSetupRepositoryProvider, newsApiProvider, homePilotDatabaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all four objects. The argument order
   * must stay aligned with the NewsRepositoryImpl constructor.
   */
  public static NewsRepositoryImpl newInstance(HomePilotRepository homePilotRepository,
      CurrentSetupRepository currentSetupRepository, NewsApi newsApi,
      HomePilotDatabase homePilotDatabase) {
    return new NewsRepositoryImpl(homePilotRepository, currentSetupRepository, newsApi, homePilotDatabase);
  }
}
