/*
 * A Domain of type BOOLEAN with no range, so range is always null.
 */
package de.telreren.core.model.deviceconfig

class BooleanDomain : Domain {
    override val type = DomainType.BOOLEAN
    override val range: Any? = null
}
