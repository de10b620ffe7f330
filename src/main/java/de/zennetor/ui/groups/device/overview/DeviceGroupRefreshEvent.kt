/*
 * Declares a stateless singleton with no members, usable as a marker.
 */
package de.zennetor.ui.groups.device.overview

object DeviceGroupRefreshEvent
