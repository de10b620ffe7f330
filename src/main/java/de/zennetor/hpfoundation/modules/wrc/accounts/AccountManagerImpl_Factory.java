/*
 * Builds AccountManagerImpl for Dagger from nine dependencies: an OkHttpClient, InterceptorHelper,
 * HomePilotManager, AuthStateMachine, AccountRepository, HomePilotRepository, a Scheduler,
 * CurrentSetupRepository and RdmFirebaseMessageRepository. The constructor and create() only keep
 * the nine providers; get() resolves all of them at call time and hands them in order to
 * newInstance, which calls the AccountManagerImpl constructor. Because resolution is deferred,
 * building the factory does not by itself create any of these dependencies.
 */
package de.zennetor.hpfoundation.modules.wrc.accounts;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.homepilot.HomePilotManager;
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.push.RdmFirebaseMessageRepository;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.InterceptorHelper;
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@SuppressWarnings("ALL")
public final class AccountManagerImpl_Factory implements Factory<AccountManagerImpl> {
  /**
   * The HTTP client is injected rather than built here, so its interceptors and timeouts come from
   * wherever its binding is defined.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<InterceptorHelper> interceptorHelperProvider;

  private final Provider<HomePilotManager> homePilotManagerProvider;

  private final Provider<AuthStateMachine> stateMachineProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * The factory receives this as a plain Scheduler provider, so which Scheduler instance arrives
   * is decided by the component wiring that calls create().
   */
  private final Provider<Scheduler> authManagerSchedulerProvider;

  /**
   * CurrentSetupRepository is also a constructor input of the push message repository, so the
   * manager may reach it both directly and through that dependency.
   */
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  /**
   * This is the type whose own factory needs the setup repository, SharedPreferences,
   * AuthLoginInfo and the push API.
   */
  private final Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider;

  public AccountManagerImpl_Factory(Provider<OkHttpClient> clientProvider,
      Provider<InterceptorHelper> interceptorHelperProvider,
      Provider<HomePilotManager> homePilotManagerProvider,
      Provider<AuthStateMachine> stateMachineProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<Scheduler> authManagerSchedulerProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.interceptorHelperProvider = interceptorHelperProvider;
    this.homePilotManagerProvider = homePilotManagerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.authManagerSchedulerProvider = authManagerSchedulerProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.rdmFirebaseMessageRepositoryProvider = rdmFirebaseMessageRepositoryProvider;
  }

  @Override
  public AccountManagerImpl get() {
    // All nine providers are queried on every call, in the constructor's parameter order, and a
    // new AccountManagerImpl is built each time; two managers share a client or repository only if
    // those providers return the same object.
    return newInstance(clientProvider.get(), interceptorHelperProvider.get(), homePilotManagerProvider.get(), stateMachineProvider.get(), accountRepositoryProvider.get(), homePilotRepositoryProvider.get(), authManagerSchedulerProvider.get(), currentSetupRepositoryProvider.get(), rdmFirebaseMessageRepositoryProvider.get());
  }

  public static AccountManagerImpl_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<InterceptorHelper> interceptorHelperProvider,
      Provider<HomePilotManager> homePilotManagerProvider,
      Provider<AuthStateMachine> stateMachineProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<Scheduler> authManagerSchedulerProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider) {
    return new AccountManagerImpl_Factory(clientProvider, interceptorHelperProvider, homePilotManagerProvider, stateMachineProvider, accountRepositoryProvider, homePilotRepositoryProvider, authManagerSchedulerProvider, currentSetupRepositoryProvider, rdmFirebaseMessageRepositoryProvider);
  }

  public static AccountManagerImpl newInstance(OkHttpClient client,
      InterceptorHelper interceptorHelper, HomePilotManager homePilotManager,
      AuthStateMachine stateMachine, AccountRepository accountRepository,
      HomePilotRepository homePilotRepository, Scheduler authManagerScheduler,
      CurrentSetupRepository currentSetupRepository,
      RdmFirebaseMessageRepository rdmFirebaseMessageRepository) {
    // The order client, interceptor helper, HomePilot manager, state machine, account repository,
    // HomePilot repository, scheduler, setup repository, push repository must match the
    // AccountManagerImpl constructor.
    return new AccountManagerImpl(client, interceptorHelper, homePilotManager, stateMachine, accountRepository, homePilotRepository, authManagerScheduler, currentSetupRepository, rdmFirebaseMessageRepository);
  }
}
