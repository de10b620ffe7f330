/*
 * Pairs a sun direction in whole degrees with its cardinal direction.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

data class SunDirection(val degrees: Int, val cardinalSunDirection: CardinalSunDirection)
