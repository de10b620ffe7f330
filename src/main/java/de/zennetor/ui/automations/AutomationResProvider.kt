/*
 * Turns automation values such as config types, event groups, event names, trigger events,
 * conditions, property types and message types into localized strings and drawable ids, using the
 * resources of the injected Application. Most methods are a single when from an enum constant to a
 * resource id, which is then passed to getString. Some methods return null or an empty string when
 * a case has no text. getTriggerEventSettingValue is the composite entry point: it branches on the
 * event group and hands off to the twilight, threshold, event-name, wait-time and key helpers,
 * which in turn reuse getEventName and getButtonName. No mutable state is kept, so calls need no
 * particular order.
 */
package de.zennetor.ui.automations

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.zennetor.R
import de.telreren.core.common.extensions.dropFraction
import de.telreren.core.common.extensions.hoursFromSeconds
import de.telreren.core.common.extensions.minutesFromSeconds
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutomationOptions
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.ConfigType
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.EventName
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.MessageType
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.PropertyType
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.TriggerCondition
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.TriggerEvent
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi.Twilight
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is injected. It holds only the Application, so every lookup reads the string
 * resources as they are at the moment of the call.
 */
@Singleton
class AutomationResProvider @Inject constructor(
    private val context: Application,
) {

    /** Get automation config name via config type */
    fun getConfigName(type: ConfigType): String = context.getString(
        when (type) {
            // The when is exhaustive over ConfigType and has no else. Adding a ConfigType constant
            // therefore stops this method and getConfigDesc from compiling until a string is
            // mapped for it.
            ConfigType.EARLIEST -> R.string.autom_config_earliest
            ConfigType.LATEST -> R.string.autom_config_latest
            ConfigType.KEY_EVENTS -> R.string.autom_config_key_events
            ConfigType.TIME_OFFSET -> R.string.autom_config_time_offset
            ConfigType.RANDOM_TIME_OFFSET -> R.string.autom_config_random_time_offset
            ConfigType.USED_AS_STATE -> R.string.autom_config_used_as_state
        }
    )

    /**
     * Pairs with getConfigName and returns the longer description resource for the same
     * ConfigType. Both maps list the same six cases in the same order, so an edit to one can be
     * checked against the other.
     */
    fun getConfigDesc(type: ConfigType): String = context.getString(
        when (type) {
            ConfigType.EARLIEST -> R.string.autom_config_earliest_desc
            ConfigType.LATEST -> R.string.autom_config_latest_desc
            ConfigType.KEY_EVENTS -> R.string.autom_config_key_events_desc
            ConfigType.TIME_OFFSET -> R.string.autom_config_time_offset_desc
            ConfigType.RANDOM_TIME_OFFSET -> R.string.autom_config_random_time_offset_desc
            ConfigType.USED_AS_STATE -> R.string.autom_config_used_as_state_desc
        }
    )

    /** Automation Event Group Icons to distinguish between different Event Groups */
    @DrawableRes
    fun getIconRes(eventGroup: EventGroup?): Int = when (eventGroup) {
        // Several groups share one drawable: the timer, time-period, day-of-week and wait groups
        // all show the time icon.
        EventGroup.INTERNAL_TIMER, EventGroup.INTERNAL_TIME_PERIOD,
        EventGroup.INTERNAL_DAYOFWEEK, EventGroup.WAIT-> R.drawable.ic_automation_time
        // Internal and external twilight groups share an icon, the dawn icon here and the dusk
        // icon on the next line.
        EventGroup.INTERNAL_DAWN, EventGroup.DAWN -> R.drawable.ic_automation_dawn
        EventGroup.DUSK, EventGroup.INTERNAL_DUSK-> R.drawable.ic_automation_dusk
        EventGroup.WIND -> R.drawable.ic_automation_wind
        EventGroup.VIBRATION -> R.drawable.ic_automation_vibration
        EventGroup.SUN -> R.drawable.ic_automation_sun
        EventGroup.TEMPERATURE -> R.drawable.ic_automation_temperature
        EventGroup.RAIN -> R.drawable.ic_automation_rain
        EventGroup.MOVE -> R.drawable.ic_automation_motion
        // A tilted contact uses the same icon as a plain contact.
        EventGroup.CONTACT, EventGroup.CONTACT_TILTED -> R.drawable.ic_automation_contact
        EventGroup.SMOKE -> R.drawable.ic_automation_smoke
        EventGroup.PRESENCE -> R.drawable.ic_automation_area
        EventGroup.KEY -> R.drawable.ic_automation_remote
        EventGroup.NOTIFICATION -> R.drawable.ic_automation_notification
        EventGroup.MANUAL -> R.drawable.ic_automation_manual

        // null is handled together with UNKNOWN, so a caller may pass a missing group and still
        // get the placeholder icon. There is no else branch, so a new EventGroup constant must be
        // added here before the code compiles.
        EventGroup.UNKNOWN, null -> R.drawable.ic_no_automation
    }

    /** Get Icon Res for a specific [EventName] */
    @DrawableRes
    fun getIconRes(eventName: EventName): Int = when (eventName) {
        // Unlike the group overload, this one takes a non-null EventName and ends in an else
        // branch. Constants it does not list, such as COND_INTERNAL_TIME_PERIOD and
        // COND_INTERNAL_DAYOFWEEK, therefore compile without a mapping and fall back to the
        // placeholder at run time.
        EventName.INTERNAL_TIMER_EVT, EventName.INTERNAL_WAIT_EVT -> R.drawable.ic_automation_time
        EventName.INTERNAL_DAWN_EVT, EventName.DAWN_EVT -> R.drawable.ic_automation_dawn
        EventName.INTERNAL_DUSK_EVT, EventName.DUSK_EVT -> R.drawable.ic_automation_dusk
        EventName.WIND_START_EVT, EventName.WIND_STOP_EVT -> R.drawable.ic_automation_wind
        EventName.VIBRATION_START_EVT, EventName.VIBRATION_STOP_EVT -> R.drawable.ic_automation_vibration
        EventName.SUN_START_EVT, EventName.SUN_STOP_EVT -> R.drawable.ic_automation_sun
        EventName.TEMPERATURE_START_EVT, EventName.TEMPERATURE_STOP_EVT -> R.drawable.ic_automation_temperature
        EventName.RAIN_START_EVT, EventName.RAIN_STOP_EVT -> R.drawable.ic_automation_rain
        EventName.MOVE_START_EVT, EventName.MOVE_STOP_EVT -> R.drawable.ic_automation_motion
        EventName.CONTACT_OPENED_EVT, EventName.CONTACT_CLOSED_EVT, EventName.CONTACT_TILTED_EVT -> R.drawable.ic_automation_contact
        EventName.SMOKE_START_EVT, EventName.SMOKE_STOP_EVT -> R.drawable.ic_automation_smoke
        EventName.AT_HOME_EVT, EventName.LEFT_HOME_EVT -> R.drawable.ic_automation_area
        // Every key variant, including each channel-specific on, off and push event, shows the
        // same remote icon.
        EventName.EVENT_KEY, EventName.KEY_UP_EVT, EventName.KEY_DOWN_EVT, EventName.KEY_STOP_EVT,
        EventName.KEY_PUSH_EVT, EventName.KEY_ON_LONG_EVT, EventName.KEY_OFF_LONG_EVT,
        EventName.KEY_ON_EVT, EventName.KEY_OFF_EVT, EventName.KEY_INC_EVT, EventName.KEY_DEC_EVT,
        EventName.KEY_OFF_CH2_EVT, EventName.KEY_ON_CH1_EVT, EventName.KEY_OFF_CH1_EVT,
        EventName.KEY_ON_CH2_EVT, EventName.KEY_PUSH_CH1_EVT, EventName.KEY_PUSH_CH2_EVT,
        EventName.KEY_PUSH_CH3_EVT, EventName.KEY_PUSH_CH4_EVT, EventName.KEY_PUSH_CH5_EVT, EventName.KEY_PUSH_CH6_EVT -> R.drawable.ic_automation_remote
        EventName.BATT_LOW_EVT -> R.drawable.ic_automation_battery_low
        // Blocking, obstacle, pass-door and light-barrier events reuse the level-1 error drawables
        // instead of an automation icon.
        EventName.BLOCK_DET_EVT -> R.drawable.ic_detail_level_1_error_blocking
        EventName.OBSTACLE_DET_EVT -> R.drawable.ic_detail_level_1_error_barrier
        EventName.PASS_DOOR_TRG_EVT -> R.drawable.ic_detail_level_1_error_pass_door_contact_triggered
        EventName.LIGHT_BARR_TRG_EVT -> R.drawable.ic_detail_level_1_error_light_barrier_triggered
        EventName.AUTOMATION_MANUAL_EVT -> R.drawable.ic_automation_manual

        // The stick and alarm events all share one alarm icon.
        EventName.X3D_STICK_PULLED_EVT, EventName.X3D_STICK_PLUGGED_EVT, EventName.ALARM_INTRUSION_EVT,
        EventName.ALARM_OFF_FAMILY_CARE_EVT, EventName.ALARM_ON_FAMILY_CARE_EVT, EventName.ALARM_PRE_ALARM_EVT,
        EventName.ALARM_TECHNICAL_AUTO_PROTECT_ERROR_EVT, EventName.ALARM_TECHNICAL_ELECTRIC_SHUTDOWN_EVT,
        EventName.ALARM_TECHNICAL_GENERIC_EVT, EventName.ALARM_TECHNICAL_SMOKE_DETECT_EVT,
        EventName.ALARM_TECHNICAL_WATER_LEAK_EVT -> R.drawable.ic_automation_alarm

        // UNKNOWN gets the same placeholder as the else branch but without logging, so only
        // constants missing from this list produce an error log.
        EventName.UNKNOWN -> R.drawable.ic_no_automation

        else -> {
            // The error is logged through loge with this instance as the first argument before
            // falling back. Unmapped names then show up in the log instead of failing.
            loge(this, "Unsupported eventName= $eventName, returning UNKNOWN icon")
            R.drawable.ic_no_automation
        }
    }

    /** Map [EventName] to corresponding string name */
    fun getEventName(eventName: EventName): String = context.getString(
        when (eventName) {
            // The when picks the resource id that the surrounding getString resolves. The
            // key-event constants use resources named after the enum constants themselves, the
            // same ones getButtonName looks up by string id, so both methods produce the same
            // label for a key event.
            EventName.BATT_LOW_EVT -> R.string.autom_event_name_battery_low_evt
            EventName.CONTACT_CLOSED_EVT -> R.string.autom_event_name_contact_closed_evt
            EventName.CONTACT_OPENED_EVT -> R.string.autom_event_name_contact_opened_evt
            EventName.CONTACT_TILTED_EVT -> R.string.autom_event_name_contact_tilted_evt
            EventName.COND_INTERNAL_DAYOFWEEK -> R.string.autom_event_name_cond_internal_dayofweek
            EventName.COND_INTERNAL_TIME_PERIOD -> R.string.autom_event_name_cond_internal_time_period
            EventName.DAWN_EVT -> R.string.autom_event_name_dawn_evt
            EventName.DUSK_EVT -> R.string.autom_event_name_dusk_evt
            EventName.EVENT_KEY -> R.string.autom_event_name_event_key
            EventName.INTERNAL_DAWN_EVT -> R.string.autom_event_name_internal_dawn_evt
            EventName.INTERNAL_DUSK_EVT -> R.string.autom_event_name_internal_dusk_evt
            EventName.INTERNAL_TIMER_EVT -> R.string.autom_event_name_internal_timer_evt
            EventName.INTERNAL_WAIT_EVT -> R.string.autom_event_name_internal_wait_evt
            EventName.KEY_DOWN_EVT -> R.string.KEY_DOWN_EVT
            EventName.KEY_PUSH_EVT -> R.string.KEY_PUSH_EVT
            EventName.KEY_PUSH_CH1_EVT -> R.string.KEY_PUSH_CH1_EVT
            EventName.KEY_PUSH_CH2_EVT -> R.string.KEY_PUSH_CH2_EVT
            EventName.KEY_PUSH_CH3_EVT -> R.string.KEY_PUSH_CH3_EVT
            EventName.KEY_PUSH_CH4_EVT -> R.string.KEY_PUSH_CH4_EVT
            EventName.KEY_PUSH_CH5_EVT -> R.string.KEY_PUSH_CH5_EVT
            EventName.KEY_PUSH_CH6_EVT -> R.string.KEY_PUSH_CH6_EVT
            EventName.KEY_ON_LONG_EVT -> R.string.KEY_ON_LONG_EVT
            EventName.KEY_OFF_LONG_EVT -> R.string.KEY_OFF_LONG_EVT
            EventName.KEY_UP_EVT -> R.string.KEY_UP_EVT
            EventName.KEY_ON_EVT -> R.string.KEY_ON_EVT
            EventName.KEY_STOP_EVT -> R.string.KEY_STOP_EVT
            EventName.KEY_OFF_EVT -> R.string.KEY_OFF_EVT
            EventName.KEY_INC_EVT -> R.string.KEY_INC_EVT
            EventName.KEY_OFF_CH1_EVT -> R.string.KEY_OFF_CH1_EVT
            EventName.KEY_OFF_CH2_EVT -> R.string.KEY_OFF_CH2_EVT
            EventName.KEY_ON_CH1_EVT -> R.string.KEY_ON_CH1_EVT
            EventName.KEY_ON_CH2_EVT -> R.string.KEY_ON_CH2_EVT
            EventName.KEY_DEC_EVT -> R.string.KEY_DEC_EVT
            EventName.LEFT_HOME_EVT -> R.string.autom_event_name_left_home_evt
            EventName.AT_HOME_EVT -> R.string.autom_event_name_at_home_evt
            EventName.MOVE_START_EVT -> R.string.autom_event_name_move_start_evt
            EventName.MOVE_STOP_EVT -> R.string.autom_event_name_move_stop_evt
            EventName.RAIN_START_EVT -> R.string.autom_event_name_rain_start_evt
            EventName.RAIN_STOP_EVT -> R.string.autom_event_name_rain_stop_evt
            EventName.SMOKE_START_EVT -> R.string.autom_event_name_smoke_start_evt
            EventName.SMOKE_STOP_EVT -> R.string.autom_event_name_smoke_stop_evt
            EventName.SUN_START_EVT -> R.string.autom_event_name_sun_start_evt
            EventName.SUN_STOP_EVT -> R.string.autom_event_name_sun_stop_evt
            EventName.TEMPERATURE_START_EVT -> R.string.autom_event_name_temperature_start_evt
            EventName.TEMPERATURE_STOP_EVT -> R.string.autom_event_name_temperature_stop_evt
            EventName.VIBRATION_START_EVT -> R.string.autom_event_name_vibration_start_evt
            EventName.VIBRATION_STOP_EVT -> R.string.autom_event_name_vibration_stop_evt
            EventName.WIND_START_EVT -> R.string.autom_event_name_wind_start_evt
            EventName.WIND_STOP_EVT -> R.string.autom_event_name_wind_stop_evt


            // Manual and unknown events have dedicated labels. Alarm, stick and error events have
            // icons in getIconRes but are not listed here.
            EventName.AUTOMATION_MANUAL_EVT -> R.string.autom_event_name_manual_evt
            EventName.UNKNOWN -> R.string.autom_event_name_unknown

            else -> {
                // Constants without a branch above, for example BLOCK_DET_EVT or the alarm events,
                // get the unknown label plus an error log rather than an exception.
                loge(this, "Unsupported eventName= $eventName, returning UNKNOWN name")
                R.string.autom_event_name_unknown
            }
        }
    )


    /** Map [EventGroup] to corresponding string name */
    fun getEventGroupName(eventGroup: EventGroup): String = context.getString(
        when (eventGroup) {
            // The when is exhaustive over EventGroup without an else, so each constant needs a
            // name resource here.
            EventGroup.INTERNAL_TIMER -> R.string.automation_event_group_name_internal_timer
            EventGroup.INTERNAL_DAWN -> R.string.automation_event_group_name_internal_dawn
            EventGroup.INTERNAL_DUSK -> R.string.automation_event_group_name_internal_dusk
            EventGroup.DAWN -> R.string.automation_event_group_name_dawn
            EventGroup.DUSK -> R.string.automation_event_group_name_dusk
            EventGroup.WIND -> R.string.automation_event_group_name_wind
            EventGroup.VIBRATION -> R.string.automation_event_group_name_vibration
            EventGroup.SUN -> R.string.automation_event_group_name_sun
            EventGroup.TEMPERATURE -> R.string.automation_event_group_name_temperature
            EventGroup.RAIN -> R.string.automation_event_group_name_rain
            EventGroup.MOVE -> R.string.automation_event_group_name_move
            EventGroup.CONTACT -> R.string.automation_event_group_name_contact
            EventGroup.CONTACT_TILTED -> R.string.automation_event_group_name_contact_tilted
            EventGroup.SMOKE -> R.string.automation_event_group_name_smoke
            EventGroup.PRESENCE -> R.string.automation_event_group_name_presence
            EventGroup.KEY -> R.string.automation_event_group_name_key
            EventGroup.INTERNAL_TIME_PERIOD -> R.string.automation_event_group_name_internal_time_period
            EventGroup.INTERNAL_DAYOFWEEK -> R.string.automation_event_group_name_internal_dayofweek
            EventGroup.NOTIFICATION -> R.string.automation_event_group_name_notification
            EventGroup.MANUAL -> R.string.automation_event_group_name_manual
            EventGroup.WAIT -> R.string.automation_event_group_name_wait
            EventGroup.UNKNOWN -> R.string.automation_event_group_name_unknown
        }
    )

    /**
     * The return type is nullable although getString is not. A null event, a null group or a group
     * without a setting title reaches the else branch, whose return null leaves the function
     * before getString is called.
     */
    fun getTriggerEventSettingName(event: TriggerEvent?): String? = context.getString(
        when (event?.group) {
            EventGroup.INTERNAL_TIMER -> R.string.automation_configuration_dl3_if_event_setting_time_title
            EventGroup.INTERNAL_DAWN -> R.string.automation_configuration_dl3_if_event_setting_internal_dawn_title
            EventGroup.INTERNAL_DUSK -> R.string.automation_configuration_dl3_if_event_setting_internal_dusk_title
            EventGroup.DAWN -> R.string.automation_configuration_dl3_if_event_setting_dawn_title
            EventGroup.DUSK -> R.string.automation_configuration_dl3_if_event_setting_dusk_title
            EventGroup.WIND -> R.string.automation_configuration_dl3_if_event_setting_wind_title
            EventGroup.SUN -> R.string.automation_configuration_dl3_if_event_setting_sun_title
            EventGroup.TEMPERATURE -> R.string.automation_configuration_dl3_if_event_setting_temperature_title
            EventGroup.RAIN -> R.string.automation_configuration_dl3_if_event_setting_rain_title
            EventGroup.MOVE -> R.string.automation_configuration_dl3_if_event_setting_move_title
            EventGroup.CONTACT -> R.string.automation_configuration_dl3_if_event_setting_contact_title
            EventGroup.CONTACT_TILTED -> R.string.automation_configuration_dl3_if_event_setting_contact_tilted_title
            EventGroup.SMOKE -> R.string.automation_configuration_dl3_if_event_setting_smoke_title
            // VIBRATION, KEY, WAIT, NOTIFICATION, MANUAL, UNKNOWN and the time-period and
            // day-of-week groups have no setting title and yield null.
            EventGroup.PRESENCE -> R.string.automation_configuration_dl3_if_event_setting_presence_title
            else -> return null
        }
    )

    /** Map [EventGroup] to corresponding string desc */
    fun getEventGroupDesc(eventGroup: EventGroup): String = context.getString(
        when (eventGroup) {
            // This map matches getEventGroupName case by case and returns the description variant
            // of each group.
            EventGroup.INTERNAL_TIMER -> R.string.automation_event_group_name_internal_timer_desc
            EventGroup.INTERNAL_DAWN -> R.string.automation_event_group_name_internal_dawn_desc
            EventGroup.INTERNAL_DUSK -> R.string.automation_event_group_name_internal_dusk_desc
            EventGroup.DAWN -> R.string.automation_event_group_name_dawn_desc
            EventGroup.DUSK -> R.string.automation_event_group_name_dusk_desc
            EventGroup.WIND -> R.string.automation_event_group_name_wind_desc
            EventGroup.VIBRATION -> R.string.automation_event_group_name_vibration_desc
            EventGroup.SUN -> R.string.automation_event_group_name_sun_desc
            EventGroup.TEMPERATURE -> R.string.automation_event_group_name_temperature_desc
            EventGroup.RAIN -> R.string.automation_event_group_name_rain_desc
            EventGroup.MOVE -> R.string.automation_event_group_name_move_desc
            EventGroup.CONTACT -> R.string.automation_event_group_name_contact_desc
            EventGroup.CONTACT_TILTED -> R.string.automation_event_group_name_contact_tilted_desc
            EventGroup.SMOKE -> R.string.automation_event_group_name_smoke_desc
            EventGroup.PRESENCE -> R.string.automation_event_group_name_presence_desc
            EventGroup.KEY -> R.string.automation_event_group_name_key_desc
            EventGroup.INTERNAL_TIME_PERIOD -> R.string.automation_event_group_name_internal_time_period_desc
            EventGroup.INTERNAL_DAYOFWEEK -> R.string.automation_event_group_name_internal_dayofweek_desc
            EventGroup.NOTIFICATION -> R.string.automation_event_group_name_notification_desc
            EventGroup.MANUAL -> R.string.automation_event_group_name_manual_desc
            EventGroup.WAIT -> R.string.automation_event_group_name_wait_desc
            EventGroup.UNKNOWN -> R.string.automation_event_group_name_unknown_desc
        }
    )

    /** Map [EventGroup] to corresponding string name */
    fun getConditionName(eventGroup: EventGroup): String = context.getString(
        when (eventGroup) {
            // These condition labels use a separate resource set from the event-group names, so
            // the same group can be worded differently as a trigger and as a condition.
            EventGroup.INTERNAL_TIMER -> R.string.automation_event_group_condition_name_internal_timer
            EventGroup.INTERNAL_DAWN -> R.string.automation_event_group_condition_name_internal_dawn
            EventGroup.INTERNAL_DUSK -> R.string.automation_event_group_condition_name_internal_dusk
            EventGroup.DAWN -> R.string.automation_event_group_condition_name_dawn
            EventGroup.DUSK -> R.string.automation_event_group_condition_name_dusk
            EventGroup.WIND -> R.string.automation_event_group_condition_name_wind
            EventGroup.VIBRATION -> R.string.automation_event_group_condition_name_vibration
            EventGroup.SUN -> R.string.automation_event_group_condition_name_sun
            EventGroup.TEMPERATURE -> R.string.automation_event_group_condition_name_temperature
            EventGroup.RAIN -> R.string.automation_event_group_condition_name_rain
            EventGroup.MOVE -> R.string.automation_event_group_condition_name_move
            EventGroup.CONTACT -> R.string.automation_event_group_condition_name_contact
            EventGroup.CONTACT_TILTED -> R.string.automation_event_group_condition_name_contact_tilted
            EventGroup.SMOKE -> R.string.automation_event_group_condition_name_smoke
            EventGroup.PRESENCE -> R.string.automation_event_group_condition_name_presence
            EventGroup.KEY -> R.string.automation_event_group_condition_name_key
            EventGroup.INTERNAL_TIME_PERIOD -> R.string.automation_event_group_condition_name_internal_time_period
            EventGroup.INTERNAL_DAYOFWEEK -> R.string.automation_event_group_condition_name_internal_day_of_week
            EventGroup.NOTIFICATION -> R.string.automation_event_group_condition_name_notification
            // The when has no else, so these three groups must still be listed; they share the
            // unknown condition label.
            EventGroup.UNKNOWN, EventGroup.MANUAL, EventGroup.WAIT -> R.string.automation_event_group_condition_name_unknown
        }
    )

    /**
     * The when is exhaustive; every group, including UNKNOWN, has its own info-box text for event
     * configuration.
     */
    fun getEventGroupInfoBox(eventGroup: EventGroup): String = context.getString(
        when (eventGroup) {
            EventGroup.INTERNAL_TIMER -> R.string.autom_event_config_info_box_internal_timer
            EventGroup.INTERNAL_DAWN -> R.string.autom_event_config_info_box_internal_dawn
            EventGroup.INTERNAL_DUSK -> R.string.autom_event_config_info_box_internal_dusk
            EventGroup.DAWN -> R.string.autom_event_config_info_box_dawn
            EventGroup.DUSK -> R.string.autom_event_config_info_box_dusk
            EventGroup.WIND -> R.string.autom_event_config_info_box_wind
            EventGroup.VIBRATION -> R.string.autom_event_config_info_box_vibration
            EventGroup.SUN -> R.string.autom_event_config_info_box_sun
            EventGroup.TEMPERATURE -> R.string.autom_event_config_info_box_temperature
            EventGroup.RAIN -> R.string.autom_event_config_info_box_rain
            EventGroup.MOVE -> R.string.autom_event_config_info_box_move
            EventGroup.CONTACT -> R.string.autom_event_config_info_box_contact
            EventGroup.CONTACT_TILTED -> R.string.autom_event_config_info_box_contact_tilted
            EventGroup.SMOKE -> R.string.autom_event_config_info_box_smoke
            EventGroup.PRESENCE -> R.string.autom_event_config_info_box_presence
            EventGroup.KEY -> R.string.autom_event_config_info_box_key
            EventGroup.INTERNAL_TIME_PERIOD -> R.string.autom_event_config_info_box_internal_time_period
            EventGroup.INTERNAL_DAYOFWEEK -> R.string.autom_event_config_info_box_internal_dayofweek
            EventGroup.NOTIFICATION -> R.string.autom_event_config_info_box_notification
            EventGroup.MANUAL -> R.string.autom_event_config_info_box_manual
            EventGroup.WAIT -> R.string.autom_event_config_info_box_wait
            EventGroup.UNKNOWN -> R.string.autom_event_config_info_box_unkown
        }
    )

    /**
     * The when yields a nullable resource id. Groups without condition info give null, and the let
     * and elvis chain turns that into an empty string, so this method returns a String and callers
     * should test for emptiness rather than null.
     */
    fun getConditionInfoBox(eventGroup: EventGroup): String =
        when (eventGroup) {
            EventGroup.INTERNAL_TIMER -> R.string.autom_condition_config_info_box_internal_timer
            EventGroup.INTERNAL_DAWN -> R.string.autom_condition_config_info_box_internal_dawn
            EventGroup.INTERNAL_DUSK -> R.string.autom_condition_config_info_box_internal_dusk
            // Dawn and dusk, unlike their internal counterparts, have no condition info box and
            // end up as an empty string.
            EventGroup.DAWN -> null
            EventGroup.DUSK -> null
            EventGroup.WIND -> R.string.autom_condition_config_info_box_wind
            EventGroup.VIBRATION -> R.string.autom_condition_config_info_box_vibration
            EventGroup.SUN -> R.string.autom_condition_config_info_box_sun
            EventGroup.TEMPERATURE -> R.string.autom_condition_config_info_box_temperature
            EventGroup.RAIN -> R.string.autom_condition_config_info_box_rain
            EventGroup.MOVE -> R.string.autom_condition_config_info_box_move
            EventGroup.CONTACT -> R.string.autom_condition_config_info_box_contact
            EventGroup.CONTACT_TILTED -> R.string.autom_condition_config_info_box_contact_tilted
            EventGroup.SMOKE -> R.string.autom_condition_config_info_box_smoke
            EventGroup.PRESENCE -> R.string.autom_condition_config_info_box_presence
            EventGroup.INTERNAL_TIME_PERIOD -> R.string.autom_condition_config_info_box_internal_time_period
            EventGroup.INTERNAL_DAYOFWEEK -> R.string.autom_condition_config_info_box_internal_dayofweek
            EventGroup.NOTIFICATION -> R.string.autom_condition_config_info_box_notification
            EventGroup.UNKNOWN -> R.string.autom_condition_config_info_box_unknown
            EventGroup.MANUAL -> null // No condition info for this yet
            EventGroup.KEY -> null // No condition info for this yet
            EventGroup.WAIT -> null // No condition info for this yet
        }?.let { context.getString(it) } ?: ""

    /**
     * Translates a raw key event id such as "KEY_ON_EVT" into its localized label. Any other
     * string, including an id that still carries an "@" group suffix, is returned unchanged.
     */
    fun getButtonName(keyStringId: String): String {
        // The parameter is shadowed by a local var so that each branch can overwrite it with the
        // translated text. The same variable is the fallback return value when nothing matches.
        var keyStringId = keyStringId

        // Matching is exact and case-sensitive against the whole string.
        when (keyStringId) {
            "KEY_ON_EVT" -> keyStringId = context.getString(R.string.KEY_ON_EVT)
            "KEY_ON_CH1_EVT" -> keyStringId = context.getString(R.string.KEY_ON_CH1_EVT)
            "KEY_ON_CH2_EVT" -> keyStringId = context.getString(R.string.KEY_ON_CH2_EVT)
            "KEY_DOWN_EVT" -> keyStringId = context.getString(R.string.KEY_DOWN_EVT)
            "KEY_UP_EVT" -> keyStringId = context.getString(R.string.KEY_UP_EVT)
            "KEY_STOP_EVT" -> keyStringId = context.getString(R.string.KEY_STOP_EVT)
            "KEY_PUSH_EVT" -> keyStringId = context.getString(R.string.KEY_PUSH_EVT)
            "KEY_OFF_LONG_EVT" -> keyStringId = context.getString(R.string.KEY_OFF_LONG_EVT)
            "KEY_PUSH_CH1_EVT" -> keyStringId = context.getString(R.string.KEY_PUSH_CH1_EVT)
            "KEY_PUSH_CH2_EVT" -> keyStringId = context.getString(R.string.KEY_PUSH_CH2_EVT)
            "KEY_PUSH_CH3_EVT" -> keyStringId = context.getString(R.string.KEY_PUSH_CH3_EVT)
            "KEY_PUSH_CH4_EVT" -> keyStringId = context.getString(R.string.KEY_PUSH_CH4_EVT)
            "KEY_PUSH_CH5_EVT" -> keyStringId = context.getString(R.string.KEY_PUSH_CH5_EVT)
            "KEY_PUSH_CH6_EVT" -> keyStringId = context.getString(R.string.KEY_PUSH_CH6_EVT)
            "KEY_ON_LONG_EVT" -> keyStringId = context.getString(R.string.KEY_ON_LONG_EVT)
            "KEY_DEC_EVT" -> keyStringId = context.getString(R.string.KEY_DEC_EVT)
            "KEY_OFF_CH1_EVT" -> keyStringId = context.getString(R.string.KEY_OFF_CH1_EVT)
            "KEY_OFF_CH2_EVT" -> keyStringId = context.getString(R.string.KEY_OFF_CH2_EVT)
            "KEY_INC_EVT" -> keyStringId = context.getString(R.string.KEY_INC_EVT)
            "KEY_OFF_EVT" -> keyStringId = context.getString(R.string.KEY_OFF_EVT)
        }
        // This holds either the translated label or the untouched input.
        return keyStringId
    }

    /**
     * Get Condition Value's according the [EventName]
     */
    fun getConditionValue(triggerCondition: TriggerCondition?): String? {
        // Dispatch is on the condition's EventName. A null condition or a null name falls to the
        // else branch, where the safe calls produce an empty string instead of null.
        return when (triggerCondition?.name) {
            // For twilight conditions the offset is formatted with the minutes format, so an
            // offset of -15 passes "-15" into automation_min_format. A missing offset returns
            // null, not an empty string. triggerCondition is smart-cast to non-null here because
            // its name matched a constant.
            EventName.INTERNAL_DAWN_EVT,
            EventName.INTERNAL_DUSK_EVT -> triggerCondition.timeOffset?.let { context.getString(R.string.automation_min_format, it.toString()) }

            // Joins whichever of start and end time are present. With both, for example 08:00 and
            // 10:00, the result is "08:00 - 10:00"; with only one, that time alone without a dash;
            // with neither, an empty string.
            EventName.COND_INTERNAL_TIME_PERIOD -> listOfNotNull(
                triggerCondition.startTime,
                triggerCondition.endTime
            ).joinToString(" - ")

            else -> triggerCondition?.name?.let(::getEventName) ?: ""
        }
    }

    /** Get condition property name for condition, which property-object is incorporated in each condition */
    fun getConditionPropertyName(propertyType: PropertyType): String =
        context.getString(
            when (propertyType) {
                // The when is exhaustive over the four lower-case PropertyType constants, so a new
                // property type needs a name resource here and a description in
                // getConditionPropertyDesc.
                PropertyType.days_of_week -> R.string.autom_condition_property_name_days_of_week
                PropertyType.start_time -> R.string.autom_condition_property_name_start_time
                PropertyType.end_time -> R.string.autom_condition_property_name_end_time
                PropertyType.time_offset -> R.string.autom_condition_property_name_time_offset
            }
        )

    /** Get condition property desc for condition, which property-object is incorporated in each condition */
    fun getConditionPropertyDesc(propertyType: PropertyType): String =
        context.getString(
            when (propertyType) {
                PropertyType.days_of_week -> R.string.autom_condition_property_desc_days_of_week
                PropertyType.start_time -> R.string.autom_condition_property_desc_start_time
                PropertyType.end_time -> R.string.autom_condition_property_desc_end_time
                PropertyType.time_offset -> R.string.autom_condition_property_desc_time_offset
            }
        )

    /** Get corresponding message name to message enum */
    fun getMessageName(type: MessageType): String = context.getString(
        when (type) {
            // Only email and push messages exist in MessageType, and each maps to its own label.
            MessageType.EMAIL -> R.string.android_autom_email_message
            MessageType.PUSH -> R.string.android_autom_push_message
        }
    )

    /**
     * Get the display value of a [TriggerEvent] setting.
     * Threshold names are looked up in [AutomationOptions] for the event's group and device.
     */
    fun getTriggerEventSettingValue(
        event: TriggerEvent?,
        twilight: Twilight?,
        options: AutomationOptions?,
    ): String? {
        // value is the event's raw setting as a string. The branches below use it in different
        // ways: shown as is for the timer, parsed as an Int for thresholds, and parsed leniently
        // for waits.
        val value = event?.value
        // valueText wraps the raw value in the general threshold format and is the fallback label
        // when no threshold name is available. It is null whenever value is null.
        val valueText = value?.let { context.getString(R.string.general_threshold_number, it) }

        // A null event or group reaches else and returns null. So do groups without a branch here:
        // NOTIFICATION, MANUAL, UNKNOWN and the time-period and day-of-week groups.
        return when (event?.group) {
            // The timer value is returned exactly as stored, without any time formatting.
            EventGroup.INTERNAL_TIMER -> {
                value
            }

            EventGroup.INTERNAL_DAWN,
            EventGroup.INTERNAL_DUSK -> {
                // The group is checked again only to choose between dawn and dusk; the else here
                // can only be INTERNAL_DUSK.
                val twilightTime = when (event.group) {
                    EventGroup.INTERNAL_DAWN -> twilight?.dawnFormatted
                    else -> twilight?.duskFormatted
                }
                // The offset comes from the event's TIME_OFFSET config, not from value.
                val offsetConfig = event.getConfig(ConfigType.TIME_OFFSET)
                val offsetValue = offsetConfig?.value
                // Integer.parseInt throws NumberFormatException if the offset is not a plain
                // integer. Zero and positive offsets get a leading "+", and negative ones already
                // carry "-".
                val prefix = offsetValue?.let { if (Integer.parseInt(it) >= 0) "+" else "" } ?: ""

                // With a dawn time of "06:12" and an offset of "15" this gives "06:12 (+15)"; with
                // no offset it gives just "06:12". Without twilight data the result is null even
                // when an offset exists.
                twilightTime?.let { time -> offsetValue?.let { "$time ($prefix$it)" } ?: time }
            }

            EventGroup.DAWN,
            EventGroup.DUSK,
            EventGroup.WIND,
            EventGroup.VIBRATION,
            EventGroup.SUN-> {
                // A present value is resolved through options for this group and device, with
                // valueText passed as the default. toInt throws if value is not an integer. When
                // options is null the result is null, while a null value falls through to the
                // event names instead.
                if (value != null){
                    when (options) {
                        null -> null
                        else -> options.getThresholdNameOrDefault(
                            event.group,
                            event.deviceId,
                            value?.toInt(),
                            valueText
                        )
                    }
                } else {
                    // No threshold value, show the event names instead
                    getEventNamesValue(event.names)
                }
            }

            // Temperature thresholds are looked up instead of named directly, so the result can
            // come either from a threshold name or from its numeric value.
            EventGroup.TEMPERATURE -> {
                // A lookup needs both a value and options; otherwise threshold stays null and the
                // result is null. toInt throws on a non-integer value.
                val threshold = if (value != null && options != null) {
                    options.getThreshold(
                        event.group,
                        event.deviceId,
                        value.toInt()
                    )
                } else {
                    null
                }

                when {
                    // A threshold name takes priority, but a blank name falls back to valueText.
                    // The !! relies on the null check made in the same condition.
                    threshold?.name != null -> threshold.name!!.ifBlank { valueText }
                    // Without a name, the threshold's own value is shown with a Celsius suffix, so
                    // 21 becomes "21 °C".
                    threshold?.value != null -> "${threshold.value} °C"
                    else -> null
                }
            }

            // These groups show their selected event names joined by " / ", or the off label when
            // that list is empty.
            EventGroup.RAIN,
            EventGroup.MOVE,
            EventGroup.CONTACT,
            EventGroup.CONTACT_TILTED,
            EventGroup.SMOKE,
            EventGroup.PRESENCE -> getEventNamesValue(event.names)


            // This branch uses return directly and so exits the whole function. A missing value or
            // one that is not an integer yields an empty string instead of null, unlike most other
            // branches.
            EventGroup.WAIT -> {
                val waitInSeconds = value?.toIntOrNull()
                waitInSeconds?.let {
                    return formatWaitTime(waitTimeSec = it)
                }
                return ""
            }

            // Only the first config of type KEY_EVENTS is read. A null configs list or no matching
            // config gives null key events, and so a null result.
            EventGroup.KEY -> {
                val keyEvents = event.configs?.find { config -> config.type == ConfigType.KEY_EVENTS }?.keyEvents
                getKeyTriggerEventSettingValue(keyEvents)
            }

            else -> null
        }
    }

    /**
     * An empty list is kept distinct from null: empty shows the off label, while null returns
     * null.
     */
    private fun getEventNamesValue(names: List<EventName>?) =
        when {
            names?.isEmpty() == true -> context.getString(R.string.autom_event_config_off)
            // [RAIN_START_EVT, RAIN_STOP_EVT] gives the two localized names separated by " / ",
            // each one resolved through getEventName.
            !names.isNullOrEmpty() -> names.joinToString(" / ") { getEventName(it) }
            else -> null
        }

    /** Gets key-trigger event setting value */
    fun getKeyTriggerEventSettingValue(keyEvents: List<String>?): String? {
        // Null or empty input returns null before any formatting.
        if (keyEvents.isNullOrEmpty()) return null
        // Strips "@" suffixes, translates each id through getButtonName and joins the labels with
        // ", ".
        fun toTranslatedKeyNames(keys: List<String>): String {
            // If any entry contains "@", every entry is split. An entry without "@" survives
            // whole, because split(...)[0] returns the full string.
            val names = if (keys.any { it.contains("@") }) {
                // Extract only buttons part before '@'
                keys.map { it.split("@")[0] }
            } else {
                keys
            }

            return names.joinToString(", ") {
                getButtonName(it)
            }
        }

        // Key ids may carry a group number after "@", as in "KEY_ON_EVT@2". The group is read from
        // the first such entry only and is put on its own line above the key names.
        return if (keyEvents.any { it.contains("@") }) {
            // toInt throws NumberFormatException if the segment after the first "@" is not an
            // integer, which includes an empty suffix. Anything after a second "@" is ignored.
            val group =
                keyEvents.first { it.contains("@") }.split("@")[1].toInt()

            // The group number is filled into the group label format. For ["KEY_ON_EVT@2",
            // "KEY_OFF_EVT@2"] the result is that label for 2, a newline, then the two button
            // labels joined by ", ".
            val groupName = context.resources.getString(
                R.string.automation_configuration_key_group_with_key_names,
                group
            )
            groupName + "\n" + toTranslatedKeyNames(keyEvents)
        } else {
            toTranslatedKeyNames(keyEvents)
        }
    }

    /**
     * Splits a duration in seconds into hours, minutes and seconds, formats each non-zero part
     * with its own resource and joins them with spaces.
     */
    fun formatWaitTime(waitTimeSec: Int): String {

        // timeLeft is reduced step by step, so after the two subtractions only the seconds part
        // remains.
        var timeLeft = waitTimeSec

        val hours = timeLeft.hoursFromSeconds
        // Subtracting hours times 3600 leaves the remaining seconds. For 3725 seconds with an
        // hours value of 1 this leaves 125; minutes then comes out as 2 and 5 seconds remain.
        timeLeft -= ((hours * 60f * 60f).dropFraction())

        val minutes = timeLeft.minutesFromSeconds
        timeLeft -= ((minutes * 60f).dropFraction())

        val seconds = timeLeft

        // A part that is zero or negative becomes an empty string, so it simply drops out of the
        // result; an input of 0 yields an empty string overall.
        fun getElement(number: Int, @StringRes resId: Int): String {
            if (number > 0) {
                return context.getString(resId, number) + " "
            }
            return ""
        }

        val h = getElement(hours, R.string.automation_dl5_wait_time_hours_format)
        val m = getElement(minutes, R.string.automation_dl5_wait_time_minutes_format)
        val s = getElement(seconds, R.string.automation_dl5_wait_time_seconds_format).removeSurrounding(" ")

        // trimEnd removes the space left after the last non-empty part, so a result with only
        // hours and seconds ends without a trailing space.
        return "$h$m$s".trimEnd()
    }

}
