/*
 * Raw form of TextListDomain, also TITLE_VALUE; conversion maps each item in order, so an empty
 * range gives an empty domain.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context

data class TextListDomainRaw(override val range: List<TextListDomainItemRaw>): Domain {

    override val type: DomainType = DomainType.TITLE_VALUE

    fun toTextListDomain(context: Context): TextListDomain {
        return TextListDomain(range.map { it.toTextListDomainItem(context) })
    }
}
