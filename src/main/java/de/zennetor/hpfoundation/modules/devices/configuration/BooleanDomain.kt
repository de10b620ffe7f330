/*
 * Marks a configuration entry as a boolean domain with no value range.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

class BooleanDomain: Domain {
    override val type: DomainType = DomainType.BOOLEAN

    override val range: Any? = null
}
