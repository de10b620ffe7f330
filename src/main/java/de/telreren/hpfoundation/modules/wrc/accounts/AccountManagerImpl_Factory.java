/*
 * Builds AccountManagerImpl objects for Dagger from twelve dependencies. They include an
 * OkHttpClient, a base URL string, an AuthStateMachine, account and HomePilot repositories, an
 * RxJava Scheduler and two HomePilot use cases. The factory holds one provider per dependency and
 * reads each only when get() runs, so constructing the factory pulls no dependency. Each get()
 * passes the provider results, in a fixed order, to newInstance, which hands them unchanged to the
 * AccountManagerImpl constructor. No built object is cached here.
 */
package de.telreren.hpfoundation.modules.wrc.accounts;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotManager;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotsUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.SetCurrentHomePilotUseCase;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.push.RdmFirebaseMessageRepository;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.InterceptorHelper;
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@SuppressWarnings("ALL")
public final class AccountManagerImpl_Factory implements Factory<AccountManagerImpl> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<InterceptorHelper> interceptorHelperProvider;

  /**
   * A bare String provider: the type alone does not say which string this is, so
   * AccountManagerImpl receives whatever the wiring binds here, as its third argument.
   */
  private final Provider<String> wrcBaseUrlProvider;

  private final Provider<HomePilotManager> homePilotManagerProvider;

  /**
   * Provider of the AuthStateMachine, the fifth argument. It is read afresh on each get(), so the
   * manager gets whatever instance the provider returns at that time.
   */
  private final Provider<AuthStateMachine> stateMachineProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * The RxJava Scheduler handed to the manager as its eighth argument.
   */
  private final Provider<Scheduler> authManagerSchedulerProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider;

  private final Provider<SetCurrentHomePilotUseCase> setCurrentHomePilotUseCaseProvider;

  /**
   * Last of the twelve providers. It is read last in get(), only after all the others have
   * succeeded.
   */
  private final Provider<RefreshHomePilotsUseCase> refreshHomePilotsUseCaseProvider;

  /**
   * Stores all twelve providers as given, without null checks; a null provider shows up as a
   * NullPointerException only once get() calls it.
   */
  public AccountManagerImpl_Factory(Provider<OkHttpClient> clientProvider,
      Provider<InterceptorHelper> interceptorHelperProvider, Provider<String> wrcBaseUrlProvider,
      Provider<HomePilotManager> homePilotManagerProvider,
      Provider<AuthStateMachine> stateMachineProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<Scheduler> authManagerSchedulerProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider,
      Provider<SetCurrentHomePilotUseCase> setCurrentHomePilotUseCaseProvider,
      Provider<RefreshHomePilotsUseCase> refreshHomePilotsUseCaseProvider) {
    this.clientProvider = clientProvider;
    this.interceptorHelperProvider = interceptorHelperProvider;
    this.wrcBaseUrlProvider = wrcBaseUrlProvider;
    this.homePilotManagerProvider = homePilotManagerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.authManagerSchedulerProvider = authManagerSchedulerProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.rdmFirebaseMessageRepositoryProvider = rdmFirebaseMessageRepositoryProvider;
    this.setCurrentHomePilotUseCaseProvider = setCurrentHomePilotUseCaseProvider;
    this.refreshHomePilotsUseCaseProvider = refreshHomePilotsUseCaseProvider;
  }

  /**
   * Calls the twelve providers left to right in declaration order, as Java evaluates arguments. If
   * one throws, the later providers are never called and no manager is built. Every successful
   * call yields a new AccountManagerImpl.
   */
  @Override
  public AccountManagerImpl get() {
    return newInstance(clientProvider.get(), interceptorHelperProvider.get(), wrcBaseUrlProvider.get(), homePilotManagerProvider.get(), stateMachineProvider.get(), accountRepositoryProvider.get(), homePilotRepositoryProvider.get(), authManagerSchedulerProvider.get(), currentSetupRepositoryProvider.get(), rdmFirebaseMessageRepositoryProvider.get(), setCurrentHomePilotUseCaseProvider.get(), refreshHomePilotsUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, taking the same twelve providers in the same order.
   */
  public static AccountManagerImpl_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<InterceptorHelper> interceptorHelperProvider, Provider<String> wrcBaseUrlProvider,
      Provider<HomePilotManager> homePilotManagerProvider,
      Provider<AuthStateMachine> stateMachineProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<Scheduler> authManagerSchedulerProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider,
      Provider<SetCurrentHomePilotUseCase> setCurrentHomePilotUseCaseProvider,
      Provider<RefreshHomePilotsUseCase> refreshHomePilotsUseCaseProvider) {
    return new AccountManagerImpl_Factory(clientProvider, interceptorHelperProvider, wrcBaseUrlProvider, homePilotManagerProvider, stateMachineProvider, accountRepositoryProvider, homePilotRepositoryProvider, authManagerSchedulerProvider, currentSetupRepositoryProvider, rdmFirebaseMessageRepositoryProvider, setCurrentHomePilotUseCaseProvider, refreshHomePilotsUseCaseProvider);
  }

  /**
   * Passes its twelve arguments to the AccountManagerImpl constructor unchanged and in the same
   * order. Callers that already hold every dependency can use it to skip the providers.
   */
  public static AccountManagerImpl newInstance(OkHttpClient client,
      InterceptorHelper interceptorHelper, String wrcBaseUrl, HomePilotManager homePilotManager,
      AuthStateMachine stateMachine, AccountRepository accountRepository,
      HomePilotRepository homePilotRepository, Scheduler authManagerScheduler,
      CurrentSetupRepository currentSetupRepository,
      RdmFirebaseMessageRepository rdmFirebaseMessageRepository,
      SetCurrentHomePilotUseCase setCurrentHomePilotUseCase,
      RefreshHomePilotsUseCase refreshHomePilotsUseCase) {
    return new AccountManagerImpl(client, interceptorHelper, wrcBaseUrl, homePilotManager, stateMachine, accountRepository, homePilotRepository, authManagerScheduler, currentSetupRepository, rdmFirebaseMessageRepository, setCurrentHomePilotUseCase, refreshHomePilotsUseCase);
  }
}
