/*
 * Value description with no data of its own, marked only by its LOCALISED_DEVICE_NAME type.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

class LocalisedNameDescription : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.LOCALISED_DEVICE_NAME
}
