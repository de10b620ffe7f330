/*
 * Maps each HomePilotSetting to the string resources for its title and its description. Both
 * functions are exhaustive `when` expressions without an else branch, so a new enum constant fails
 * to compile until it is mapped in each of them.
 */
package de.zennetor.ui.settings

import de.zennetor.R
import de.zennetor.ui.settings.HomePilotSettingsFragment.HomePilotSetting

/**
 * Returns the title resource shown for a setting.
 */
fun HomePilotSetting.getNameRes(): Int = when (this) {
    HomePilotSetting.NETWORK ->
        R.string.homepilot_settings_network

    // Both maintenance variants share one title. The changelog variant is distinguished only
    // outside these mappings.
    HomePilotSetting.MAINTENANCE, HomePilotSetting.MAINTENANCE_WITH_CHANGELOG ->
        R.string.homepilot_settings_maintenance

    HomePilotSetting.LOCATION_AND_TIME ->
        R.string.homepilot_settings_location_time

    HomePilotSetting.HOLIDAYS ->
        R.string.homepilot_settings_holidays

    HomePilotSetting.WR_CONNECT ->
        R.string.homepilot_settings_wr_connect

    HomePilotSetting.HOME_PILOT_LOGIN ->
        R.string.homepilot_settings_hp_login

    HomePilotSetting.DEVICE_VISIBILITY ->
        R.string.homepilot_settings_device_visibility

    // For device information and LED, the title comes from a "_title" resource and the description
    // from the matching "_subtitle" resource.
    HomePilotSetting.DEVICE_INFORMATION ->
        R.string.homepilot_settings_device_information_title

    HomePilotSetting.LED ->
        R.string.homepilot_settings_led_title
}

/**
 * Returns the description resource. Its branches pair one to one with getNameRes.
 */
fun HomePilotSetting.getDescriptionRes(): Int = when (this) {
    HomePilotSetting.NETWORK ->
        R.string.homepilot_settings_description_network

    // Both maintenance variants share one description.
    HomePilotSetting.MAINTENANCE, HomePilotSetting.MAINTENANCE_WITH_CHANGELOG ->
        R.string.homepilot_settings_description_maintenance

    HomePilotSetting.LOCATION_AND_TIME ->
        R.string.android_homepilot_settings_description_location_time

    HomePilotSetting.HOLIDAYS ->
        R.string.homepilot_settings_description_holidays

    HomePilotSetting.WR_CONNECT ->
        R.string.homepilot_settings_description_wr_connect

    HomePilotSetting.HOME_PILOT_LOGIN ->
        R.string.homepilot_settings_description_hp_login

    HomePilotSetting.DEVICE_VISIBILITY ->
        R.string.homepilot_settings_description_device_visibility

    HomePilotSetting.DEVICE_INFORMATION ->
        R.string.homepilot_settings_device_information_subtitle

    HomePilotSetting.LED ->
        R.string.homepilot_settings_led_subtitle
}
