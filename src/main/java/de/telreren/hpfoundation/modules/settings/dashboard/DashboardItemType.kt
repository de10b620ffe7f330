package de.telreren.hpfoundation.modules.settings.dashboard

/**
 * An element is identified by deviceId together with this type.
 */
enum class DashboardItemType {
    TOOLBAR_READING, // Toolbar for Readings
    GREETING, // Greeting on the dashboard
    UPDATE_REMINDER, // Update reminder on the dashboard
    EDIT, // Edit on the dashboard
    ACTUATOR,
    SENSOR,
    CAMERA,
    SCENE,
    GROUP,
    HUE_LAMP,
    AUTOMATION,

    SETTING,

    NOT_APPLICABLE
    ;
}
