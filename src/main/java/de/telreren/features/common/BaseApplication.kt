package de.telreren.features.common

import androidx.lifecycle.ProcessLifecycleOwner
import dagger.android.support.DaggerApplication
import de.telreren.hpfoundation.HpFoundation

/**
 * The application: Dagger injects it in onCreate, after which the foundation's
 * [de.telreren.hpfoundation.ApplicationObserver] follows the app going to the foreground and back.
 */
abstract class BaseApplication : DaggerApplication() {

    abstract val hpFoundation: HpFoundation

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(hpFoundation.applicationObserver)
    }
}
