/*
 * Base service that has Dagger inject its fields before the service's own onCreate runs.
 */
package de.zennetor.base

import android.app.Service
import dagger.android.AndroidInjection

abstract class BaseService : Service() {

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
