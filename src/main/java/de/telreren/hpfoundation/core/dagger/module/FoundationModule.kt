/*
 * Provides the single HpFoundation for the graph. It feeds the builder the application, the
 * app-specific AppFoundation and two qualified strings, and the component must bind both of those
 * strings somewhere else.
 */
package de.telreren.hpfoundation.core.dagger.module

import android.app.Application

import dagger.Module
import dagger.Provides

import de.telreren.core.common.dagger.qualifier.FileProviderAuthority
import de.telreren.core.common.dagger.qualifier.NotificationChannelId
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.BuildConfig
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.HpFoundationBuilder

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
abstract class FoundationModule {

  @Module
  companion object {
    @Provides
    @Singleton
    @JvmStatic
    fun provideFoundation(
        application: Application,
        @FileProviderAuthority authority: String,
        @NotificationChannelId channelId: String,
        appFoundation: AppFoundation
    ): HpFoundation {
      // The polling interval comes from BuildConfig, so changing it takes a rebuild rather than a
      // runtime setting. The other values pass through from the injected arguments unchanged.
      return HpFoundationBuilder()
          .application(application)
          .appFoundation(appFoundation)
          .pollingInterval(BuildConfig.POLL_INTERVAL_SEC)
          .fileProviderAuthority(authority)
          .notificationChannelId(channelId)
          .build()
    }
  }
}
