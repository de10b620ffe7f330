/*
 * Supplies RdmFirebaseMessageRepository instances to the dependency graph. The four providers are
 * stored once at construction. get() asks each provider for a value and forwards the results to
 * newInstance, the only place that calls the repository constructor, so code outside the graph can
 * build the repository the same way. create() only wraps the constructor.
 */
package de.telreren.hpfoundation.modules.push;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.wrc.auth.AuthLoginInfo;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RdmFirebaseMessageRepository_Factory implements Factory<RdmFirebaseMessageRepository> {
  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<AuthLoginInfo> authLoginInfoProvider;

  private final Provider<RdmFirebasePushMessageApi> rdmFirebasePushMessageApiProvider;

  public RdmFirebaseMessageRepository_Factory(Provider<AppFoundation> appFoundationProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AuthLoginInfo> authLoginInfoProvider,
      Provider<RdmFirebasePushMessageApi> rdmFirebasePushMessageApiProvider) {
    this.appFoundationProvider = appFoundationProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.authLoginInfoProvider = authLoginInfoProvider;
    this.rdmFirebasePushMessageApiProvider = rdmFirebasePushMessageApiProvider;
  }

  /**
   * Reads the providers left to right in the constructor's parameter order: app, current setup,
   * login info, push API. Each call builds a fresh repository. Whether the four dependencies are
   * shared across calls is decided by the providers themselves.
   */
  @Override
  public RdmFirebaseMessageRepository get() {
    return newInstance(appFoundationProvider.get(), currentSetupRepositoryProvider.get(), authLoginInfoProvider.get(), rdmFirebasePushMessageApiProvider.get());
  }

  public static RdmFirebaseMessageRepository_Factory create(
      Provider<AppFoundation> appFoundationProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AuthLoginInfo> authLoginInfoProvider,
      Provider<RdmFirebasePushMessageApi> rdmFirebasePushMessageApiProvider) {
    return new RdmFirebaseMessageRepository_Factory(appFoundationProvider, currentSetupRepositoryProvider, authLoginInfoProvider, rdmFirebasePushMessageApiProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the repository can be built without
   * providers. It adds no null checks and passes each argument straight to the constructor.
   */
  public static RdmFirebaseMessageRepository newInstance(AppFoundation appFoundation,
      CurrentSetupRepository currentSetupRepository, AuthLoginInfo authLoginInfo,
      RdmFirebasePushMessageApi rdmFirebasePushMessageApi) {
    return new RdmFirebaseMessageRepository(appFoundation, currentSetupRepository, authLoginInfo, rdmFirebasePushMessageApi);
  }
}
