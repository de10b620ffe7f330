/*
 * Builds HomePilotRepository objects from thirteen providers. They cover the AppFoundation,
 * network connectivity monitoring, an I/O coroutine dispatcher, the Android Application, the
 * WrcApi, an API generator provider, the current-setup and user-data repositories, a setup-aware
 * repositories factory, a SaltedPasswordProvider, the auth state machine, a Jackson ObjectMapper
 * and a feedback broadcaster. The providers are stored at construction and resolved together in
 * get(). Their values go positionally to newInstance and from there to the repository constructor,
 * so each get() creates a new repository.
 */
package de.telreren.hpfoundation.modules.homepilot;

import android.app.Application;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster;
import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor;
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory;
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider;
import de.telreren.hpfoundation.modules.persistence.UserDataRepository;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.wrc.WrcApi;
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings("ALL")
public final class HomePilotRepository_Factory implements Factory<HomePilotRepository> {
  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<NetworkConnectivityMonitor> networkMonitorProvider;

  /**
   * The dispatcher is handed over as a value, so the repository keeps the one resolved when it was
   * created.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The Application serves as the repository's context. The same Application type also feeds
   * FeedbackBroadcaster through its own factory.
   */
  private final Provider<Application> contextProvider;

  private final Provider<WrcApi> wrcApiProvider;

  private final Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider;

  /**
   * SaltedPasswordProvider has a no-argument factory whose get() builds a new instance each time.
   * Whether this provider reuses one instance depends on its binding.
   */
  private final Provider<SaltedPasswordProvider> saltedPasswordProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<AuthStateMachine> authStateMachineProvider;

  /**
   * The ObjectMapper is passed as already resolved, so the repository gets no way to obtain
   * another one later.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * FeedbackBroadcaster itself depends on the Application, so resolving it may resolve the
   * Application a second time within one get() call.
   */
  private final Provider<FeedbackBroadcaster> feedbackBroadcasterProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory is cheap and cannot fail on
   * a dependency.
   */
  public HomePilotRepository_Factory(Provider<AppFoundation> appFoundationProvider,
      Provider<NetworkConnectivityMonitor> networkMonitorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Application> contextProvider,
      Provider<WrcApi> wrcApiProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider,
      Provider<SaltedPasswordProvider> saltedPasswordProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<AuthStateMachine> authStateMachineProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider) {
    this.appFoundationProvider = appFoundationProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.wrcApiProvider = wrcApiProvider;
    this.homePilotApiGeneratorProvider = homePilotApiGeneratorProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.repositoriesFactoryProvider = repositoriesFactoryProvider;
    this.saltedPasswordProvider = saltedPasswordProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.authStateMachineProvider = authStateMachineProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.feedbackBroadcasterProvider = feedbackBroadcasterProvider;
  }

  @Override
  public HomePilotRepository get() {
    // Resolution runs left to right, from appFoundation to feedbackBroadcaster. A throwing
    // provider stops the chain, and the values resolved before it go unused.
    return newInstance(appFoundationProvider.get(), networkMonitorProvider.get(), ioDispatcherProvider.get(), contextProvider.get(), wrcApiProvider.get(), homePilotApiGeneratorProvider.get(), currentSetupRepositoryProvider.get(), repositoriesFactoryProvider.get(), saltedPasswordProvider.get(), userDataRepositoryProvider.get(), authStateMachineProvider.get(), objectMapperProvider.get(), feedbackBroadcasterProvider.get());
  }

  /**
   * Takes the same thirteen providers, in the same order, as the constructor it delegates to.
   */
  public static HomePilotRepository_Factory create(Provider<AppFoundation> appFoundationProvider,
      Provider<NetworkConnectivityMonitor> networkMonitorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Application> contextProvider,
      Provider<WrcApi> wrcApiProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider,
      Provider<SaltedPasswordProvider> saltedPasswordProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<AuthStateMachine> authStateMachineProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider) {
    return new HomePilotRepository_Factory(appFoundationProvider, networkMonitorProvider, ioDispatcherProvider, contextProvider, wrcApiProvider, homePilotApiGeneratorProvider, currentSetupRepositoryProvider, repositoriesFactoryProvider, saltedPasswordProvider, userDataRepositoryProvider, authStateMachineProvider, objectMapperProvider, feedbackBroadcasterProvider);
  }

  /**
   * Builds the repository directly from resolved values. Its parameter list, the fields, the
   * constructor, create() and the call in get() must all stay in the order of the repository
   * constructor.
   */
  public static HomePilotRepository newInstance(AppFoundation appFoundation,
      NetworkConnectivityMonitor networkMonitor, CoroutineDispatcher ioDispatcher,
      Application context, WrcApi wrcApi,
      HomePilotApiGeneratorProvider homePilotApiGeneratorProvider,
      CurrentSetupRepository currentSetupRepository,
      SetupAwareRepositoriesFactory repositoriesFactory,
      SaltedPasswordProvider saltedPasswordProvider, UserDataRepository userDataRepository,
      AuthStateMachine authStateMachine, ObjectMapper objectMapper,
      FeedbackBroadcaster feedbackBroadcaster) {
    return new HomePilotRepository(appFoundation, networkMonitor, ioDispatcher, context, wrcApi, homePilotApiGeneratorProvider, currentSetupRepository, repositoriesFactory, saltedPasswordProvider, userDataRepository, authStateMachine, objectMapper, feedbackBroadcaster);
  }
}
