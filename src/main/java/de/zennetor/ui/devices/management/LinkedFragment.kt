/*
 * Names which of three device-management screens DeviceManagementActivity opens.
 */
package de.zennetor.ui.devices.management

enum class LinkedFragment {
  PAIR_DEVICE_FRAGMENT,
  UNPAIR_DEVICE_FRAGMENT,
  REPLACE_DEVICE_FRAGMENT
}
