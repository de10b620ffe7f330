/*
 * Supplies NewsRepositoryImpl objects from five Providers: HomePilotRepository,
 * CurrentSetupRepository, NewsApi, RefreshHomePilotFirmwareVersionAndPlatformUseCase and
 * AppFoundation. create() stores the Providers in a new factory. Each get() resolves all five in
 * that order and newInstance() passes the results to the constructor. This class therefore reuses
 * no repository between get() calls.
 */
package de.telreren.hpfoundation.modules.news;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotFirmwareVersionAndPlatformUseCase;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  /**
   * NewsApi arrives as a ready object from its Provider; this factory does not construct it.
   */
  private final Provider<NewsApi> newsApiProvider;

  /**
   * The built NewsRepositoryImpl receives this use case already resolved, so the use case is
   * obtained at the moment get() runs, not later on first use.
   */
  private final Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider;

  /**
   * AppFoundation is resolved last. Any earlier provider that throws stops get() before this one
   * is asked.
   */
  private final Provider<AppFoundation> appFoundationProvider;

  public NewsRepositoryImpl_Factory(Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<NewsApi> newsApiProvider,
      Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider,
      Provider<AppFoundation> appFoundationProvider) {
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.newsApiProvider = newsApiProvider;
    this.refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider = refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider;
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public NewsRepositoryImpl get() {
    return newInstance(homePilotRepositoryProvider.get(), currentSetupRepositoryProvider.get(), newsApiProvider.get(), refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider.get(), appFoundationProvider.get());
  }

  public static NewsRepositoryImpl_Factory create(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<NewsApi> newsApiProvider,
      Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider,
      Provider<AppFoundation> appFoundationProvider) {
    return new NewsRepositoryImpl_Factory(homePilotRepositoryProvider, currentSetupRepositoryProvider, newsApiProvider, refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider, appFoundationProvider);
  }

  /**
   * Static route to the constructor with resolved arguments, in the same order as get(), for
   * direct construction without Providers.
   */
  public static NewsRepositoryImpl newInstance(HomePilotRepository homePilotRepository,
      CurrentSetupRepository currentSetupRepository, NewsApi newsApi,
      RefreshHomePilotFirmwareVersionAndPlatformUseCase refreshHomePilotFirmwareVersionAndPlatformUseCase,
      AppFoundation appFoundation) {
    return new NewsRepositoryImpl(homePilotRepository, currentSetupRepository, newsApi, refreshHomePilotFirmwareVersionAndPlatformUseCase, appFoundation);
  }
}
