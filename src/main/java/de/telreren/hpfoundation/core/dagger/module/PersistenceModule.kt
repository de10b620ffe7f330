/*
 * Binds the repository interfaces for accounts, current setup, news, device settings and dashboard
 * to their implementations as singletons. It also supplies the default SharedPreferences under a
 * name qualifier. Each @Binds entry relies on the implementation being constructible by Dagger,
 * and every consumer of an interface gets the same shared instance.
 */
package de.telreren.hpfoundation.core.dagger.module

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager

import dagger.Binds
import dagger.Module
import dagger.Provides

import de.telreren.hpfoundation.modules.news.NewsRepository
import de.telreren.hpfoundation.modules.news.NewsRepositoryImpl
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepositoryImpl
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepositoryImpl
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepository
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepositoryImpl

import javax.inject.Named
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
abstract class PersistenceModule {

  /**
   * The singleton scope belongs to the interface binding. Injecting AccountRepositoryImpl directly
   * yields a separate instance unless that class carries its own scope.
   */
  @Binds
  @Singleton
  internal abstract fun provideAccountRepository(accountRepository: AccountRepositoryImpl): AccountRepository

  @Binds
  @Singleton
  internal abstract fun provideCurrentSetupRepository(currentSetupRepository: CurrentSetupRepositoryImpl): CurrentSetupRepository

  @Binds
  @Singleton
  internal abstract fun provideNewsRepository(newsRepository: NewsRepositoryImpl): NewsRepository

  @Binds
  @Singleton
  internal abstract fun provideDeviceSettingsRepository(
      deviceSettingsRepository: DeviceSettingsRepositoryImpl
  ): DeviceSettingsRepository

  @Binds
  @Singleton
  internal abstract fun provideDashboardRepository(
      dashboardRepository: DashboardRepositoryImpl
  ): DashboardRepository

  @Module
  companion object {
    @Provides
    @Singleton
    @Named("sharedPreferencesV3")
    @JvmStatic
    fun provideDefaultSharedPreferences(
        application: Application
    ): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
  }
}
