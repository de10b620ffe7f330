/*
 * REGEX_TEXT domain whose range is narrowed to a non-null String.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class RegexTextDomain(
    override val range: String
) : Domain {
    override val type: DomainType = DomainType.REGEX_TEXT
}
