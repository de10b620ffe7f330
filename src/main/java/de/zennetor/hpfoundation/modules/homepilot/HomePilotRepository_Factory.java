/*
 * Supplies HomePilotRepository from fourteen providers: the Application context, database,
 * ApiGenerator, WrcApi, HomePilotApiGeneratorProvider, setup repository, repositories factory,
 * SaltedPasswordProvider, user data, auth state machine, ObjectMapper, connectivity monitor,
 * feedback broadcaster and discovery repository. The constructor and create only store the
 * providers. get() resolves all fourteen in declaration order, and newInstance hands them to the
 * constructor unchanged.
 */
package de.zennetor.hpfoundation.modules.homepilot;

import android.app.Application;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster;
import de.zennetor.hpfoundation.modules.network.NetworkConnectivityMonitor;
import de.zennetor.hpfoundation.modules.network.SetupAwareRepositoriesFactory;
import de.zennetor.hpfoundation.modules.network.discovery.HpDiscoveryRepository;
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator;
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.wrc.WrcApi;
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomePilotRepository_Factory implements Factory<HomePilotRepository> {
  /**
   * Supplies the Application, which the repository receives as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  /**
   * Both an ApiGenerator and a HomePilotApiGeneratorProvider are injected. They are distinct types
   * and reach the constructor as separate arguments.
   */
  private final Provider<ApiGenerator> apiGeneratorProvider;

  private final Provider<WrcApi> wrcApiProvider;

  private final Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider;

  /**
   * SaltedPasswordProvider sits in this factory's own package, hence no import. The field is a
   * Provider of that type, so get() passes on the SaltedPasswordProvider instance itself.
   */
  private final Provider<SaltedPasswordProvider> saltedPasswordProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<AuthStateMachine> authStateMachineProvider;

  /**
   * Whether this ObjectMapper is shared with other classes depends on the provider, not on this
   * factory.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<NetworkConnectivityMonitor> networkMonitorProvider;

  private final Provider<FeedbackBroadcaster> feedbackBroadcasterProvider;

  private final Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider;

  /**
   * No null checks are made. A null provider fails only when get() calls it, with a
   * NullPointerException.
   */
  public HomePilotRepository_Factory(Provider<Application> contextProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<ApiGenerator> apiGeneratorProvider, Provider<WrcApi> wrcApiProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider,
      Provider<SaltedPasswordProvider> saltedPasswordProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<AuthStateMachine> authStateMachineProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<NetworkConnectivityMonitor> networkMonitorProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.wrcApiProvider = wrcApiProvider;
    this.homePilotApiGeneratorProvider = homePilotApiGeneratorProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.repositoriesFactoryProvider = repositoriesFactoryProvider;
    this.saltedPasswordProvider = saltedPasswordProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.authStateMachineProvider = authStateMachineProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.feedbackBroadcasterProvider = feedbackBroadcasterProvider;
    this.hpDiscoveryRepositoryProvider = hpDiscoveryRepositoryProvider;
  }

  @Override
  public HomePilotRepository get() {
    // Each get() makes fourteen provider calls, left to right. If any provider throws, the chain
    // stops before the later providers run and no repository is built. Every successful call
    // constructs a new HomePilotRepository.
    return newInstance(contextProvider.get(), homePilotDatabaseProvider.get(), apiGeneratorProvider.get(), wrcApiProvider.get(), homePilotApiGeneratorProvider.get(), currentSetupRepositoryProvider.get(), repositoriesFactoryProvider.get(), saltedPasswordProvider.get(), userDataRepositoryProvider.get(), authStateMachineProvider.get(), objectMapperProvider.get(), networkMonitorProvider.get(), feedbackBroadcasterProvider.get(), hpDiscoveryRepositoryProvider.get());
  }

  /**
   * Static wrapper over the constructor that returns a new factory on each call.
   */
  public static HomePilotRepository_Factory create(Provider<Application> contextProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<ApiGenerator> apiGeneratorProvider, Provider<WrcApi> wrcApiProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider,
      Provider<SaltedPasswordProvider> saltedPasswordProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<AuthStateMachine> authStateMachineProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<NetworkConnectivityMonitor> networkMonitorProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider) {
    return new HomePilotRepository_Factory(contextProvider, homePilotDatabaseProvider, apiGeneratorProvider, wrcApiProvider, homePilotApiGeneratorProvider, currentSetupRepositoryProvider, repositoriesFactoryProvider, saltedPasswordProvider, userDataRepositoryProvider, authStateMachineProvider, objectMapperProvider, networkMonitorProvider, feedbackBroadcasterProvider, hpDiscoveryRepositoryProvider);
  }

  /**
   * The parameter order mirrors the constructor. All fourteen types differ, so a mistaken reorder
   * fails to compile. Adding or removing a dependency means updating the field list, constructor,
   * create, get and this method together.
   */
  public static HomePilotRepository newInstance(Application context,
      HomePilotDatabase homePilotDatabase, ApiGenerator apiGenerator, WrcApi wrcApi,
      HomePilotApiGeneratorProvider homePilotApiGeneratorProvider,
      CurrentSetupRepository currentSetupRepository,
      SetupAwareRepositoriesFactory repositoriesFactory,
      SaltedPasswordProvider saltedPasswordProvider, UserDataRepository userDataRepository,
      AuthStateMachine authStateMachine, ObjectMapper objectMapper,
      NetworkConnectivityMonitor networkMonitor, FeedbackBroadcaster feedbackBroadcaster,
      HpDiscoveryRepository hpDiscoveryRepository) {
    return new HomePilotRepository(context, homePilotDatabase, apiGenerator, wrcApi, homePilotApiGeneratorProvider, currentSetupRepository, repositoriesFactory, saltedPasswordProvider, userDataRepository, authStateMachine, objectMapper, networkMonitor, feedbackBroadcaster, hpDiscoveryRepository);
  }
}
