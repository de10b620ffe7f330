/*
 * Contract for components that are told when they become visible or hidden.
 */
package de.zennetor.ui.devices.configuration

interface VisibilityBasedFragment {
    fun onVisibilityChanged(isVisible: Boolean)
}
