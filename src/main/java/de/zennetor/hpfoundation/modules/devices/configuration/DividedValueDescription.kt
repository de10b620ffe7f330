/*
 * Marks a value description as DIVIDED_VALUE and holds its integer divider.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

class DividedValueDescription(val divider: Int) : ValueDescription {
    override val type: ValueDescriptionType
        get() = ValueDescriptionType.DIVIDED_VALUE

}
