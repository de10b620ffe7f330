package de.zennetor.hpfoundation.core.dagger.module

import dagger.Binds
import dagger.Module
import dagger.Provides

import de.zennetor.hpfoundation.core.dagger.qualifier.DeviceName
import de.zennetor.hpfoundation.modules.homepilot.HomePilotManager
import de.zennetor.hpfoundation.modules.homepilot.HomePilotManagerImpl
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountManager
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountManagerImpl
import de.zennetor.hpfoundation.modules.wrc.auth.AuthCreateAccountInfo
import de.zennetor.hpfoundation.modules.wrc.auth.AuthLoginInfo
import de.zennetor.hpfoundation.modules.wrc.auth.AuthRefreshUserTokenInfo
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

import javax.inject.Singleton

@Module
abstract class AuthModule {

    @Binds
    @Singleton
    internal abstract fun provideHomePilotManager(
        homePilotManager: HomePilotManagerImpl
    ): HomePilotManager

    @Binds
    @Singleton
    internal abstract fun provideAccountManager(
        accountManager: AccountManagerImpl
    ): AccountManager

    @Module
    companion object {
        @Provides
        @Singleton
        @JvmStatic
        internal fun provideAuthScheduler(): Scheduler {
            // A single-thread executor runs auth work one task at a time in submission order, and
            // all injected users share that one thread.
            return Schedulers.from(Executors.newSingleThreadExecutor())
        }

        @Provides
        @Singleton
        @JvmStatic
        internal fun provideAuthRefreshUserTokenInfo(): AuthRefreshUserTokenInfo =
            AuthRefreshUserTokenInfo(
                grantType = GRANT_TYPE_REFRESH_TOKEN
            )

        @Provides
        @Singleton
        @JvmStatic
        internal fun provideAuthCreateAccountInfo(@DeviceName deviceName: String): AuthCreateAccountInfo =
            AuthCreateAccountInfo(
                clientId = CLIENT_ID,
                grantType = GRANT_TYPE_REFRESH_TOKEN,
                clientName = deviceName,
            )

        @Provides
        @Singleton
        @JvmStatic
        internal fun provideAuthLoginInfo(@DeviceName deviceName: String): AuthLoginInfo =
            AuthLoginInfo(
                clientId = CLIENT_ID,
                grantType = GRANT_TYPE_LOGIN,
                scope = SCOPE,
                clientName = deviceName,
            )

        /**
         * This is a singleton, so every consumer in the component sees the same auth state.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideAuthStateMachine(): AuthStateMachine {
            return AuthStateMachine()
        }

        private const val CLIENT_ID = "rdm-app-android"
        private const val GRANT_TYPE_LOGIN = "password"
        private const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        private const val SCOPE = "profile:account"
    }
}
