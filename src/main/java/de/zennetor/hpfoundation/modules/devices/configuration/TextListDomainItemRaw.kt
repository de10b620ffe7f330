/*
 * Raw list entry whose string title becomes an Int through toStringResourceId on conversion, while
 * rawValue passes through unchanged.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context
import de.zennetor.hpfoundation.modules.devices.configuration.MappingString.toStringResourceId

data class TextListDomainItemRaw(val title: String,
                                 val rawValue: String) {

    fun toTextListDomainItem(context: Context): TextListDomainItem {
        return TextListDomainItem(title.toStringResourceId(context), rawValue)
    }
}
