/*
 * Holds the fixed string keys that label UI elements as content descriptions, grouped by screen:
 * login, tabs, dashboard lists, detail levels, device settings, automations, scenes and general
 * actions. Constants name single elements. Functions build keys for repeated list items by joining
 * a prefix, an id or an index, usually with an underscore. Some functions return the bare id,
 * title or input string, so equal inputs give equal keys on different screens. The object holds no
 * state, and its members can be called in any order.
 */
package de.zennetor.hpcommons.testautomation

object ContentDescriptions {

    const val LOGIN_MAIL_ADDRESS = "login_mail_address"
    const val LOGIN_PASSWORD = "login_password"
    const val LOGIN_CREATE_ACCOUNT = "login_create_account"
    const val LOGIN_FORGOT_PASSWORD = "login_forgot_pass"
    const val LOGIN_BTN = "btn_login"

    const val DEVICES_TAB_DEVICES = "devices_tab"
    const val DEVICES_TAB_GROUPS = "groups"
    const val DEVICES_FILTER_PREFIX = "devices"

    const val SCENES_AND_AUTOMATIONS_TAB_SCENES = "scenes_tab"
    const val SCENES_AND_AUTOMATIONS_TAB_AUTOMATIONS = "triggers_tab"
    const val SCENES_AND_AUTOMATIONS_SCENES_FILTER_PREFIX = "scenes_filter"

    const val NOTIFICATION_TAB_NOTIFICATIONS = "notification_tab"
    const val NOTIFICATION_TAB_NEWS = "news_tab"

    const val BOTTOM_TAB_BAR_FIRST_TAB = "dashboard_bottom_tab"
    const val BOTTOM_TAB_BAR_SECOND_TAB = "devices_bottom_tab"
    const val BOTTOM_TAB_BAR_THIRD_TAB = "scenes_bottom_tab"
    const val BOTTOM_TAB_BAR_FOURTH_TAB = "news_bottom_tab"
    const val BOTTOM_TAB_BAR_FIFTH_TAB = "settings_bottom_tab"
    const val APPBAR_OVERFLOW_MENU = "overflow_menu"

    /**
     * Joins the prefix and the filter position with an underscore, for example
     * overviewFilter(DEVICES_FILTER_PREFIX, 2) gives "devices_2". The *_FILTER_PREFIX constants
     * fit this prefix slot.
     */
    fun overviewFilter(prefix: String, indexOfFilter: Int): String {
        return "${prefix}_$indexOfFilter"
    }


    // dashboard

    fun deviceItem(deviceId: Int): String {
        // Returns the number alone, for example 17 gives "17". automationItem,
        // deviceGroupChooseDeviceItem, automationSceneItem, sceneDl2ChooseSceneItem and
        // automationConfigChooseSceneItem give the same "17" for the same number, so the key does
        // not tell these lists apart.
        return "$deviceId"
    }

    /**
     * Builds the row key from the list position, for example 3 gives "device_group_3".
     */
    fun deviceGroupItem(index: Int): String {
        return "device_group_$index"
    }

    /**
     * Pass the same index as deviceGroupItem to reach that row's value label, for example 3 gives
     * "device_group_value_3".
     */
    fun deviceGroupItemStatus(index: Int): String {
        return "device_group_value_$index"
    }

    /**
     * Keys for device rows inside an expanded group use the "dl1_device_" prefix, so they do not
     * match the "device_group_" keys.
     */
    fun deviceGroupDl1Item(index: Int): String {
        return "dl1_device_$index"
    }

    /**
     * Uses the same index as deviceGroupDl1Item to reach the state text of that row.
     */
    fun deviceGroupDl1ItemStatus(index: Int): String {
        return "dl1_device_state_$index"
    }

    /**
     * Builds "scenes_" plus the index. It cannot equal a scene filter key, because those start
     * with "scenes_filter_".
     */
    fun sceneItem(index: Int): String {
        return "scenes_$index"
    }

    /**
     * Pairs with sceneItem through the shared index, for example 0 gives "scenes_state_0".
     */
    fun sceneItemStatus(index: Int): String {
        return "scenes_state_$index"
    }

