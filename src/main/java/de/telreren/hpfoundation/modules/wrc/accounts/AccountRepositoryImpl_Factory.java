/*
 * Builds AccountRepositoryImpl objects for Dagger from ten dependencies: the AppFoundation,
 * AuthApi, WrcApi, AuthLoginInfo, AuthCreateAccountInfo, AuthRefreshUserTokenInfo, the
 * current-setup and connection-session repositories, an InterceptorHelper and
 * ShouldShowAppIncompatibleDialogUseCase. Each dependency has its own provider, and none is read
 * until get() runs. get() gathers them in a fixed order and hands them unchanged to newInstance,
 * which calls the AccountRepositoryImpl constructor. The factory keeps no built repository, so
 * each get() makes a new one.
 */
package de.telreren.hpfoundation.modules.wrc.accounts;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase;
import de.telreren.hpfoundation.modules.wrc.WrcApi;
import de.telreren.hpfoundation.modules.wrc.auth.AuthApi;
import de.telreren.hpfoundation.modules.wrc.auth.AuthCreateAccountInfo;
import de.telreren.hpfoundation.modules.wrc.auth.AuthLoginInfo;
import de.telreren.hpfoundation.modules.wrc.auth.AuthRefreshUserTokenInfo;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.InterceptorHelper;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  /**
   * The first provider read in get(); the same AppFoundation type also feeds
   * MapExecutableToTargetUseCase.
   */
  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<WrcApi> wrcApiProvider;

  private final Provider<AuthLoginInfo> authLoginInfoProvider;

  private final Provider<AuthCreateAccountInfo> authCreateAccountInfoProvider;

  private final Provider<AuthRefreshUserTokenInfo> authRefreshUserTokenInfoProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  /**
   * Typed ConnectionSessionRepository but named sessionRepository; its value becomes the eighth
   * constructor argument.
   */
  private final Provider<ConnectionSessionRepository> sessionRepositoryProvider;

  /**
   * The same InterceptorHelper type is also injected into AccountManagerImpl; whether both receive
   * one object depends on how that binding is scoped.
   */
  private final Provider<InterceptorHelper> interceptorHelperProvider;

  /**
   * The tenth and last provider, so it is the final one read in get().
   */
  private final Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider;

  /**
   * Stores all ten providers unchecked; a null one surfaces only as a NullPointerException inside
   * get().
   */
  public AccountRepositoryImpl_Factory(Provider<AppFoundation> appFoundationProvider,
      Provider<AuthApi> authApiProvider, Provider<WrcApi> wrcApiProvider,
      Provider<AuthLoginInfo> authLoginInfoProvider,
      Provider<AuthCreateAccountInfo> authCreateAccountInfoProvider,
      Provider<AuthRefreshUserTokenInfo> authRefreshUserTokenInfoProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<ConnectionSessionRepository> sessionRepositoryProvider,
      Provider<InterceptorHelper> interceptorHelperProvider,
      Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider) {
    this.appFoundationProvider = appFoundationProvider;
    this.authApiProvider = authApiProvider;
    this.wrcApiProvider = wrcApiProvider;
    this.authLoginInfoProvider = authLoginInfoProvider;
    this.authCreateAccountInfoProvider = authCreateAccountInfoProvider;
    this.authRefreshUserTokenInfoProvider = authRefreshUserTokenInfoProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.interceptorHelperProvider = interceptorHelperProvider;
    this.shouldShowAppIncompatibleDialogUseCaseProvider = shouldShowAppIncompatibleDialogUseCaseProvider;
  }

  /**
   * Reads the ten providers left to right in parameter order. A throwing provider stops the call
   * before the later providers are read, and no repository is returned.
   */
  @Override
  public AccountRepositoryImpl get() {
    return newInstance(appFoundationProvider.get(), authApiProvider.get(), wrcApiProvider.get(), authLoginInfoProvider.get(), authCreateAccountInfoProvider.get(), authRefreshUserTokenInfoProvider.get(), currentSetupRepositoryProvider.get(), sessionRepositoryProvider.get(), interceptorHelperProvider.get(), shouldShowAppIncompatibleDialogUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static AccountRepositoryImpl_Factory create(Provider<AppFoundation> appFoundationProvider,
      Provider<AuthApi> authApiProvider, Provider<WrcApi> wrcApiProvider,
      Provider<AuthLoginInfo> authLoginInfoProvider,
      Provider<AuthCreateAccountInfo> authCreateAccountInfoProvider,
      Provider<AuthRefreshUserTokenInfo> authRefreshUserTokenInfoProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<ConnectionSessionRepository> sessionRepositoryProvider,
      Provider<InterceptorHelper> interceptorHelperProvider,
      Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider) {
    return new AccountRepositoryImpl_Factory(appFoundationProvider, authApiProvider, wrcApiProvider, authLoginInfoProvider, authCreateAccountInfoProvider, authRefreshUserTokenInfoProvider, currentSetupRepositoryProvider, sessionRepositoryProvider, interceptorHelperProvider, shouldShowAppIncompatibleDialogUseCaseProvider);
  }

  /**
   * Forwards its ten arguments to the AccountRepositoryImpl constructor in the order received, for
   * callers that already hold every dependency.
   */
  public static AccountRepositoryImpl newInstance(AppFoundation appFoundation, AuthApi authApi,
      WrcApi wrcApi, AuthLoginInfo authLoginInfo, AuthCreateAccountInfo authCreateAccountInfo,
      AuthRefreshUserTokenInfo authRefreshUserTokenInfo,
      CurrentSetupRepository currentSetupRepository, ConnectionSessionRepository sessionRepository,
      InterceptorHelper interceptorHelper,
      ShouldShowAppIncompatibleDialogUseCase shouldShowAppIncompatibleDialogUseCase) {
    return new AccountRepositoryImpl(appFoundation, authApi, wrcApi, authLoginInfo, authCreateAccountInfo, authRefreshUserTokenInfo, currentSetupRepository, sessionRepository, interceptorHelper, shouldShowAppIncompatibleDialogUseCase);
  }
}
