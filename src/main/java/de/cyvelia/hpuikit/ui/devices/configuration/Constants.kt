/*
 * Holds a shared debounce constant for this configuration package.
 */
package de.cyvelia.hpuikit.ui.devices.configuration

const val POSITION_CHANGE_DEBOUNCE = 2000L
