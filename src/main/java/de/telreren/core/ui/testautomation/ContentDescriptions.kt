/*
 * Holds the strings that screens set as content descriptions so UI tests can find elements by
 * them, grouped by screen. Fixed IDs are const values, which Kotlin inlines into every caller at
 * compile time, so a changed value takes effect only when callers are recompiled. The functions
 * build IDs at runtime from an index, a numeric id or a caller-supplied string. Most join a fixed
 * prefix, an underscore and the number. Several return their argument unchanged, so their results
 * can coincide across screens, as a few constants also do.
 */
package de.telreren.core.ui.testautomation

/**
 * Content Descriptions used as test IDs
 */
object ContentDescriptions {

    /** Current Official Test IDs */

    // Bottom Tab bar navigation
    const val BOTTOM_TAB_BAR_FIRST_TAB = "dashboard_bottom_tab"
    /**
     * Constants are named by tab position while their values name the screen, for example the
     * third tab is "scenes_bottom_tab".
     */
    const val BOTTOM_TAB_BAR_SECOND_TAB = "devices_bottom_tab"
    const val BOTTOM_TAB_BAR_THIRD_TAB = "scenes_bottom_tab"
    const val BOTTOM_TAB_BAR_FOURTH_TAB = "news_bottom_tab"
    const val BOTTOM_TAB_BAR_FIFTH_TAB = "settings_bottom_tab"

    // Devices
    const val DEVICES_TAB_DEVICES = "devices_tab"
    /**
     * The groups tab ID is just "groups", with no "_tab" suffix, unlike DEVICES_TAB_DEVICES.
     */
    const val DEVICES_TAB_GROUPS = "groups"

    const val DEVICES_FILTER_PREFIX = "devices"
    /**
     * Joins any prefix and index with an underscore, without checking either.
     * overviewFilter(DEVICES_FILTER_PREFIX, 2) gives "devices_2", and a negative index gives for
     * example "devices_-1".
     */
    fun overviewFilter(prefix: String, indexOfFilter: Int) = "${prefix}_$indexOfFilter"

    /**
     * These DL1 control IDs carry no device id or index, unlike deviceGroupDl1Item, so each names
     * one control kind rather than one device.
     */
    const val DIMMER_DL1_DARKEN = "dl1_dimmer_darken"
    const val DIMMER_DL1_LIGHTEN = "dl1_dimmer_lighten"
    const val DEVICES_DL1_DOWN = "dl1_down"
    const val DEVICES_DL1_UP = "dl1_up"
    const val DEVICES_DL1_CLOSE = "dl1_close"

    const val DEVICES_DL1_FAVOURITE = "dl1_favorite"
    const val DEVICES_DL1_AUTOMATION_SWITCH = "dl1_automation_switch"
    const val DEVICES_DL1_ADDITIONAL_OPTIONS = "dl1_additional_options"
    const val DEVICES_DL1_ADDITIONAL_AWNING_SWITCH = "dl1_additional_marquise_switch"

    // Devices item
    fun deviceItem(deviceId: Int) = deviceId.toString()

    // Device group item
    fun deviceGroupItem(index: Int) = "device_group_$index"

    // Device group item status
    fun deviceGroupItemStatus(index: Int) = "device_group_value_$index"

    // Device DL1 group item
    fun deviceGroupDl1Item(index: Int) = "dl1_device_$index"

    // Device DL1 group Item status
    fun deviceGroupDl1ItemStatus(index: Int) = "dl1_device_state_$index"

    // Scenes
    const val SCENES_AND_AUTOMATIONS_TAB_SCENES = "scenes_tab"

    /**
     * Holds only the prefix; passed to overviewFilter with index 1 it becomes "scenes_filter_1".
     */
    const val SCENES_AND_AUTOMATIONS_SCENES_FILTER_PREFIX = "scenes_filter"
    /**
     * The two execution-state IDs differ only by the leading "non_".
     */
    const val SCENES_AND_AUTOMATIONS_SCENES_NOT_MANUALLY_EXECUTABLE = "non_manuel_executable"
    const val SCENES_AND_AUTOMATIONS_SCENES_MANUALLY_EXECUTABLE = "manuel_executable"
    const val SCENES_DL1_TRIGGER_LIST = "dl1_scene_trigger_list"
    const val SCENES_DL1_ACTIVE_SWITCH = "dl1_scene_active_switch"

