/*
 * A stateless singleton with no members; only its identity can be observed.
 */
package de.zennetor.ui.groups.device

object DeviceGroupRefreshEvent
