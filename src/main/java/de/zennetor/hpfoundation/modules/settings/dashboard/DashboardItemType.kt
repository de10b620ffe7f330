/*
 * Kinds of dashboard entries; together with a device id, a kind identifies one stored element.
 */
package de.zennetor.hpfoundation.modules.settings.dashboard

enum class DashboardItemType {
    TOOLBAR_READING,
    GREETING,
    UPDATE_REMINDER,
    EDIT,
    ACTUATOR,
    SENSOR,
    CAMERA,
    SCENE,
    GROUP,
    HUE_LAMP,
    AUTOMATION,
    SETTING,
    NOT_APPLICABLE
}
