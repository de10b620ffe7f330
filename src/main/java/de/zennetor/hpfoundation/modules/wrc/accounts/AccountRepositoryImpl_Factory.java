/*
 * Builds AccountRepositoryImpl objects for dependency injection from nine providers, one per
 * constructor argument. create wraps the providers in a factory. get then pulls a current value
 * from every provider and hands them to newInstance, which is the only place the constructor is
 * called. The factory keeps no built repository, so each get call yields a new
 * AccountRepositoryImpl and repeats all nine provider lookups.
 */
package de.zennetor.hpfoundation.modules.wrc.accounts;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase;
import de.zennetor.hpfoundation.modules.wrc.WrcApi;
import de.zennetor.hpfoundation.modules.wrc.auth.AuthApi;
import de.zennetor.hpfoundation.modules.wrc.auth.AuthCreateAccountInfo;
import de.zennetor.hpfoundation.modules.wrc.auth.AuthLoginInfo;
import de.zennetor.hpfoundation.modules.wrc.auth.AuthRefreshUserTokenInfo;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.InterceptorHelper;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  /**
   * The providers are only queried inside get, never at construction, so building the factory
   * itself calls none of them.
   */
  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<WrcApi> wrcApiProvider;

  private final Provider<AuthLoginInfo> authLoginInfoProvider;

  private final Provider<AuthCreateAccountInfo> authCreateAccountInfoProvider;

  private final Provider<AuthRefreshUserTokenInfo> authRefreshUserTokenInfoProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<InterceptorHelper> interceptorHelperProvider;

  private final Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider;

  /**
   * Stores the providers without resolving any of them; create is the static route to this
   * constructor.
   */
  public AccountRepositoryImpl_Factory(Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<AuthApi> authApiProvider, Provider<WrcApi> wrcApiProvider,
      Provider<AuthLoginInfo> authLoginInfoProvider,
      Provider<AuthCreateAccountInfo> authCreateAccountInfoProvider,
      Provider<AuthRefreshUserTokenInfo> authRefreshUserTokenInfoProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<InterceptorHelper> interceptorHelperProvider,
      Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider) {
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
    this.authApiProvider = authApiProvider;
    this.wrcApiProvider = wrcApiProvider;
    this.authLoginInfoProvider = authLoginInfoProvider;
    this.authCreateAccountInfoProvider = authCreateAccountInfoProvider;
    this.authRefreshUserTokenInfoProvider = authRefreshUserTokenInfoProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.interceptorHelperProvider = interceptorHelperProvider;
    this.shouldShowAppIncompatibleDialogUseCaseProvider = shouldShowAppIncompatibleDialogUseCaseProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the database first to the dialog use case last. An exception from any provider aborts the
    // call before a repository exists.
    return newInstance(homePilotDatabaseProvider.get(), authApiProvider.get(), wrcApiProvider.get(), authLoginInfoProvider.get(), authCreateAccountInfoProvider.get(), authRefreshUserTokenInfoProvider.get(), currentSetupRepositoryProvider.get(), interceptorHelperProvider.get(), shouldShowAppIncompatibleDialogUseCaseProvider.get());
  }

  /**
   * Adds no caching over the constructor, so two create calls produce two independent factories.
   */
  public static AccountRepositoryImpl_Factory create(
      Provider<HomePilotDatabase> homePilotDatabaseProvider, Provider<AuthApi> authApiProvider,
      Provider<WrcApi> wrcApiProvider, Provider<AuthLoginInfo> authLoginInfoProvider,
      Provider<AuthCreateAccountInfo> authCreateAccountInfoProvider,
      Provider<AuthRefreshUserTokenInfo> authRefreshUserTokenInfoProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<InterceptorHelper> interceptorHelperProvider,
      Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider) {
    return new AccountRepositoryImpl_Factory(homePilotDatabaseProvider, authApiProvider, wrcApiProvider, authLoginInfoProvider, authCreateAccountInfoProvider, authRefreshUserTokenInfoProvider, currentSetupRepositoryProvider, interceptorHelperProvider, shouldShowAppIncompatibleDialogUseCaseProvider);
  }

  /**
   * Can also be called directly with ready-made dependencies, bypassing the providers. Its
   * argument order matches the AccountRepositoryImpl constructor, which is also the order get
   * uses.
   */
  public static AccountRepositoryImpl newInstance(HomePilotDatabase homePilotDatabase,
      AuthApi authApi, WrcApi wrcApi, AuthLoginInfo authLoginInfo,
      AuthCreateAccountInfo authCreateAccountInfo,
      AuthRefreshUserTokenInfo authRefreshUserTokenInfo,
      CurrentSetupRepository currentSetupRepository, InterceptorHelper interceptorHelper,
      ShouldShowAppIncompatibleDialogUseCase shouldShowAppIncompatibleDialogUseCase) {
    return new AccountRepositoryImpl(homePilotDatabase, authApi, wrcApi, authLoginInfo, authCreateAccountInfo, authRefreshUserTokenInfo, currentSetupRepository, interceptorHelper, shouldShowAppIncompatibleDialogUseCase);
  }
}
