/*
 * NONEMPTY_CHECK description holding resolved string resource ids for its true and false outcomes.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class NonEmptyCheckDescription(
    val trueValueRes: Int,
    val falseValueRes: Int
) : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.NONEMPTY_CHECK
}
