/*
 * Host activity contract exposing the configuration view model its fragments share.
 */
package de.zennetor.ui.devices.configuration

interface DeviceConfigurationFragmentCallback {
    val deviceConfigViewModel: DeviceConfigurationViewModel
}
