/*
 * Pairs a raw display title with a raw value and converts them to a TextListDomainItem. Only the
 * title goes through MappingString; the value passes unchanged.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.model

import android.content.Context
import de.telreren.core.model.deviceconfig.MappingString
import de.telreren.core.model.deviceconfig.TextListDomainItem

data class TextListDomainItemRaw(
    val title: String,
    val rawValue: String
) {
    fun toTextListDomainItem(context: Context): TextListDomainItem =
        TextListDomainItem(
            MappingString.toStringResourceId(title, context),
            rawValue
        )
}
