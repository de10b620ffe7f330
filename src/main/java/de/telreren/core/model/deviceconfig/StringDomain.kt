/*
 * STRING domain with no range: range is always null for this type.
 */
package de.telreren.core.model.deviceconfig

class StringDomain : Domain {
    override val range:Any? = null
    override val type: DomainType = DomainType.STRING
}