    /**
     * Returns the automation id as a plain number, the same form as deviceItem.
     */
    fun automationItem(automationId: Int): String {
        return "$automationId"
    }

    /**
     * Builds the notification row key from the list position, for example 4 gives
     * "notification_4".
     */
    fun notificationItem(index: Int): String {
        return "notification_$index"
    }

    const val SENSOR_DL2_NOTIFICATION = "sensor_dl2_notification"

    /**
     * Builds news rows with the "news_" prefix, so they do not match the "notification_" keys even
     * when the index is equal.
     */
    fun newsItem(index: Int): String {
        return "news_$index"
    }
    //dl1
    const val DEVICES_DL1_FAVOURITE = "dl1_favorite"
    const val DEVICES_DL1_UP = "dl1_up"
    const val DEVICES_DL1_CLOSE = "dl1_close"
    const val DEVICES_DL1_DOWN = "dl1_down"
    const val DEVICES_DL1_ADDITIONAL_AWNING_SWITCH = "dl1_additional_marquise_switch"
    const val DEVICES_DL1_AUTOMATION_SWITCH = "dl1_automation_switch"
    const val DEVICES_DL1_ADDITIONAL_OPTIONS = "dl1_additional_options"

    const val DIMMER_DL1_LIGHTEN = "dl1_dimmer_lighten"
    const val DIMMER_DL1_DARKEN = "dl1_dimmer_darken"
    // group

    const val DEVICE_GROUP_DL2_GROUP_EDIT = "btn_group_device_add_device"
    const val DEVICE_GROUP_DL2_GROUP_NAME = "group_device_details_name"

    const val SCENES_DL1_ACTIVE_SWITCH = "dl1_scene_active_switch"
    const val SCENES_DL1_TRIGGER_LIST = "dl1_scene_trigger_list"

    /**
     * Builds a device row key inside a scene's detail level, for example 2 gives
     * "dl1_scene_device_2".
     */
    fun sceneDl1Item(index: Int): String {
        return "dl1_scene_device_$index"
    }

    const val DETECT_BLOCKING_SWITCH = "detect_blocking_switch"

    /**
     * Builds a motor type option key from its list position, for example 1 gives "motor_type_1".
     */
    fun detectBlockingMotorType(index: Int): String {
        return "motor_type_$index"
    }

    const val DETECT_BLOCKING_REVERSE_MOTOR_SWITCH = "detect_blocking_reverse_motor_switch"

    const val DL1_SETTINGS = "dl1_settings"

    /**
     * Returns the capability id unchanged, with no prefix. The key matches whatever string the
     * caller passes.
     */
    fun notificationSwitch(notificationCapabilityId: String): String {
        return notificationCapabilityId
    }

    // actuator

    const val ACTUATOR_DL2_CHOOSE_ICON = "ic_actor"
    const val ACTUATOR_DL2_DEVICE_NAME = "lb_actor_name"
    const val ACTUATOR_DL2_DEVICE_DESCRIPTION = "lb_actor_description"
    const val ACTUATOR_DL2_AUTOMATIC_FUNCTIONS = "actor_device_automations"
    const val ACTUATOR_DL2_SCENES = "actor_scenes"
    const val ACTUATOR_DL2_DEVICE_SETTINGS = "actor_device_settings"
    const val ACTUATOR_DL2_MAINTENANCE_SETTINGS = "actor_general"
    const val ACTUATOR_DL2_MENU_DEVICE_FAQ = "actor_configuration_device_description"

    // devices

    const val DIRECTION_OF_ROTATION_REVERSAL = "direction_of_rotation_reversal"
    const val DEVICE_SETTINGS_RUNTIME_PLUS = "runtime_plus"
    const val DEVICE_SETTINGS_RUNTIME_MINUS = "runtime_minus"

    /**
     * Builds a reaction time option key by index, for example 0 gives "motor_reaction_time_0".
     */
    fun deviceSettingsLouvreModeMotorReactionTime(index: Int): String {
        return "motor_reaction_time_$index"
    }

