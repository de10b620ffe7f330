/*
 * Value description tagged DIVIDED_VALUE that carries a single integer divider.
 */
package de.telreren.core.model.deviceconfig

class DividedValueDescription(val divider:Int) : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.DIVIDED_VALUE
}
