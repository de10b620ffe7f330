/*
 * REGEX_TEXT domain whose range is a single pattern string.
 */
package de.telreren.core.model.deviceconfig

data class RegexTextDomain(override val range: String) : Domain {
    override val type: DomainType = DomainType.REGEX_TEXT
}
