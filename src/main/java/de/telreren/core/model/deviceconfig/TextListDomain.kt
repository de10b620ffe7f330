/*
 * TITLE_VALUE domain whose range is the list of selectable TextListDomainItem choices.
 */
package de.telreren.core.model.deviceconfig

data class TextListDomain(override val range: List<TextListDomainItem>) : Domain {
    override val type: DomainType = DomainType.TITLE_VALUE
}
