/*
 * Pairs two Int ids, one for the true case and one for the false case, with the fixed type
 * BOOL_CHECK.
 */
package de.telreren.core.model.deviceconfig

data class BoolCheckDescription(
        val trueValueRes: Int,
        val falseValueRes: Int
) : ValueDescription {
    override val type = ValueDescriptionType.BOOL_CHECK
}
