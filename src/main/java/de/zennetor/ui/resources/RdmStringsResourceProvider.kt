/*
 * Turns domain values such as weekdays, automation filters, capability ids, device counts, IP
 * modes, thresholds and switch positions into localized display text by looking up Android string
 * and plural resources through the injected Application. Every method is an independent lookup
 * that reads only the Application, so calls need no particular order and share no mutable state.
 * Most lookups fall back to an empty string for input they don't map, but
 * getDeviceCapabilityUpdate and the Int overload of getSwitchStatusText throw
 * IllegalArgumentException instead. getDeviceCapabilityUpdate also wraps the text in a
 * STRING-typed DeviceCapabilityUpdate, so it yields a value object rather than plain text.
 */
package de.zennetor.ui.resources

import android.app.Application
import de.zennetor.R
import de.telreren.core.model.automations.AutomationFilter
import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.model.automations.ConditionWeekDay.FRI
import de.telreren.core.model.automations.ConditionWeekDay.MON
import de.telreren.core.model.automations.ConditionWeekDay.SAT
import de.telreren.core.model.automations.ConditionWeekDay.SUN
import de.telreren.core.model.automations.ConditionWeekDay.THU
import de.telreren.core.model.automations.ConditionWeekDay.TUE
import de.telreren.core.model.automations.ConditionWeekDay.WED
import de.telreren.core.model.automations.Threshold
import de.telreren.core.model.deviceconfig.Capability
import de.telreren.core.model.deviceconfig.DeviceCapabilityUpdate
import de.telreren.core.model.deviceconfig.DomainType
import de.telreren.core.model.deviceconfig.StringValue
import de.telreren.core.model.devices.actuators.ActuatorState
import de.telreren.core.model.settings.network.IpConfigMode
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.resources.StringsResourceProvider
import de.telreren.hpfoundation.modules.target_select.domain.model.TRUE_CAPABILITY_VALUE
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton and holding the Application rather than an Activity, so one instance can
 * be shared across screens without keeping any of them alive.
 */
