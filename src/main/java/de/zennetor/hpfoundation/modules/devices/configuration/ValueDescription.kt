/*
 * Contract for describing a value, identified only by its ValueDescriptionType.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

interface ValueDescription {

    val type: ValueDescriptionType
}
