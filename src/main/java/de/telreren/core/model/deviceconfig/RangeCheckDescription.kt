package de.telreren.core.model.deviceconfig

/**
 * can be used to indicate that the value of the parameter indicates a check against the range of the domain.
 */
class RangeCheckDescription : ValueDescription {
    /**
     * Stateless; only the RANGE_CHECK tag distinguishes it from other descriptions.
     */
    override val type: ValueDescriptionType = ValueDescriptionType.RANGE_CHECK
}
