/*
 * Lists the kinds of content a widget row can show; WidgetItem turns each kind into a quick-open
 * target type.
 */
package de.zennetor.widget

enum class WidgetContentItemType {
    SWITCH,
    BLIND,
    DOOR,
    DIMMER,
    COLOR_LIGHT_SUPPORTING_LAMP,
    THERMOSTAT,
    SENSOR_MOVEMENT,
    SENSOR_SUN,
    SENSOR_SMOKE,
    SENSOR_CONTACT,
    SENSOR_AREA,
    SENSOR_TEMPERATURE,
    SENSOR_ENVIRONMENT,
    SENSOR_SUN_WIND,
    SENSOR_SUN_VIBRATION,
    CAMERA,
    HOMO_GROUP,
    HOMO_GROUP_COLOR_LIGHT_SUPPORTING,
    MAN_EXECUTABLE_SCENE,

}
