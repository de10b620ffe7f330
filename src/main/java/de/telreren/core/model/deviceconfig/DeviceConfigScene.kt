/*
 * Immutable data holder pairing a scene's integer id with its name and description.
 */
package de.telreren.core.model.deviceconfig

data class DeviceConfigScene(val id: Int, val name: String, val description: String)
