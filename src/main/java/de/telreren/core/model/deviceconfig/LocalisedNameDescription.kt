/*
 * Marker description of type LOCALISED_DEVICE_NAME; it holds no data of its own.
 */
package de.telreren.core.model.deviceconfig

class LocalisedNameDescription : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.LOCALISED_DEVICE_NAME
}
