/*
 * Maps each widget content type to the matching quick-open target type. Because this is an
 * expression-bodied when with no else branch, the compiler requires a branch for every value.
 * Adding a new WidgetContentItemType therefore fails to compile until it is mapped here. Most
 * values map to a target of the same name, but a few target names differ.
 */
package de.zennetor.widget

import de.zennetor.ui.quickopen.QuickOpenTargetType

fun WidgetContentItemType.toQuickOpenTargetType() = when(this) {
    WidgetContentItemType.SWITCH -> QuickOpenTargetType.SWITCH
    WidgetContentItemType.BLIND -> QuickOpenTargetType.BLIND
    WidgetContentItemType.DOOR -> QuickOpenTargetType.DOOR
    WidgetContentItemType.DIMMER -> QuickOpenTargetType.DIMMER
    WidgetContentItemType.COLOR_LIGHT_SUPPORTING_LAMP -> QuickOpenTargetType.COLOR_LIGHT_SUPPORTING_LAMP
    WidgetContentItemType.THERMOSTAT -> QuickOpenTargetType.THERMOSTAT
    WidgetContentItemType.SENSOR_MOVEMENT -> QuickOpenTargetType.SENSOR_MOVEMENT
    WidgetContentItemType.SENSOR_SUN -> QuickOpenTargetType.SENSOR_SUN
    WidgetContentItemType.SENSOR_SUN_WIND -> QuickOpenTargetType.SENSOR_SUN_WIND
    WidgetContentItemType.SENSOR_SUN_VIBRATION -> QuickOpenTargetType.SENSOR_SUN_VIBRATION
    WidgetContentItemType.SENSOR_SMOKE -> QuickOpenTargetType.SENSOR_SMOKE
    WidgetContentItemType.SENSOR_CONTACT -> QuickOpenTargetType.SENSOR_CONTACT
    WidgetContentItemType.SENSOR_AREA -> QuickOpenTargetType.SENSOR_AREA
    // The temperature sensor maps to SENSOR_THERMOSTAT, not to a target with a matching name.
    WidgetContentItemType.SENSOR_TEMPERATURE -> QuickOpenTargetType.SENSOR_THERMOSTAT
    WidgetContentItemType.SENSOR_ENVIRONMENT -> QuickOpenTargetType.SENSOR_ENVIRONMENTAL
    WidgetContentItemType.CAMERA -> QuickOpenTargetType.CAMERA
    // The abbreviated HOMO_GROUP and MAN_EXECUTABLE_SCENE names map to their spelled-out target
    // names.
    WidgetContentItemType.HOMO_GROUP -> QuickOpenTargetType.HOMOGENEOUS_GROUP
    WidgetContentItemType.HOMO_GROUP_COLOR_LIGHT_SUPPORTING -> QuickOpenTargetType.HOMOGENEOUS_GROUP_COLOR_LIGHT_SUPPORTING
    WidgetContentItemType.MAN_EXECUTABLE_SCENE -> QuickOpenTargetType.MANUALLY_EXECUTABLE_SCENE
}
