/*
 * Wraps a list of raw text-list items as a TITLE_VALUE Domain. It converts the list to a
 * TextListDomain item by item, keeping the list order.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.model

import android.content.Context
import de.telreren.core.model.deviceconfig.Domain
import de.telreren.core.model.deviceconfig.DomainType
import de.telreren.core.model.deviceconfig.TextListDomain

data class TextListDomainRaw(override val range: List<TextListDomainItemRaw>) : Domain {
    override val type = DomainType.TITLE_VALUE

    /**
     * An empty range yields a TextListDomain with an empty list.
     */
    fun toTextListDomain(context: Context): TextListDomain =
        TextListDomain(range.map { it.toTextListDomainItem(context) })
}
