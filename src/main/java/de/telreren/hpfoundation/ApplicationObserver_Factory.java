/*
 * Builds ApplicationObserver instances for Dagger. The constructor stores seven providers. Each
 * get() call pulls one value from every provider and hands them to newInstance, which runs the
 * ApplicationObserver constructor. create() wraps a set of providers in a new factory, while
 * newInstance lets a caller that already holds the dependencies skip the providers. Nothing is
 * cached here, so every get() yields a new ApplicationObserver.
 */
package de.telreren.hpfoundation;

import android.app.Application;

import dagger.internal.Factory;

import de.telreren.hpfoundation.modules.network.session.domain.usecase.ClearConnectionSessionUseCase;
import de.telreren.hpfoundation.modules.poll.PollManager;
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepositoryImpl;
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationObserver_Factory implements Factory<ApplicationObserver> {
  /**
   * Providers are held rather than resolved at construction, so dependencies are fetched only when
   * get() runs, not when the factory is built.
   */
  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<Application> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider;

  private final Provider<PollManager> pollManagerProvider;

  private final Provider<AccountRepositoryImpl> accountRepositoryProvider;

  private final Provider<AuthStateMachine> authStateMachineProvider;

  public ApplicationObserver_Factory(Provider<AppFoundation> appFoundationProvider,
      Provider<Application> contextProvider, Provider<CoroutineScope> applicationScopeProvider,
      Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider,
      Provider<PollManager> pollManagerProvider,
      Provider<AccountRepositoryImpl> accountRepositoryProvider,
      Provider<AuthStateMachine> authStateMachineProvider) {
    this.appFoundationProvider = appFoundationProvider;
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.clearConnectionSessionUseCaseProvider = clearConnectionSessionUseCaseProvider;
    this.pollManagerProvider = pollManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authStateMachineProvider = authStateMachineProvider;
  }

  @Override
  public ApplicationObserver get() {
    // Providers are queried in constructor-argument order; if any of them throws, no
    // ApplicationObserver is created and the exception reaches the caller.
    return newInstance(appFoundationProvider.get(), contextProvider.get(), applicationScopeProvider.get(), clearConnectionSessionUseCaseProvider.get(), pollManagerProvider.get(), accountRepositoryProvider.get(), authStateMachineProvider.get());
  }

  /**
   * Returns a fresh factory on each call and does not check the providers, so a null provider only
   * shows up as a NullPointerException once get() runs.
   */
  public static ApplicationObserver_Factory create(Provider<AppFoundation> appFoundationProvider,
      Provider<Application> contextProvider, Provider<CoroutineScope> applicationScopeProvider,
      Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider,
      Provider<PollManager> pollManagerProvider,
      Provider<AccountRepositoryImpl> accountRepositoryProvider,
      Provider<AuthStateMachine> authStateMachineProvider) {
    return new ApplicationObserver_Factory(appFoundationProvider, contextProvider, applicationScopeProvider, clearConnectionSessionUseCaseProvider, pollManagerProvider, accountRepositoryProvider, authStateMachineProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the ApplicationObserver
   * constructor exactly.
   */
  public static ApplicationObserver newInstance(AppFoundation appFoundation, Application context,
      CoroutineScope applicationScope, ClearConnectionSessionUseCase clearConnectionSessionUseCase,
      PollManager pollManager, AccountRepositoryImpl accountRepository,
      AuthStateMachine authStateMachine) {
    return new ApplicationObserver(appFoundation, context, applicationScope, clearConnectionSessionUseCase, pollManager, accountRepository, authStateMachine);
  }
}
