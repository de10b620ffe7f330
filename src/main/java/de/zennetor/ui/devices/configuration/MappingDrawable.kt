/*
 * Turns a config icon into an Android drawable resource id. It picks a branch by icon type and
 * then matches a string in a fixed table. Automation and readings icons are matched by their
 * capability reference, and default icons get one fixed drawable. Every other type is matched by
 * the icon's name through the raw-string overload. Strings with no match log an error and fall
 * back to the help drawable instead of failing.
 */
package de.zennetor.ui.devices.configuration

import de.zennetor.R
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.deviceconfig.ConfigIcon
import de.telreren.core.model.deviceconfig.ConfigIconType

object MappingDrawable {

    /**
     * This is the shared fallback for every unmatched capability or raw string.
     */
    private const val UNKNOWN_DRAWABLE_RES = R.drawable.ic_help

    /**
     * Automation and readings icons need a non-null capabilityRef, and all other non-default types
     * need a non-null name, or the `!!` throws a NullPointerException.
     */
    fun toStaticDrawableResourceId(icon: ConfigIcon): Int =
        when (icon.type) {
            ConfigIconType.AUTOMATION -> getAutomationIconRes(icon.capabilityRef!!)
            ConfigIconType.READINGS -> getReadingsIconRes(icon.capabilityRef!!)
            ConfigIconType.DEFAULT -> R.drawable.ic_iconset19
            else -> toStaticDrawableResourceId(icon.name!!)
        }

    private fun getAutomationIconRes(capabilityId: String): Int =
        when (capabilityId) {
            "TIME_AUTO_CFG" -> R.drawable.ic_automation_time
            "RAIN_AUTO_CFG" -> R.drawable.ic_automation_rain
            "DAWN_AUTO_CFG" -> R.drawable.ic_automation_dawn
            "SUN_AUTO_CFG" -> R.drawable.ic_automation_sun
            "WIND_AUTO_CFG" -> R.drawable.ic_automation_wind
            "DUSK_AUTO_CFG" -> R.drawable.ic_automation_dusk
            "CONTACT_AUTO_CFG" -> R.drawable.ic_automation_contact
            else -> {
                // An unlisted id, such as "FROST_AUTO_CFG", is only logged and falls through to
                // the help drawable.
                loge(MappingDrawable, "Don't know how to getAutomationIconRes for capabilityId= $capabilityId, did you forget to add mapping to MappingDrawable?")
                UNKNOWN_DRAWABLE_RES
            }
        }

    private fun getReadingsIconRes(capabilityId: String): Int =
        when (capabilityId) {
            "TEMP_CURR_DEG_MEA" -> R.drawable.ic_sensor_reading_temperature_blue
            else -> {
                loge(MappingDrawable, "Don't know how to getReadingsIconRes for capabilityId= $capabilityId, did you forget to add mapping to MappingDrawable?")
                UNKNOWN_DRAWABLE_RES
            }
        }

    /**
     * The one known raw value maps to the same help drawable that unknown values get, but it skips
     * the error log.
     */
    fun toStaticDrawableResourceId(raw: String): Int =
        when (raw) {
            "DEVICE_CONFIG_MENU_ICON_RES_ID" -> UNKNOWN_DRAWABLE_RES
            else -> {
                loge(MappingDrawable, "Don't know how to parse to Drawable resource the raw value= $raw, did you forget to add mapping to MappingDrawable?")
                UNKNOWN_DRAWABLE_RES
            }
        }
}
