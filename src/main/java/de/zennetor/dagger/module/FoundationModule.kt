/*
 * Gives the dependency graph a single HpFoundation, built from the application, two qualified
 * strings and a polling interval from the build config.
 */
package de.zennetor.dagger.module

import android.app.Application
import dagger.Module
import dagger.Provides
import de.zennetor.BuildConfig
import de.zennetor.dagger.qualifier.FileProviderAuthority
import de.zennetor.dagger.qualifier.NotificationChannelId
import de.zennetor.hpfoundation.HpFoundation
import de.zennetor.hpfoundation.HpFoundationBuilder
import javax.inject.Singleton

@Module
abstract class FoundationModule {

  /**
   * The companion object with JvmStatic lets Dagger call the provider statically, without needing
   * an instance of the abstract module.
   */
  @Module
  companion object {

    @Singleton
    @Provides
    @JvmStatic
    fun provideFoundation(application: Application, @FileProviderAuthority authority: String, @NotificationChannelId channelId: String): HpFoundation {
      // The build-config interval is converted to Long before it goes to the builder.
      return HpFoundationBuilder().application(application).pollingInterval(BuildConfig.POLL_INTERVAL_SEC.toLong()).fileProviderAuthority(authority).notificationChannelId(channelId).build()
    }
  }

}
