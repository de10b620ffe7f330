/*
 * Coordinate pair in which latitude, longitude or both may be null.
 */
package de.zennetor.hpfoundation.modules.homepilot

data class HomePilotLocation(
        val latitude: Float?,
        val longitude: Float?)
