/*
 * Maps each HomePilotSetting to the string resources for its name and its description. Both
 * methods return a when expression, so every HomePilotSetting value must have a branch or the code
 * will not compile. A new setting therefore needs a branch in each method.
 */
package de.zennetor.ui.settings

import androidx.annotation.StringRes

import de.zennetor.R
import de.zennetor.ui.settings.HomePilotSettingsFragment.HomePilotSetting

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state, so one injected instance can serve every caller.
 */
@Singleton
class HpSettingsResProvider @Inject constructor() {

    @StringRes
    fun getNameRes(settingType: HomePilotSetting): Int {
        return when (settingType) {
            HomePilotSetting.NETWORK -> R.string.homepilot_settings_network
            // Both maintenance variants share one label, so the changelog variant cannot be told
            // apart by name.
            HomePilotSetting.MAINTENANCE, HomePilotSetting.MAINTENANCE_WITH_CHANGELOG -> R.string.homepilot_settings_maintenance
            HomePilotSetting.LOCATION_AND_TIME -> R.string.homepilot_settings_location_time
            HomePilotSetting.HOLIDAYS -> R.string.homepilot_settings_holidays
            HomePilotSetting.WR_CONNECT -> R.string.homepilot_settings_wr_connect
            HomePilotSetting.HOME_PILOT_LOGIN -> R.string.homepilot_settings_hp_login
            HomePilotSetting.DEVICE_VISIBILITY -> R.string.homepilot_settings_device_visibility
            HomePilotSetting.DEVICE_INFORMATION -> R.string.homepilot_settings_device_information_title
            HomePilotSetting.LED -> R.string.homepilot_settings_led_title
        }
    }

    @StringRes
    fun getDescriptionRes(settingType: HomePilotSetting): Int {
        return when (settingType) {
            HomePilotSetting.NETWORK -> R.string.homepilot_settings_description_network
            HomePilotSetting.MAINTENANCE, HomePilotSetting.MAINTENANCE_WITH_CHANGELOG -> R.string.homepilot_settings_description_maintenance
            // This resource name carries a different prefix from its neighbours; keep it as it
            // stands when touching the resources.
            HomePilotSetting.LOCATION_AND_TIME -> R.string.android_homepilot_settings_description_location_time
            HomePilotSetting.HOLIDAYS -> R.string.homepilot_settings_description_holidays
            HomePilotSetting.WR_CONNECT -> R.string.homepilot_settings_description_wr_connect
            HomePilotSetting.HOME_PILOT_LOGIN -> R.string.homepilot_settings_description_hp_login
            HomePilotSetting.DEVICE_VISIBILITY -> R.string.homepilot_settings_description_device_visibility
            // Device information and LED take their descriptions from subtitle resources, paired
            // with the title resources used in getNameRes.
            HomePilotSetting.DEVICE_INFORMATION -> R.string.homepilot_settings_device_information_subtitle
            HomePilotSetting.LED -> R.string.homepilot_settings_led_subtitle
        }
    }
}
