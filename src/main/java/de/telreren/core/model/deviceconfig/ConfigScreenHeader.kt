/*
 * Holds a config screen's title, optional infobox text and optional menu.
 */
package de.telreren.core.model.deviceconfig

import androidx.annotation.StringRes

data class ConfigScreenHeader(
    @param:StringRes @field:StringRes val title: Int,
    @param:StringRes @field:StringRes val infobox: Int?,
    val menu: ConfigScreenMenu?,
)