    const val DEVICE_SETTINGS_LOUVRE_MODE_TURN_AFTER_MOVE_TO_POSITION = "turn_after_move_to_position_switch"
    const val DEVICE_SETTINGS_LOUVRE_MODE_SWITCH = "louvre_mode_switch"
    const val DEVICE_SETTINGS_LOUVRE_MODE_RUNTIME_PLUS = "louvre_runtime_plus"
    const val DEVICE_SETTINGS_LOUVRE_MODE_RUNTIME_MINUS = "louvre_runtime_minus"
    const val DEVICE_SETTINGS_LOUVRE_MODE_POSITION_PLUS = "louvre_position_plus"
    const val DEVICE_SETTINGS_LOUVRE_MODE_POSITION_MINUS = "louvre_position_minus"
    const val DEVICE_SETTINGS_LOUVRE_MODE_TURN_WHEN_STOP_IF_MODE = "turn_when_stop_if_move_switch"
    const val DEVICE_SETTINGS_LOUVRE_MODE_TURN_IN_AIR_POSITION = "turn_in_air_position_switch"
    const val DEVICE_SETTINGS_LOUVRE_MODE_TURN_IN_SUNPOSITION = "turn_in_sunposition_switch"
    const val DEVICE_SETTINGS_VENTILATION_POSITION_MINUS = "device_settings_ventilation_position_minus"
    const val DEVICE_SETTINGS_VENTILATION_POSITION_PLUS = "device_settings_ventilation_position_plus"
    const val DEVICE_SETTINGS_VENTILATION_POSITION_SWITCH = "device_settings_ventilation_position_switch"

    /**
     * Returns the title string as passed, so the key is the same text the caller passes.
     */
    fun configurationDeviceSettingsItem(title: String): String {
        return title
    }

    // automations

    const val AUTOMATIONS_FILTER_PREFIX = "trigger_filter"
    /**
     * Constants below label controls on the automation configuration screen.
     */
    const val AUTOMATION_DL2_ADD_EVENT = "btn_add_event"
    const val AUTOMATION_DL2_AUTOMATION_NAME = "scene_trigger_configuration_name"
    const val AUTOMATION_DL2_AUTOMATION_DESCRIPTION = "scene_trigger_configuration_description"
    const val AUTOMATION_DL2_DAY_OF_WEEK = "day_of_week"
    const val AUTOMATION_DL2_TRIGGER_EVENT = "if_trigger_event"
    const val AUTOMATION_DL2_NOTIFICATION = "event_notification"

    const val AUTOMATION_DL2_ADD_CONDITION = "btn_add_condition"
    const val AUTOMATION_DL2_ADD_SCENE = "btn_add_scene"
    const val AUTOMATION_CONFIG_CHOOSE_NEW_SCENE = "btn_chois_new_scene"
    const val SCENES_AND_AUTOMATIONS_SCENES_MANUALLY_EXECUTABLE = "manuel_executable"
    const val SCENES_AND_AUTOMATIONS_SCENES_NOT_MANUALLY_EXECUTABLE = "non_manuel_executable"
    const val SCENES_AND_AUTOMATIONS_MENU_SCENES_FAQ = "scenes_faq"

    const val AUTOMATION_DL2_ADD_NOTIFICATION = "btn_add_notification"
    const val DL2_NOTIFICATION_SWITCH = "battery_notifiction_switch"

    const val AUTOMATIONS_DL1_ACTIVE_SWITCH = "dl1_scene_trigger_switch"

    const val NOTIFICATION_DL1_GO_TO_DEVICE = "dl1_notification_enter_trigger"

    /**
     * Returns the scene id alone, the same result as sceneDl2ChooseSceneItem and
     * automationConfigChooseSceneItem for that id.
     */
    fun automationSceneItem(sceneId: Int): String {
        return "$sceneId"
    }

    /**
     * Adds the "condition_event_" prefix to the event group, for example "rain" gives
     * "condition_event_rain".
     */
    fun automationConditionItem(eventGroup : String): String {
        return "condition_event_$eventGroup"

    }
    /**
     * Unlike automationConditionItem, returns the event group unchanged with no prefix.
     */
    fun automationIfConditionItem(eventGroup : String): String {
        return eventGroup
    }

    // scene

