/*
 * Wires up the authentication and account layer. It binds the account and HomePilot manager
 * interfaces to their implementations and builds fixed request-parameter objects for login,
 * account creation and token refresh, all as singletons. The login and create-account objects take
 * the device name from the @DeviceName binding, and auth work gets its own single-thread
 * scheduler.
 */
package de.telreren.hpfoundation.core.dagger.module

import dagger.Binds
import dagger.Module
import dagger.Provides

import de.telreren.core.common.dagger.qualifier.DeviceName
import de.telreren.hpfoundation.modules.homepilot.HomePilotManager
import de.telreren.hpfoundation.modules.homepilot.HomePilotManagerImpl
import de.telreren.hpfoundation.modules.wrc.accounts.AccountManager
import de.telreren.hpfoundation.modules.wrc.accounts.AccountManagerImpl
import de.telreren.hpfoundation.modules.wrc.auth.AuthCreateAccountInfo
import de.telreren.hpfoundation.modules.wrc.auth.AuthLoginInfo
import de.telreren.hpfoundation.modules.wrc.auth.AuthRefreshUserTokenInfo
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
abstract class AuthModule {
  @Binds
  @Singleton
  internal abstract fun provideAccountManager(accountManager: AccountManagerImpl): AccountManager

  @Binds
  @Singleton
  internal abstract fun provideHomePilotManager(
      homePilotManager: HomePilotManagerImpl
  ): HomePilotManager

  @Module
  companion object {
    /**
     * Both the login and create-account parameter objects carry this same client id.
     */
    private const val CLIENT_ID = "rdm-app-android"
    private const val GRANT_TYPE_LOGIN = "password"
    private const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
    private const val SCOPE = "profile:account"

    @Provides
    @Singleton
    @JvmStatic
    fun provideAuthStateMachine(): AuthStateMachine = AuthStateMachine()

    @Provides
    @Singleton
    @JvmStatic
    @JvmName("provideAuthLoginInfo\$hpfoundation_otaReadyRelease")
    internal fun provideAuthLoginInfo(
        @DeviceName deviceName: String
    ): AuthLoginInfo = AuthLoginInfo(
        CLIENT_ID,
        GRANT_TYPE_LOGIN,
        SCOPE,
        deviceName
    )

    /**
     * Account creation is paired with the refresh-token grant type, not the password grant that
     * login uses.
     */
    @Provides
    @Singleton
    @JvmStatic
    @JvmName("provideAuthCreateAccountInfo\$hpfoundation_otaReadyRelease")
    internal fun provideAuthCreateAccountInfo(
        @DeviceName deviceName: String
    ): AuthCreateAccountInfo = AuthCreateAccountInfo(
        CLIENT_ID,
        GRANT_TYPE_REFRESH_TOKEN,
        deviceName
    )

    @Provides
    @Singleton
    @JvmStatic
    @JvmName("provideAuthRefreshUserTokenInfo\$hpfoundation_otaReadyRelease")
    internal fun provideAuthRefreshUserTokenInfo(): AuthRefreshUserTokenInfo =
        AuthRefreshUserTokenInfo(GRANT_TYPE_REFRESH_TOKEN)

    /**
     * The scheduler is backed by a single thread, so work scheduled on it runs one task at a time
     * in submission order. Because the binding is a singleton, every injection of this Scheduler
     * shares that one thread for the component's lifetime.
     */
    @Provides
    @Singleton
    @JvmStatic
    @JvmName("provideAuthScheduler\$hpfoundation_otaReadyRelease")
    internal fun provideAuthScheduler(): Scheduler =
        Executors.newSingleThreadExecutor().let(Schedulers::from)
  }
}
