/*
 * Marks a configuration entry as a command domain with no value range.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

class ActionDomain : Domain {
    override val type: DomainType = DomainType.COMMAND

    override val range: Any? = null
}
