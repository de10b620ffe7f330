/*
 * Injects dependencies before super.onCreate so they are ready for later callbacks.
 */
package de.telreren.features.common

import android.app.Service
import dagger.android.AndroidInjection

abstract class BaseService : Service() {
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