    // Scenes item
    fun sceneItem(index: Int) = "scenes_$index"

    // Scenes DL1 item
    fun sceneDl1Item(index: Int) = "dl1_scene_device_$index"

    // Scenes item status
    fun sceneItemStatus(index: Int) = "scenes_state_$index"

    // Scene DL2
    const val SCENE_DL2_SCENE_NAME = "scene_configuration_name"
    const val SCENE_DL2_SCENE_DESCRIPTION = "scene_configuration_description"
    const val SCENE_DL2_SCENE_SNAPSHOT = "scene_configuration_trigger"
    /**
     * The value is "scene_configuration_take_position", which is not derived from the constant's
     * name.
     */
    const val SCENE_DL2_SCENE_EDIT = "scene_configuration_take_position"
    const val SCENE_DL2_VOICE_CONTROL = "scene_configuration_voice_control"
    const val SCENE_DL2_VOICE_CONTROL_GOOGLE = "voice_control_google"
    const val SCENE_DL2_VOICE_CONTROL_ALEXA = "voice_control_alexa"
    /**
     * Has the same value, "actor_device_automations", as ACTUATOR_DL2_AUTOMATIC_FUNCTIONS.
     */
    const val SCENE_DL2_AUTOMATIONS = "actor_device_automations"

    /**
     * sceneDl2Item(4) gives "scene_configuration_scene_chois_4".
     */
    fun sceneDl2Item(id: Int) = "scene_configuration_scene_chois_$id"
    const val SCENE_DL2_CHOOSE_SCENES_TAB = "chois_scene_scene_tab"
    const val SCENE_DL2_CHOOSE_DEVICES_TAB = "chois_scene_device_tab"

    /**
     * Returns the id as bare text, so for an equal number it matches
     * automationConfigChooseSceneItem, automationSceneItem, deviceGroupChooseDeviceItem,
     * automationItem and deviceItem.
     */
    fun sceneDl2ChooseSceneItem(sceneId: Int) = "$sceneId"
    /**
     * sceneDl2ChooseToggleSceneItem(7, 2) gives "7_2". Because of the underscore, this can never
     * equal the bare "7" from sceneDl2ChooseSceneItem.
     */
    fun sceneDl2ChooseToggleSceneItem(sceneId: Int, index: Int) = "${sceneId}_$index"

    // Automations
    const val SCENES_AND_AUTOMATIONS_TAB_AUTOMATIONS = "triggers_tab"
    /**
     * With overviewFilter and index 3 this becomes "trigger_filter_3".
     */
    const val AUTOMATIONS_FILTER_PREFIX = "trigger_filter"

    // Automation Item
    fun automationItem(automationId: Int) = automationId.toString()
    /**
     * Automation IDs use "trigger" in their values, and the automations tab itself is
     * "triggers_tab".
     */
    const val AUTOMATIONS_DL1_ACTIVE_SWITCH = "dl1_scene_trigger_switch"

    // Automation Config
    const val AUTOMATION_DL2_AUTOMATION_NAME = "scene_trigger_configuration_name"
    const val AUTOMATION_DL2_AUTOMATION_DESCRIPTION = "scene_trigger_configuration_description"
    const val AUTOMATION_DL2_TRIGGER_EVENT = "if_trigger_event"
    const val AUTOMATION_CONFIG_CHOOSE_NEW_SCENE = "btn_chois_new_scene"
    fun automationConfigChooseSceneItem(sceneId: Int) = "$sceneId"
    fun automationConfigChooseToggleSceneItem(sceneId: Int, index: Int) = "${sceneId}_$index"
    fun automationSceneItem(sceneId: Int) = "$sceneId"
    const val AUTOMATION_DL2_ADD_SCENE = "btn_add_scene"
    const val AUTOMATION_DL2_NOTIFICATION = "event_notification"
    const val AUTOMATION_DL2_ADD_NOTIFICATION = "btn_add_notification"

