/*
 * Supplies RefreshHomePilotReachabilityUseCase instances to Dagger from eight Providers, the most
 * of any factory in this package. They cover connectivity monitoring, the repository, the API
 * generator provider, the local-address update, two IP lookups and two connection checks. get()
 * resolves every Provider once, in field order, and passes the eight values by position to
 * newInstance, which calls the use case constructor. create() and the public constructor build
 * identical factories, and the factory holds nothing but these final Provider fields.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor;
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.CheckLocalConnectionWorkingUseCase;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RefreshHomePilotReachabilityUseCase_Factory implements Factory<RefreshHomePilotReachabilityUseCase> {
  private final Provider<NetworkConnectivityMonitor> networkMonitorProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * This is a Provider of a HomePilotApiGeneratorProvider. Its get() returns that provider object
   * itself, which the use case receives unchanged.
   */
  private final Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider;

  /**
   * If UpdateHomePilotLocalAddressUseCase_Factory in this package backs this Provider, resolving
   * it also asks for the repository, the current setup repository and a
   * ClearConnectionSessionUseCase.
   */
  private final Provider<UpdateHomePilotLocalAddressUseCase> updateHomePilotLocalAddressUseCaseProvider;

  private final Provider<CheckHomePilotRegisteredAndOnlineUseCase> checkHomePilotRegisteredAndOnlineUseCaseProvider;

  /**
   * Both IP lookup use cases are injected side by side. The factory's only ordering between them
   * is that get() resolves the Wrc one before the auto-discovery one.
   */
  private final Provider<GetHomePilotIpViaWrcUseCase> getHomePilotIpViaWrcUseCaseProvider;

  private final Provider<GetHomePilotIpViaAutoDiscoveryUseCase> getHomePilotIpViaAutoDiscoveryUseCaseProvider;

  private final Provider<CheckLocalConnectionWorkingUseCase> checkLocalConnectionWorkingUseCaseProvider;

  public RefreshHomePilotReachabilityUseCase_Factory(
      Provider<NetworkConnectivityMonitor> networkMonitorProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<UpdateHomePilotLocalAddressUseCase> updateHomePilotLocalAddressUseCaseProvider,
      Provider<CheckHomePilotRegisteredAndOnlineUseCase> checkHomePilotRegisteredAndOnlineUseCaseProvider,
      Provider<GetHomePilotIpViaWrcUseCase> getHomePilotIpViaWrcUseCaseProvider,
      Provider<GetHomePilotIpViaAutoDiscoveryUseCase> getHomePilotIpViaAutoDiscoveryUseCaseProvider,
      Provider<CheckLocalConnectionWorkingUseCase> checkLocalConnectionWorkingUseCaseProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.homePilotApiGeneratorProvider = homePilotApiGeneratorProvider;
    this.updateHomePilotLocalAddressUseCaseProvider = updateHomePilotLocalAddressUseCaseProvider;
    this.checkHomePilotRegisteredAndOnlineUseCaseProvider = checkHomePilotRegisteredAndOnlineUseCaseProvider;
    this.getHomePilotIpViaWrcUseCaseProvider = getHomePilotIpViaWrcUseCaseProvider;
    this.getHomePilotIpViaAutoDiscoveryUseCaseProvider = getHomePilotIpViaAutoDiscoveryUseCaseProvider;
    this.checkLocalConnectionWorkingUseCaseProvider = checkLocalConnectionWorkingUseCaseProvider;
  }

  @Override
  public RefreshHomePilotReachabilityUseCase get() {
    // All eight lookups finish before the constructor runs, so a failure in any Provider leaves no
    // partly built use case. If the seventh lookup throws, for example, the six before it have
    // still run and may have built their own objects.
    return newInstance(networkMonitorProvider.get(), homePilotRepositoryProvider.get(), homePilotApiGeneratorProvider.get(), updateHomePilotLocalAddressUseCaseProvider.get(), checkHomePilotRegisteredAndOnlineUseCaseProvider.get(), getHomePilotIpViaWrcUseCaseProvider.get(), getHomePilotIpViaAutoDiscoveryUseCaseProvider.get(), checkLocalConnectionWorkingUseCaseProvider.get());
  }

  public static RefreshHomePilotReachabilityUseCase_Factory create(
      Provider<NetworkConnectivityMonitor> networkMonitorProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<UpdateHomePilotLocalAddressUseCase> updateHomePilotLocalAddressUseCaseProvider,
      Provider<CheckHomePilotRegisteredAndOnlineUseCase> checkHomePilotRegisteredAndOnlineUseCaseProvider,
      Provider<GetHomePilotIpViaWrcUseCase> getHomePilotIpViaWrcUseCaseProvider,
      Provider<GetHomePilotIpViaAutoDiscoveryUseCase> getHomePilotIpViaAutoDiscoveryUseCaseProvider,
      Provider<CheckLocalConnectionWorkingUseCase> checkLocalConnectionWorkingUseCaseProvider) {
    return new RefreshHomePilotReachabilityUseCase_Factory(networkMonitorProvider, homePilotRepositoryProvider, homePilotApiGeneratorProvider, updateHomePilotLocalAddressUseCaseProvider, checkHomePilotRegisteredAndOnlineUseCaseProvider, getHomePilotIpViaWrcUseCaseProvider, getHomePilotIpViaAutoDiscoveryUseCaseProvider, checkLocalConnectionWorkingUseCaseProvider);
  }

  /**
   * newInstance takes already-built dependencies in the same order as the use case constructor.
   * Tests or other factories can use it to construct the use case without any Provider.
   */
  public static RefreshHomePilotReachabilityUseCase newInstance(
      NetworkConnectivityMonitor networkMonitor, HomePilotRepository homePilotRepository,
      HomePilotApiGeneratorProvider homePilotApiGeneratorProvider,
      UpdateHomePilotLocalAddressUseCase updateHomePilotLocalAddressUseCase,
      CheckHomePilotRegisteredAndOnlineUseCase checkHomePilotRegisteredAndOnlineUseCase,
      GetHomePilotIpViaWrcUseCase getHomePilotIpViaWrcUseCase,
      GetHomePilotIpViaAutoDiscoveryUseCase getHomePilotIpViaAutoDiscoveryUseCase,
      CheckLocalConnectionWorkingUseCase checkLocalConnectionWorkingUseCase) {
    return new RefreshHomePilotReachabilityUseCase(networkMonitor, homePilotRepository, homePilotApiGeneratorProvider, updateHomePilotLocalAddressUseCase, checkHomePilotRegisteredAndOnlineUseCase, getHomePilotIpViaWrcUseCase, getHomePilotIpViaAutoDiscoveryUseCase, checkLocalConnectionWorkingUseCase);
  }
}
