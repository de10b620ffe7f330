/*
 * Holds resolved string resource ids for a boolean check's true and false labels.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class BoolCheckDescription(
    val trueValueRes: Int,
    val falseValueRes: Int
) : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.BOOL_CHECK
}
