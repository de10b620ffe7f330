/*
 * Lists the kinds of quick-open target as plain constants: switches, blinds, doors, dimmers,
 * lights, thermostats, several sensor kinds, cameras, groups and scenes.
 */
package de.zennetor.ui.quickopen

enum class QuickOpenTargetType {
    SWITCH,
    BLIND,
    DOOR,
    DIMMER,
    COLOR_LIGHT_SUPPORTING_LAMP,
    THERMOSTAT,
    SENSOR_ENVIRONMENTAL,
    SENSOR_MOVEMENT,
    SENSOR_SUN,
    SENSOR_SUN_WIND,
    SENSOR_SUN_VIBRATION,
    SENSOR_SMOKE,
    SENSOR_THERMOSTAT,
    SENSOR_CONTACT,
    SENSOR_AREA,
    CAMERA,
    HOMOGENEOUS_GROUP,
    HOMOGENEOUS_GROUP_COLOR_LIGHT_SUPPORTING,
    MANUALLY_EXECUTABLE_SCENE
}