@Singleton
class RdmStringsResourceProvider @Inject constructor(
  private val context: Application,
) : StringsResourceProvider {

  /**
   * The when is used as an expression over the seven ConditionWeekDay constants with no else
   * branch, so adding a constant to the enum stops compilation here until it gets an abbreviation.
   */
  override fun getWeekDayAbbreviationName(conditionWeekDay: ConditionWeekDay) = when (conditionWeekDay) {
    MON -> context.getString(R.string.automation_details_days_abbreviation_monday)
    TUE -> context.getString(R.string.automation_details_days_abbreviation_tuesday)
    WED -> context.getString(R.string.automation_details_days_abbreviation_wednesday)
    THU -> context.getString(R.string.automation_details_days_abbreviation_thursday)
    FRI -> context.getString(R.string.automation_details_days_abbreviation_friday)
    SAT -> context.getString(R.string.automation_details_days_abbreviation_saturday)
    SUN -> context.getString(R.string.automation_details_days_abbreviation_sunday)
  }

  /**
   * Same exhaustive mapping as the abbreviation method but to full day names; both methods must
   * gain a branch together when a weekday constant is added.
   */
  override fun getWeekDayFullName(conditionWeekDay: ConditionWeekDay) = when (conditionWeekDay) {
    MON -> context.getString(R.string.automation_details_days_monday)
    TUE -> context.getString(R.string.automation_details_days_tuesday)
    WED -> context.getString(R.string.automation_details_days_wednesday)
    THU -> context.getString(R.string.automation_details_days_thursday)
    FRI -> context.getString(R.string.automation_details_days_friday)
    SAT -> context.getString(R.string.automation_details_days_saturday)
    SUN -> context.getString(R.string.automation_details_days_sunday)
  }

  /**
   * Maps a scene or automation target capability id to the text shown for it, reading only the
   * first element of values for commands that carry a value. Unmapped ids, an empty values list
   * and blank values all produce an empty string rather than an exception, so callers should treat
   * empty text as nothing to show.
   */
  override fun getTargetValueFromCapability(capability: String, values: List<String>): String {
    var returnedText = ""

    // Because capability is declared as a non-null String, this block always runs and its result
    // always replaces the initial empty text.
    capability?.let {
      returnedText = when (capability) {
        "TURN_OFF_CMD" -> context.getString(R.string.scene_config_target_turn_off_cmd)
        "TURN_ON_CMD" -> context.getString(R.string.scene_config_target_turn_on_cmd)
        "PUSH_CMD" -> context.getString(R.string.scene_config_target_push_cmd)
        "DEC_CMD" -> context.getString(R.string.scene_config_target_decrease_cmd)
        "INC_CMD" -> context.getString(R.string.scene_config_target_increase_cmd)
        "STOP_CMD" -> context.getString(R.string.scene_config_target_stop_cmd)
        "DIRECT_FUNCTION_CMD" -> context.getString(R.string.scene_config_target_direct_function_cmd)
        "GOTO_POS_CMD" -> {
          // A position such as "40" becomes "40 %", since the doubled percent sign in the format
          // is written out as a single literal percent character; a missing or blank value yields
          // an empty string.
          values.getOrNull(0)?.let {
            if (it.isNotBlank()) String.format("%s %%", it)
            else null
          } ?: ""
        }
        "POS_DOWN_CMD" -> context.getString(R.string.scene_config_target_pos_down_cmd)
        "POS_UP_CMD" -> context.getString(R.string.scene_config_target_pos_up_cmd)
        "GOTO_POS_SLAT_CMD" -> {
          // The slat position is passed as the format argument of the resource string; a missing
          // or blank value gives an empty string instead of a half-filled sentence.
          values.getOrNull(0)?.let {
            if (it.isNotBlank()) context.getString(R.string.android_scene_config_target_goto_pos_slat_cmd, it)
            else null
          } ?: ""
        }
        "START_SCENE_FAKE_CAPABILITY" -> context.getString(R.string.scene_config_execution_start_scene)
        "SCENE_MODE_CMD" -> {
          // The check is a case-insensitive substring match on TRUE_CAPABILITY_VALUE, so any value
          // containing it reads as activate and every other value, blank included, reads as
          // deactivate; only a missing first element gives an empty string.
          values.getOrNull(0)?.let {
            if (it.contains(TRUE_CAPABILITY_VALUE, true)) context.getString(R.string.scene_config_target_scene_activate)
            else context.getString(R.string.scene_config_target_scene_deactivate)
          } ?: ""
        }
        "AUTOMATION_MODE_CMD" -> {
          // Same true-marker rule as the scene mode branch, choosing between the activate and
          // deactivate texts for an automation.
          values.getOrNull(0)?.let {
            if (it.contains(TRUE_CAPABILITY_VALUE, true)) context.getString(R.string.scene_config_target_automation_activate)
            else context.getString(R.string.scene_config_target_automation_deactivate)
          } ?: ""
        }
        "AUTOMATION_STOP_CMD" -> context.getString(R.string.automation_config_target_stop_automation)
        "CURR_TEMPERATURE_THRESH_CFG" -> {
          // The threshold value is inserted into the resource text as its format argument; missing
          // or blank values produce an empty string.
          values.getOrNull(0)?.let {
            if (it.isNotBlank()) context.getString(R.string.android_scene_config_target_curr_temp_threshold, it)
            else null
          } ?: ""
        }
        "TARGET_TEMPERATURE_CFG" -> {
          // Blank values are filtered out first, but any non-blank text that toFloat can't parse,
          // such as "abc", throws NumberFormatException out of this method; a value like "21.5" is
          // handed to FormatUtils as a float.
          values.getOrNull(0)?.let {
            if (it.isNotBlank()) FormatUtils.formatTemperature(it.toFloat())
            else null
          } ?: ""
        }
        "AUTO_MODE_CFG" -> {
          // A value containing the true marker, in any case, selects the automatic-mode text; any
          // other present value selects manual.
          values.getOrNull(0)?.let {
            if (it.contains(TRUE_CAPABILITY_VALUE, true)) context.getString(R.string.scene_config_target_auto_mode_cfg_auto)
            else context.getString(R.string.scene_config_target_auto_mode_cfg_manual)
          } ?: ""
        }
        else -> ""
      }
    }

    // Empty for every capability id not listed in the when above.
    return returnedText
  }

  /**
   * Produces a DeviceCapabilityUpdate holding a STRING-typed localized default for alarm push
   * texts, stick events and environment threshold names. Threshold name ids of the DUSK, DAWN,
   * SUN, WIND and TEMPERATURE families share the same five default names by number, so
   * "WIND_THRESH3_ENV_NAMES_CFG" and "DUSK_THRESH3_ENV_NAMES_CFG" both get the threshold3 name.
   * Any id not listed here, including RAIN threshold ids, throws IllegalArgumentException.
   */
  @Suppress("LongMethod")
  override fun getDeviceCapabilityUpdate(capability: String) = when (capability) {
    "ALARM_TECHNICAL_WATER_LEAK_EVT_PUSH_TEXT" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.alarm_event_name_technical_water_leak)))
    "ALARM_INTRUSION_EVT_PUSH_TEXT" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.alarm_event_name_intrusion)))
    "ALARM_ON_FAMILY_CARE_EVT_PUSH_TEXT" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.alarm_event_name_on_family_care)))
    "ALARM_OFF_FAMILY_CARE_EVT_PUSH_TEXT" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.alarm_event_name_off_family_care)))
    "ALARM_PRE_ALARM_EVT_PUSH_TEXT" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.alarm_event_name_pre_alarm)))
    "ALARM_TECHNICAL_GENERIC_EVT_PUSH_TEXT" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.alarm_event_name_technical_generic)))
    "ALARM_TECHNICAL_ELECTRIC_SHUTDOWN_EVT_PUSH_TEXT" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.alarm_event_name_technical_electric_shutdown)))
    "ALARM_TECHNICAL_SMOKE_DETECT_EVT_PUSH_TEXT" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.alarm_event_name_technical_smoke_detect)))
    "ALARM_TECHNICAL_AUTO_PROTECT_ERROR_EVT_PUSH_TEXT" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.alarm_event_name_technical_auto_protect_error)))
    "X3D_STICK_PULLED_EVT_PUSH_TEXT" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.x3d_stick_event_name_stick_pulled)))
    "X3D_STICK_PLUGGED_EVT_PUSH_TEXT" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.x3d_stick_event_name_stick_plugged)))
    "DUSK_THRESH1_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold1_name)))
    "DUSK_THRESH2_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold2_name)))
    "DUSK_THRESH3_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold3_name)))
    "DUSK_THRESH4_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold4_name)))
    "DUSK_THRESH5_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold5_name)))
    "DAWN_THRESH1_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold1_name)))
    "DAWN_THRESH2_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold2_name)))
    "DAWN_THRESH3_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold3_name)))
    "DAWN_THRESH4_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold4_name)))
    "DAWN_THRESH5_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold5_name)))
    "SUN_THRESH1_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold1_name)))
    "SUN_THRESH2_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold2_name)))
    "SUN_THRESH3_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold3_name)))
    "SUN_THRESH4_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold4_name)))
    "SUN_THRESH5_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold5_name)))
    "WIND_THRESH1_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold1_name)))
    "WIND_THRESH2_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold2_name)))
    "WIND_THRESH3_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold3_name)))
    "WIND_THRESH4_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold4_name)))
    "WIND_THRESH5_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold5_name)))
    "TEMPERATURE_THRESH1_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold1_name)))
    "TEMPERATURE_THRESH2_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold2_name)))
    "TEMPERATURE_THRESH3_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold3_name)))
    "TEMPERATURE_THRESH4_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold4_name)))
    "TEMPERATURE_THRESH5_ENV_NAMES_CFG" -> DeviceCapabilityUpdate(capability, StringValue(DomainType.STRING, context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold5_name)))
    else -> throw IllegalArgumentException("Unknown capability requested $capability")
  }

  /**
   * Exhaustive expression over AutomationFilter, so a new filter constant must be given a label
   * here before the code compiles.
   */
  override fun getAutomationFilterString(automationFilter: AutomationFilter) = when (automationFilter) {
    AutomationFilter.ALL -> context.getString(R.string.automations_filter_all)
    AutomationFilter.TIME -> context.getString(R.string.automations_filter_time)
    AutomationFilter.DAWN -> context.getString(R.string.automations_filter_dawn)
    AutomationFilter.SUN -> context.getString(R.string.automations_filter_sun)
    AutomationFilter.DUSK -> context.getString(R.string.automations_filter_dusk)
    AutomationFilter.WIND -> context.getString(R.string.automations_filter_wind)
    AutomationFilter.VIBRATION -> context.getString(R.string.automations_filter_vibration)
    AutomationFilter.RAIN -> context.getString(R.string.automations_filter_rain)
    AutomationFilter.SMOKE -> context.getString(R.string.automations_filter_smoke)
    AutomationFilter.MOVEMENT -> context.getString(R.string.automations_filter_movement)
    AutomationFilter.TEMPERATURE -> context.getString(R.string.automations_filter_temperature)
    AutomationFilter.CONTACT -> context.getString(R.string.automations_filter_contact)
    AutomationFilter.AREA -> context.getString(R.string.automations_filter_area)
    AutomationFilter.REMOTE_CONTROL -> context.getString(R.string.automations_filter_remote)
    AutomationFilter.MANUAL -> context.getString(R.string.automations_filter_manual)
    AutomationFilter.NOTIFICATION -> context.getString(R.string.automations_filter_notification)
  }

  /**
   * getQuantityString picks the plural form for devicesCount and also passes the count as the
   * format argument, so 1 selects the singular form and 3 the form for other counts with "3"
   * filled in; which counts share a form follows the locale's plural rules.
   */
  override fun getNumberOfDevicesString(devicesCount: Int): String {
    return context.resources.getQuantityString(R.plurals.android_number_of_device, devicesCount, devicesCount)
  }

  /**
   * Same plural lookup as the device count text, keyed on the number of devices in a group.
   */
  override fun getGroupItemDescription(devicesCount: Int): String {
    return context.resources.getQuantityString(R.plurals.group_target_item_description, devicesCount, devicesCount)
  }

  /**
   * Both IpConfigMode constants are mapped, so a new mode would have to be added here before
   * compiling.
   */
  override fun getIpConfigModeString(ipConfigMode: IpConfigMode) = when (ipConfigMode) {
    IpConfigMode.STATIC -> context.getString(R.string.homepilot_settings_network_item_status_static)
    IpConfigMode.DHCP -> context.getString(R.string.homepilot_settings_network_item_status_dhcp)
  }

  override fun getPairingDeviceDefaultDescription(): String {
    return context.getString(R.string.devicedescription_default)
  }

  /**
   * The localized prefix and the name are joined with a single space, so "Morning" becomes
   * "<prefix> Morning"; duplicating a copy adds the prefix again in front.
   */
  override fun getAutomationDuplicateString(automationName: String): String {
    return "${context.getString(R.string.automation_duplicate_copy_prefix)} $automationName"
  }

  /**
   * A stored name wins when it is non-null and non-empty; a null or empty name falls back to the
   * numbered resource with the id as text, so a threshold with id 2 and no name gets that resource
   * filled with "2". A whitespace-only name is returned unchanged.
   */
  override fun getThresholdName(threshold: Threshold): String {
    return if (threshold.name != null && !threshold.name.isNullOrEmpty()) threshold.name!!
    else context.getString(R.string.general_threshold_number, threshold.id.toString())
  }

  /**
   * Only the end positions are accepted: 0 gives the off text and 100 the on text, while any other
   * position such as 50 throws IllegalArgumentException.
   */
  override fun getSwitchStatusText(commonPosition: Int): String {
    return when (commonPosition) {
      0 -> context.getString(R.string.device_switch_off)
      100 -> context.getString(R.string.device_switch_on)
      else -> throw IllegalArgumentException("Unsupported common position value= $commonPosition for SWITCHES!")
    }
  }

  /**
   * ACTIVE maps to 100 and every other state to 0, so this overload always lands on one of the two
   * accepted positions and never reaches the throw.
   */
  override fun getSwitchStatusText(actuatorState: ActuatorState): String {
    return getSwitchStatusText(if (actuatorState == ActuatorState.ACTIVE) 100 else 0)
  }

  /**
   * Gives the default threshold name for environment threshold capabilities and an empty string
   * for every other capability.
   */
  override fun getCapabilityDefaultDescription(capability: Capability): String {
    var returnedText = ""

    when {
      // Six threshold families are recognised here, including RAIN, while any other prefix falls
      // through and leaves the empty text.
      capability.id.startsWith("DAWN_THRESH") ||
          capability.id.startsWith("DUSK_THRESH") ||
          capability.id.startsWith("SUN_THRESH") ||
          capability.id.startsWith("RAIN_THRESH") ||
          capability.id.startsWith("WIND_THRESH") ||
          capability.id.startsWith("TEMPERATURE_THRESH") -> {
        // The first digit in the capability id selects the default threshold name
        val matcher = Pattern.compile("\\d").matcher(capability.id)
        // The pattern matches a single digit and find stops at the first one, so
        // "DUSK_THRESH3_ENV_NAMES_CFG" yields "3", while an id with "THRESH12" would yield "1"; no
        // digit leaves the text empty.
        var number = if (matcher.find()) matcher.group() else ""
        // An id that matched a prefix but contains no digit skips the lookup and returns an empty
        // string.
        if (number.isNotEmpty()) {
          // Only digits 1 to 5 have a branch; 0 and 6 to 9 match nothing and leave the result
          // empty.
          when (number.toInt()) {
            1 -> {
              // The resolved name overwrites number and is then copied into returnedText, which is
              // the only variable read after the when.
              number = context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold1_name)
              returnedText = number
            }
            2 -> {
              number = context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold2_name)
              returnedText = number
            }
            3 -> {
              number = context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold3_name)
              returnedText = number
            }
            4 -> {
              number = context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold4_name)
              returnedText = number
            }
            5 -> {
              number = context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold5_name)
              returnedText = number
            }
          }

        }
      }
    }

    // Empty for non-threshold ids, for ids without a digit and for digits outside 1 to 5.
    return returnedText
  }

  /**
   * Each form error method returns one fixed localized message with no format arguments, read
   * fresh from resources on every call.
   */
  override fun getFormErrorIpHostnameInvalid() = context.getString(R.string.form_error_validation_ip_hostname_invalid)
  override fun getFormErrorMissingIpAddress() = context.getString(R.string.form_error_validation_missing_ip_address)
  override fun getFormErrorEmailInvalid() = context.getString(R.string.form_error_validation_email)
  override fun getFormErrorEmailEmpty() = context.getString(R.string.form_error_validation_email_empty)
  override fun getFormErrorRepeatEmailEmpty() = context.getString(R.string.form_error_validation_repeatemail_empty)
  override fun getFormErrorRepeatEmailDifferent() = context.getString(R.string.form_error_validation_repeatemail_different)
  override fun getFormErrorPasswordInvalid() = context.getString(R.string.form_error_validation_password)
  override fun getFormErrorPasswordEmpty() = context.getString(R.string.form_error_validation_password_empty)
  override fun getFormErrorRepeatPasswordEmpty() = context.getString(R.string.form_error_validation_repeatpassword_empty)
  override fun getFormErrorRepeatPasswordDifferent() = context.getString(R.string.form_error_validation_repeatpassword_different)
  override fun getFormErrorTermsEmpty() = context.getString(R.string.form_error_validation_termsandconditions_empty)
}
