/*
 * VALUE-type value description that carries no extra data.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

class NoDescription : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.VALUE
}
