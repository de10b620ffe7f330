/*
 * Roots the graph at the Application passed to its constructor. It pulls in the network,
 * persistence, auth and Firebase modules and supplies the Application, its context, a device name
 * and a fixed application version.
 */
package de.zennetor.hpfoundation.core.dagger.module

import android.app.Application
import android.content.Context
import android.os.Build

import dagger.Module
import dagger.Provides

import de.zennetor.hpfoundation.common.Version
import de.zennetor.hpfoundation.core.dagger.qualifier.ApplicationVersion
import de.zennetor.hpfoundation.core.dagger.qualifier.DeviceName

import javax.inject.Singleton

@Module(
    includes = [
        NetworkModule::class,
        PersistenceModule::class,
        AuthModule::class,
        FirebaseModule::class,
    ]
)
class HpFoundationModule(private val application: Application) {

    @Provides
    fun provideApplication(): Application {
        return application
    }

    @Provides
    fun provideApplicationContext(): Context {
        return application.applicationContext
    }

    @Provides
    @DeviceName
    fun provideDeviceName(): String {
        // Unscoped, so it is rebuilt per request. For example, DEVICE "a1" and MODEL "X" give "a1
        // X".
        return "${Build.DEVICE} ${Build.MODEL}"
    }

    @Provides
    @ApplicationVersion
    @Singleton
    fun provideApplicationVersion(): Version {
        // The version is fixed in code, not read from the package, and @Singleton keeps one
        // instance.
        return Version("5.5.16")
    }
}
