/*
 * Root module of the component. It holds the Application and AppFoundation passed in at
 * construction and turns them into bindings, while its includes list pulls in the network,
 * persistence, auth, Firebase and dispatcher modules. The string bindings all return String, so
 * Dagger tells them apart only by their qualifier annotations.
 */
package de.telreren.hpfoundation.core.dagger.module

import android.app.Application
import android.content.Context
import android.os.Build

import dagger.Module
import dagger.Provides

import de.telreren.core.common.dagger.qualifier.ApplicationName
import de.telreren.core.common.dagger.qualifier.ApplicationVersion
import de.telreren.core.common.dagger.qualifier.DeviceName
import de.telreren.core.common.dagger.qualifier.ForApplication
import de.telreren.core.common.dagger.qualifier.NewsBaseUrl
import de.telreren.core.common.dagger.qualifier.WrcBaseUrl
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.common.Version

import javax.inject.Singleton

@Module(includes = [
  NetworkModule::class,
  PersistenceModule::class,
  AuthModule::class,
  FirebaseModule::class,
  DispatcherModule::class
])
class HpFoundationModule(
    private val application: Application,
    private val appFoundation: AppFoundation
) {

  @Provides
  fun provideApplication(): Application {
    return application
  }

  /**
   * Returns the application-wide context rather than an Activity one, so singletons can keep it
   * safely for their whole lifetime.
   */
  @Provides
  @ForApplication
  fun provideApplicationContext(): Context {
    return application.applicationContext
  }

  /**
   * For example, Build.DEVICE "foo" and Build.MODEL "Bar 1" give "foo Bar 1". AuthModule passes
   * this value into its login and create-account objects.
   */
  @Provides
  @DeviceName
  fun provideDeviceName(): String = Build.DEVICE + " " + Build.MODEL

  @Provides
  @ApplicationName
  fun provideApplicationName(): String {
    return appFoundation.applicationName
  }

  @Provides
  @WrcBaseUrl
  fun provideWrcBaseUrl(): String {
    return appFoundation.wrcBaseUrl
  }

  @Provides
  @NewsBaseUrl
  fun provideNewsBaseUrl(): String {
    return appFoundation.newsBaseUrl
  }

  /**
   * This is the only scoped binding in this module, so the first Version read from AppFoundation
   * is cached for the component's life. The unscoped bindings call AppFoundation again on each
   * injection.
   */
  @Provides
  @ApplicationVersion
  @Singleton
  fun provideApplicationVersion(): Version {
    return appFoundation.applicationVersion
  }

  @Provides
  fun provideAppFoundation(): AppFoundation {
    return appFoundation
  }
}
