/*
 * RANGE_CHECK value description that carries no data beyond its type.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

class RangeCheckDescription : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.RANGE_CHECK
}