    const val SCENE_DL2_SCENE_EDIT = "scene_configuration_take_position"
    /**
     * Has the same value as ACTUATOR_DL2_AUTOMATIC_FUNCTIONS, so both constants name one key.
     */
    const val SCENE_DL2_AUTOMATIONS = "actor_device_automations"
    const val SCENE_DL2_SCENE_SNAPSHOT = "scene_configuration_trigger"
    const val SCENE_DL2_SCENE_NAME = "scene_configuration_name"
    const val SCENE_DL2_SCENE_DESCRIPTION = "scene_configuration_description"
    const val SCENE_DL2_VOICE_CONTROL = "scene_configuration_voice_control"
    const val SCENE_DL2_VOICE_CONTROL_ALEXA = "voice_control_alexa"
    const val SCENE_DL2_VOICE_CONTROL_GOOGLE = "voice_control_google"

    /**
     * This tab key and the next one switch the picker between devices and scenes.
     */
    const val SCENE_DL2_CHOOSE_DEVICES_TAB = "chois_scene_device_tab"
    const val SCENE_DL2_CHOOSE_SCENES_TAB = "chois_scene_scene_tab"

    // general

    const val GENERAL_VISIBILITY_SWITCH = "gerneral_visibility_switch"


    /**
     * Constants below label buttons in the general maintenance section.
     */
    const val GENERAL_BTN_REGISTER = "btn_general_register"
    const val GENERAL_BTN_PING = "btn_general_ping"

    const val GENERAL_BTN_REMOTE_STOP = "btn_general_remote_stop"

    const val GENERAL_BTN_DELETE_DEVICE_SETTINGS = "btn_general_delete_device_settings"
    const val GENERAL_BTN_UNREGISTER = "btn_general_unregister"
    const val GENERAL_BTN_RESET = "btn_general_reset"

    /**
     * Builds "device_id_" plus the device id, for example 12 gives "device_id_12".
     */
    fun deviceGroupDl2Item(deviceId: Int): String {
        return "device_id_$deviceId"
    }

    fun deviceGroupChooseDeviceItem(deviceId: Int): String {
        return "$deviceId"
    }

    /**
     * Joins the id and the toggle position with an underscore, for example (12, 1) gives "12_1".
     * sceneDl2ChooseToggleSceneItem and automationConfigChooseToggleSceneItem use the same format,
     * so equal numbers give equal keys.
     */
    fun deviceGroupChooseToggleDeviceItem(deviceId: Int, index: Int): String {
        return "${deviceId}_${index}"
    }

    fun sceneDl2ChooseSceneItem(sceneId: Int): String {
        return "$sceneId"
    }

    /**
     * Builds the key of a chosen scene entry from its id, with the
     * "scene_configuration_scene_chois_" prefix.
     */
    fun sceneDl2Item(id: Int): String {
        return "scene_configuration_scene_chois_$id"
    }

    fun sceneDl2ChooseToggleSceneItem(sceneId: Int, index: Int): String {
        return "${sceneId}_${index}"
    }

    fun automationConfigChooseSceneItem(sceneId: Int): String {
        return "$sceneId"
    }

    fun automationConfigChooseToggleSceneItem(sceneId: Int, index: Int): String {
        return "${sceneId}_${index}"
    }

    /**
     * Constants below label the switches and the reference field in the notification settings.
     */
    const val AUTOMATION_CONFIG_NOTIFICATION_CONFIG_EMAIL = "notification_settings_email_switch"
    const val AUTOMATION_CONFIG_NOTIFICATION_CONFIG_PUSH = "notification_settings_push_switch"
    const val AUTOMATION_CONFIG_NOTIFICATION_CONFIG_ADD_PICTURE = "notification_settings_add_picture_switch"
    const val AUTOMATION_CONFIG_NOTIFICATION_CONFIG_REFERENCE = "notification_reference"
    const val AUTOMATION_CONFIG_NOTIFICATION_CONFIG_REFERENCE_TEXT = "notification_reference_text"

    /**
     * This constant and LOGIN_SUCCESS_POSITIVE_BUTTON are both "btn_ok", so the key alone does not
     * show which dialog is open.
     */
    const val LOGIN_FAILED_POSITIVE_BUTTON = "btn_ok"
    const val LOGIN_SUCCESS_POSITIVE_BUTTON = "btn_ok"
}
