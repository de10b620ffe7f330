/*
 * Holds one package-level Long constant, 2000, named as a debounce.
 */
package de.zennetor.hpuikit.ui.devices.configuration

const val POSITION_CHANGE_DEBOUNCE = 2000L