    const val AUTOMATION_DL2_ADD_CONDITION = "btn_add_condition"
    const val AUTOMATION_DL2_DAY_OF_WEEK = "day_of_week"
    /**
     * automationConditionItem("x") gives "condition_event_x", while automationIfConditionItem("x")
     * returns "x" unchanged. The same group therefore yields two distinct IDs.
     */
    fun automationConditionItem(eventGroup: String) = "condition_event_$eventGroup"
    fun automationIfConditionItem(eventGroup: String) = eventGroup
    const val AUTOMATION_DL2_ADD_EVENT = "btn_add_event"

    // Notification
    const val NOTIFICATION_TAB_NEWS = "news_tab"
    /**
     * newsItem(0) gives "news_0" and notificationItem(0) gives "notification_0", so the two lists
     * never share an ID.
     */
    fun newsItem(index: Int) = "news_$index"
    const val NOTIFICATION_TAB_NOTIFICATIONS = "notification_tab"
    fun notificationItem(index: Int) = "notification_$index"
    const val NOTIFICATION_DL1_GO_TO_DEVICE = "dl1_notification_enter_trigger"

    // Settings
    const val GENERAL_VISIBILITY_SWITCH = "gerneral_visibility_switch"
    /**
     * Every settings button ID here shares the "btn_general_" prefix.
     */
    const val GENERAL_BTN_RESET = "btn_general_reset"
    const val GENERAL_BTN_PING = "btn_general_ping"
    const val GENERAL_BTN_REGISTER = "btn_general_register"
    const val GENERAL_BTN_UNREGISTER = "btn_general_unregister"
    const val GENERAL_BTN_DELETE_DEVICE_SETTINGS = "btn_general_delete_device_settings"
    const val GENERAL_BTN_REMOTE_STOP = "btn_general_remote_stop"

    // Login
    const val LOGIN_CREATE_ACCOUNT = "login_create_account"
    const val LOGIN_FORGOT_PASSWORD = "login_forgot_pass"
    const val LOGIN_BTN = "btn_login"
    const val LOGIN_MAIL_ADDRESS = "login_mail_address"
    const val LOGIN_PASSWORD = "login_password"

    // Login failed pop up
    const val LOGIN_FAILED_POSITIVE_BUTTON = "btn_ok"
    /**
     * Has the same value, "btn_ok", as LOGIN_FAILED_POSITIVE_BUTTON.
     */
    const val LOGIN_SUCCESS_POSITIVE_BUTTON = "btn_ok"



    /** Current Official Test IDs for DL2 */
    const val SCENES_AND_AUTOMATIONS_MENU_SCENES_FAQ = "scenes_faq"
    const val DIRECTION_OF_ROTATION_REVERSAL = "direction_of_rotation_reversal"

    // Group
    // Device Group Item details
    const val DEVICE_GROUP_DL2_GROUP_NAME = "group_device_details_name"
    /**
     * The value is "btn_group_device_add_device".
     */
    const val DEVICE_GROUP_DL2_GROUP_EDIT = "btn_group_device_add_device"

    // Device Group details add Device Group Item
    fun deviceGroupDl2Item(deviceId: Int) = "device_id_$deviceId"
    // add device group
    fun deviceGroupChooseDeviceItem(deviceId: Int) = "$deviceId"
    /**
     * deviceGroupChooseToggleDeviceItem(12, 0) gives "12_0". For the same device,
     * deviceGroupDl2Item gives "device_id_12" and deviceGroupChooseDeviceItem gives "12".
     */
    fun deviceGroupChooseToggleDeviceItem(deviceId: Int, index: Int) = "${deviceId}_$index"


    /**
     * Actuators
     */
    // Menu
    const val ACTUATOR_DL2_MENU_DEVICE_FAQ = "actor_configuration_device_description"
    const val ACTUATOR_DL2_DEVICE_SETTINGS = "actor_device_settings"
    const val ACTUATOR_DL2_MAINTENANCE_SETTINGS = "actor_general"
    /**
     * Has the same value as SCENE_DL2_AUTOMATIONS.
     */
    const val ACTUATOR_DL2_AUTOMATIC_FUNCTIONS = "actor_device_automations"
    const val ACTUATOR_DL2_SCENES = "actor_scenes"

