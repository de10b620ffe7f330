/*
 * Exposes the Firebase analytics and crash reporting objects to the graph. Neither provider has a
 * scope, so each injection calls the provider again.
 */
package de.zennetor.hpfoundation.core.dagger.module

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
            // Firebase.analytics is the library's shared instance, so repeated calls here still
            // return one analytics object.
            return Firebase.analytics
        }

        @Provides
        @JvmStatic
        fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
            return FirebaseCrashlytics.getInstance()
        }

    }
}
