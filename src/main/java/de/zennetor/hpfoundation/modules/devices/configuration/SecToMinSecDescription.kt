/*
 * SEC_TO_MINSEC description that exposes the "mm:ss" pattern as an instance property.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

class SecToMinSecDescription : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.SEC_TO_MINSEC
    val FORMAT_PATTERN = "mm:ss"
}
