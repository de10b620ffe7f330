/*
 * ICONSET_LIST domain whose range is a list of strings.
 */
package de.telreren.core.model.deviceconfig

data class IconsetListDomain(override val range: List<String>) : Domain {
    override val type: DomainType = DomainType.ICONSET_LIST
}
