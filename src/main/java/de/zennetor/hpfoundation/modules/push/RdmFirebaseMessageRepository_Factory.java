/*
 * Builds RdmFirebaseMessageRepository objects for Dagger from four dependencies: the current setup
 * repository, SharedPreferences, AuthLoginInfo and the push message API. The constructor and
 * create() only keep the providers; get() resolves each one at that moment and passes the results
 * to newInstance, which calls the repository constructor. newInstance can also be called directly
 * with ready objects, skipping the providers.
 */
package de.zennetor.hpfoundation.modules.push;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.wrc.auth.AuthLoginInfo;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RdmFirebaseMessageRepository_Factory implements Factory<RdmFirebaseMessageRepository> {
  /**
   * Held as a provider rather than a value, so the setup repository is fetched only when a
   * repository is actually built.
   */
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthLoginInfo> authLoginInfoProvider;

  private final Provider<RdmFirebasePushMessageApi> rdmFirebasePushMessageApiProvider;

  public RdmFirebaseMessageRepository_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthLoginInfo> authLoginInfoProvider,
      Provider<RdmFirebasePushMessageApi> rdmFirebasePushMessageApiProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authLoginInfoProvider = authLoginInfoProvider;
    this.rdmFirebasePushMessageApiProvider = rdmFirebasePushMessageApiProvider;
  }

  @Override
  public RdmFirebaseMessageRepository get() {
    // Providers are queried in constructor parameter order, and every call yields a new repository
    // instance; swapping two arguments of different types would not compile.
    return newInstance(currentSetupRepositoryProvider.get(), sharedPreferencesProvider.get(), authLoginInfoProvider.get(), rdmFirebasePushMessageApiProvider.get());
  }

  public static RdmFirebaseMessageRepository_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthLoginInfo> authLoginInfoProvider,
      Provider<RdmFirebasePushMessageApi> rdmFirebasePushMessageApiProvider) {
    return new RdmFirebaseMessageRepository_Factory(currentSetupRepositoryProvider, sharedPreferencesProvider, authLoginInfoProvider, rdmFirebasePushMessageApiProvider);
  }

  public static RdmFirebaseMessageRepository newInstance(
      CurrentSetupRepository currentSetupRepository, SharedPreferences sharedPreferences,
      AuthLoginInfo authLoginInfo, RdmFirebasePushMessageApi rdmFirebasePushMessageApi) {
    // The argument order here must follow the RdmFirebaseMessageRepository constructor signature.
    return new RdmFirebaseMessageRepository(currentSetupRepository, sharedPreferences, authLoginInfo, rdmFirebasePushMessageApi);
  }
}