    // Configuration
    const val ACTUATOR_DL2_DEVICE_NAME = "lb_actor_name"
    const val ACTUATOR_DL2_CHOOSE_ICON = "ic_actor"
    const val ACTUATOR_DL2_DEVICE_DESCRIPTION = "lb_actor_description"

    /**
     * Device Settings
     */
    fun configurationDeviceSettingsItem(title: String) = title

    // Detect blocking
    const val DETECT_BLOCKING_SWITCH = "detect_blocking_switch"
    const val DETECT_BLOCKING_REVERSE_MOTOR_SWITCH = "detect_blocking_reverse_motor_switch"
    /**
     * detectBlockingMotorType(1) gives "motor_type_1".
     */
    fun detectBlockingMotorType(index: Int) = "motor_type_$index"

    // Louvre mode
    const val DEVICE_SETTINGS_LOUVRE_MODE_SWITCH = "louvre_mode_switch"
    const val DEVICE_SETTINGS_LOUVRE_MODE_RUNTIME_MINUS = "louvre_runtime_minus"
    const val DEVICE_SETTINGS_LOUVRE_MODE_RUNTIME_PLUS = "louvre_runtime_plus"
    /**
     * deviceSettingsLouvreModeMotorReactionTime(0) gives "motor_reaction_time_0".
     */
    fun deviceSettingsLouvreModeMotorReactionTime(index: Int) = "motor_reaction_time_$index"
    const val DEVICE_SETTINGS_LOUVRE_MODE_POSITION_MINUS = "louvre_position_minus"
    const val DEVICE_SETTINGS_LOUVRE_MODE_POSITION_PLUS = "louvre_position_plus"
    const val DEVICE_SETTINGS_LOUVRE_MODE_TURN_IN_SUNPOSITION = "turn_in_sunposition_switch"
    const val DEVICE_SETTINGS_LOUVRE_MODE_TURN_IN_AIR_POSITION = "turn_in_air_position_switch"
    const val DEVICE_SETTINGS_LOUVRE_MODE_TURN_AFTER_MOVE_TO_POSITION = "turn_after_move_to_position_switch"
    const val DEVICE_SETTINGS_LOUVRE_MODE_TURN_WHEN_STOP_IF_MODE = "turn_when_stop_if_move_switch"

    // Ventilation position
    const val DEVICE_SETTINGS_VENTILATION_POSITION_SWITCH = "device_settings_ventilation_position_switch"
    const val DEVICE_SETTINGS_VENTILATION_POSITION_MINUS = "device_settings_ventilation_position_minus"
    const val DEVICE_SETTINGS_VENTILATION_POSITION_PLUS = "device_settings_ventilation_position_plus"

    // Runtime
    const val DEVICE_SETTINGS_RUNTIME_MINUS = "runtime_minus"
    const val DEVICE_SETTINGS_RUNTIME_PLUS = "runtime_plus"


    /**
     * Notification
     */
    const val SENSOR_DL2_NOTIFICATION = "sensor_dl2_notification"
    /**
     * This is a single fixed ID, whereas notificationSwitch derives one from a capability id.
     */
    const val DL2_NOTIFICATION_SWITCH = "battery_notifiction_switch"
    /**
     * Returns the capability id unchanged, just as configurationDeviceSettingsItem returns its
     * title unchanged.
     */
    fun notificationSwitch(notificationCapabilityId: String) = notificationCapabilityId
    const val AUTOMATION_CONFIG_NOTIFICATION_CONFIG_EMAIL = "notification_settings_email_switch"
    const val AUTOMATION_CONFIG_NOTIFICATION_CONFIG_REFERENCE = "notification_reference"
    const val AUTOMATION_CONFIG_NOTIFICATION_CONFIG_REFERENCE_TEXT = "notification_reference_text"
    /**
     * The email, push and add-picture switch IDs share the "notification_settings_" prefix.
     */
    const val AUTOMATION_CONFIG_NOTIFICATION_CONFIG_PUSH = "notification_settings_push_switch"
    const val AUTOMATION_CONFIG_NOTIFICATION_CONFIG_ADD_PICTURE = "notification_settings_add_picture_switch"

    /**
     * Device Settings DL1
     */
    const val DL1_SETTINGS = "dl1_settings"

    /**
     * Appbar
     */
    const val APPBAR_OVERFLOW_MENU = "overflow_menu"
}
