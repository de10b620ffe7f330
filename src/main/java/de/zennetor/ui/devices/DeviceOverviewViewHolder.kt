package de.zennetor.ui.devices

import android.view.View

internal fun displayOfflineMode(viewList: List<View>, isOffline: Boolean) {
    // Offline views are dimmed to 40% opacity. Online restores full opacity, so repeated calls are
    // harmless.
    viewList.map { it.alpha = if (isOffline) 0.4F else 1F }
}
