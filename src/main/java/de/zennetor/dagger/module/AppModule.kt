/*
 * Wires app-wide bindings. The @Binds entries map concrete app classes to the framework types and
 * interfaces that other modules request, and the companion object provides computed strings and
 * values. The Application binding feeds the @ForApplication Context, which in turn feeds the
 * file-provider authority. Supplying the notification channel id also registers that channel on
 * Android 8.0 and later.
 */
package de.zennetor.dagger.module

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import dagger.Binds
import dagger.Module
import dagger.Provides
import de.zennetor.R
import de.zennetor.RdmAppFoundation
import de.zennetor.RdmApplication
import de.zennetor.ui.RdmResourcesProvider
import de.telreren.core.common.dagger.qualifier.ApplicationName
import de.telreren.core.common.dagger.qualifier.ApplicationVersion
import de.telreren.core.common.dagger.qualifier.BrandUrlParam
import de.telreren.core.common.dagger.qualifier.FileProviderAuthority
import de.telreren.core.common.dagger.qualifier.ForApplication
import de.telreren.core.common.dagger.qualifier.NewsBaseUrl
import de.telreren.core.common.dagger.qualifier.NotificationChannelId
import de.telreren.core.common.dagger.qualifier.WrcBaseUrl
import de.telreren.core.ui.resources.ResourcesProvider
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.common.Version
import javax.inject.Singleton

@Module
abstract class AppModule {

    @Binds
    @Singleton
    abstract fun bindAppFoundation(rdmAppFoundation: RdmAppFoundation): AppFoundation

    @Binds
    @Singleton
    abstract fun bindApplication(app: RdmApplication): Application

    @Binds
    @ForApplication
    abstract fun bindAppContext(app: Application): Context

    @Binds
    @Singleton
    abstract fun bindResourcesProvider(resourcesProvider: RdmResourcesProvider): ResourcesProvider

    @Module
    companion object {

        private const val DEFAULT_NOTIFICATION_CHANNEL_ID = "DEFAULT_NOTIFICATION_CHANNEL_ID"

        @FileProviderAuthority
        @JvmStatic
        @Provides
        fun provideFileProviderAuthority(@ForApplication context: Context): String {
            // Built from the runtime package name, so a package a.b yields a.b.provider.
            return "${context.packageName}.provider"
        }

        @Singleton
        @JvmStatic
        @NotificationChannelId
        @Provides
        fun provideNotificationChannel(appContext: Application): String {
            // Notification channels exist only from API 26 (O). On older devices the id is
            // returned without any side effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                        DEFAULT_NOTIFICATION_CHANNEL_ID,
                        appContext.getString(
                                R.string.android_push_notification_channel_settings_title
                        ),
                        NotificationManager.IMPORTANCE_DEFAULT
                )

                val notificationManager =
                        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Creating a channel whose id already exists does not add a duplicate, so this is
                // repeated without harm on each app start.
                notificationManager.createNotificationChannel(channel)
            }
            return DEFAULT_NOTIFICATION_CHANNEL_ID
        }

        @Provides
        @ApplicationVersion
        @Singleton
        fun provideApplicationVersion() = Version("5.7.33")

        @Provides
        @ApplicationName
        fun provideApplicationName() = "HomeControl-App"

        @Provides
        @BrandUrlParam
        fun provideBrandUrlParam() = "rdm"

        /**
         * The system properties zennetor.newsBaseUrl and zennetor.wrcBaseUrl point runs and tests at
         * other servers, e.g. stand-ins on this machine.
         */
        @Provides
        @NewsBaseUrl
        fun provideNewsBaseUrl(): String = System.getProperty("zennetor.newsBaseUrl", "https://news-links.example")

        /**
         * Like the news URL, this binding is unscoped, so the system property is read again on
         * each injection and a value set later affects only later injections.
         */
        @Provides
        @WrcBaseUrl
        fun provideWrcBaseUrl(): String = System.getProperty("zennetor.wrcBaseUrl", "https://api.example")
    }
}
