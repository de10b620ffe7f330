/*
 * STRING domain whose range is always null.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

class StringDomain : Domain {
    override val type: DomainType = DomainType.STRING
    override val range: Any? = null
}
