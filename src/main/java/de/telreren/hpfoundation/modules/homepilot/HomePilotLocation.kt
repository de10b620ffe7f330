/*
 * Location of a HomePilot, where latitude and longitude may each be null.
 */
package de.telreren.hpfoundation.modules.homepilot

data class HomePilotLocation(
    val latitude: Float?,
    val longitude: Float?,
)
