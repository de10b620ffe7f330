/*
 * Maps configuration icon descriptions and raw text keys to drawable resource ids. The icon
 * overload picks a branch by icon type: automation and readings icons look up their capability
 * reference in private tables, the default type gets a fixed drawable, and any other type falls
 * through to the string overload using the icon name. Keys missing from a table are logged and
 * resolve to the shared fallback drawable instead of failing.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import androidx.annotation.DrawableRes
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.R

object MappingDrawable {

    /**
     * Fallback returned by every lookup that finds no mapping.
     */
    @DrawableRes
    private val UNKNOWN_DRAWABLE_RES = R.drawable.ic_help

    @DrawableRes
    fun toStaticDrawableResourceId(icon: ConfigIconRaw): Int {
        // Types other than AUTOMATION, READINGS and DEFAULT use the icon name, which must then be
        // non-null, like capabilityRef below.
        return when (icon.type) {
            // capabilityRef must be non-null for AUTOMATION and READINGS icons; a null fails here
            // with a NullPointerException.
            ConfigIconType.AUTOMATION -> getAutomationIconRes(icon.capabilityRef!!)
            ConfigIconType.READINGS -> getReadingsIconRes(icon.capabilityRef!!)
            ConfigIconType.DEFAULT -> R.drawable.ic_zennetor
            else -> toStaticDrawableResourceId(icon.name!!)
        }
    }

    @DrawableRes
    fun toStaticDrawableResourceId(raw: String): Int {

        return when (raw) {

            "DEVICE_CONFIG_MENU_ICON_RES_ID" -> {
                R.drawable.ic_help
            }

            else -> {
                loge("Don't know how to parse to Drawable resource the raw value= $raw, did you forget to add mapping to MappingDrawable?")
                UNKNOWN_DRAWABLE_RES
            }
        }
    }

    @DrawableRes
    private fun getAutomationIconRes(capabilityId: String): Int {
        return when (capabilityId) {
            "TIME_AUTO_CFG" -> R.drawable.ic_automation_time
            "RAIN_AUTO_CFG" -> R.drawable.ic_automation_rain
            "DAWN_AUTO_CFG" -> R.drawable.ic_automation_dawn
            "SUN_AUTO_CFG" -> R.drawable.ic_automation_sun
            "WIND_AUTO_CFG" -> R.drawable.ic_automation_wind
            "DUSK_AUTO_CFG" -> R.drawable.ic_automation_dusk
            "CONTACT_AUTO_CFG" -> R.drawable.ic_automation_contact

            else -> {
                loge("Don't know how to getAutomationIconRes for capabilityId= $capabilityId, did you forget to add mapping to MappingDrawable?")
                UNKNOWN_DRAWABLE_RES
            }
        }
    }

    @DrawableRes
    private fun getReadingsIconRes(capabilityId: String): Int {
        return when (capabilityId) {
            "TEMP_CURR_DEG_MEA" -> R.drawable.ic_sensor_reading_temperature_blue
            else -> {
                loge("Don't know how to getReadingsIconRes for capabilityId= $capabilityId, did you forget to add mapping to MappingDrawable?")
                UNKNOWN_DRAWABLE_RES
            }
        }
    }
}
