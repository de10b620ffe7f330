/*
 * NONEMPTY_CHECK description holding two resource ids, one for the true case and one for the false
 * case.
 */
package de.telreren.core.model.deviceconfig

data class NonEmptyCheckDescription(val trueValueRes: Int, val falseValueRes: Int) : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.NONEMPTY_CHECK
}
