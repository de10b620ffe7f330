/*
 * Domain typed ICONSET_LIST whose range is the given list of strings.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class IconsetListDomain(override val range: List<String>) : Domain {
    override val type: DomainType = DomainType.ICONSET_LIST
}
