package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context

data class ConfigScreenHeaderRaw(
    val title: String,
    val infoBox: String?,
    val menu: ConfigScreenMenuRaw?
) {
    /** A null infoBox or menu stays null; the title is always mapped with the given context. */
    fun toConfigScreenHeader(context: Context) =
        ConfigScreenHeader(
            title = MappingString.toStringResourceId(title, context),
            infobox = infoBox?.run { MappingString.toStringResourceId(this, context) },
            menu = menu?.run { this.toConfigScreenMenu(context) }
        )
}

data class ConfigScreenMenuRaw(val icon: String, val url: String, val title: String, val uiTestingId: String?) {
    /** Only the title goes through MappingString. */
    fun toConfigScreenMenu(context: Context) =
        ConfigScreenMenu(icon = icon, url = url, title = MappingString.toStringResourceId(title, context), uiTestingId = uiTestingId)
}
