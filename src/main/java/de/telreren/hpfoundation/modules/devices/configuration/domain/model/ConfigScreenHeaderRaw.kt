/*
 * Holds a configuration screen's raw header strings and builds a ConfigScreenHeader from them,
 * passing each text through MappingString.toStringResourceId with the given Context.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.model

import android.content.Context
import de.telreren.core.model.deviceconfig.ConfigScreenHeader
import de.telreren.core.model.deviceconfig.ConfigScreenMenu
import de.telreren.core.model.deviceconfig.MappingString

data class ConfigScreenHeaderRaw(
    val title: String,
    val infoBox: String?,
    val menu: ConfigScreenMenuRaw?
) {
    fun toConfigScreenHeader(context: Context) =
        ConfigScreenHeader(
            title = MappingString.toStringResourceId(title, context),
            infobox = infoBox?.run { MappingString.toStringResourceId(this, context) },
            menu = menu?.run { this.toConfigScreenMenu(context) }
        )
}
