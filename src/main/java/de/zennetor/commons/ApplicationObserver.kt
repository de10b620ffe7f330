/*
 * Reacts to the lifecycle ON_START and ON_STOP events it is registered for through annotated
 * LifecycleObserver callbacks. Start only logs, while stop asks the widget provider to refresh all
 * widgets and then halts polling in the foundation's poll manager.
 */
package de.zennetor.commons

import android.app.Application
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.HpFoundation
import de.zennetor.widget.HpWidgetProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationObserver @Inject constructor(
    private val context: Application,
    private val hpFoundation: HpFoundation
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        logd(this, "App goes to foreground")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        logd(this, "App goes to background - stopping poll")
        HpWidgetProvider.triggerWidgetsRefresh(this.context as Context)
        // Polling is stopped after the widget refresh request, and nothing in this class restarts
        // it on ON_START.
        this.hpFoundation.pollManager.stopPoll()
    }
}
