/*
 * List domain of title/value items whose kind is always TITLE_VALUE.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class TextListDomain(override val range: List<TextListDomainItem>): Domain {

    override val type: DomainType = DomainType.TITLE_VALUE

}
