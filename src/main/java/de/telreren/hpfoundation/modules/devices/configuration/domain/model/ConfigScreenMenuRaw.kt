/*
 * Holds a raw menu entry and builds a ConfigScreenMenu; only the title goes through
 * MappingString.toStringResourceId.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.model

import android.content.Context
import de.telreren.core.model.deviceconfig.ConfigScreenMenu
import de.telreren.core.model.deviceconfig.MappingString

data class ConfigScreenMenuRaw(val icon: String, val url: String, val title: String, val uiTestingId: String?) {
    fun toConfigScreenMenu(context: Context) =
        ConfigScreenMenu(
            icon = icon,
            url = url,
            title = MappingString.toStringResourceId(title, context),
            uiTestingId = uiTestingId
        )
}
