/*
 * Exposes the Firebase analytics and crash-reporting entry points for injection. Neither binding
 * is scoped, so each injection calls the library accessor again, and that accessor returns the
 * default app's shared instance.
 */
package de.telreren.hpfoundation.core.dagger.module

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class FirebaseModule {

  @Module
  companion object {
    @Provides
    @JvmStatic
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
      return Firebase.analytics
    }

    @Provides
    @JvmStatic
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
      return FirebaseCrashlytics.getInstance()
    }
  }
}
