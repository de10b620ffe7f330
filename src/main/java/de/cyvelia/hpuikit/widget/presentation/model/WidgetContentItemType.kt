/*
 * Lists the content types a widget item can have and maps each to a QuickOpenTargetType. The
 * mapping is an exhaustive when with no else branch, so adding a constant here fails compilation
 * until it is mapped too.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.model.quickopen.QuickOpenTargetType

enum class WidgetContentItemType {
    SWITCH, BLIND, DOOR, DIMMER, COLOR_LIGHT_SUPPORTING_LAMP, THERMOSTAT, TYXAL_ALARM, SENSOR_MOVEMENT,
    SENSOR_SUN, SENSOR_SMOKE, SENSOR_CONTACT, SENSOR_AREA, SENSOR_TEMPERATURE, SENSOR_ENVIRONMENT,
    SENSOR_SUN_WIND, SENSOR_SUN_VIBRATION, CAMERA, HOMO_GROUP, HOMO_GROUP_COLOR_LIGHT_SUPPORTING,
    MAN_EXECUTABLE_SCENE, MAN_EXECUTABLE_AUTOMATION
}

/**
 * Mostly name for name, but several constants map to differently named targets, so it cannot be
 * replaced by looking up the target by the constant's name.
 */
internal fun WidgetContentItemType.toQuickOpenTargetType(): QuickOpenTargetType =
    when (this) {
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
        // SENSOR_TEMPERATURE maps to the thermostat sensor target, not a temperature one.
        WidgetContentItemType.SENSOR_TEMPERATURE -> QuickOpenTargetType.SENSOR_THERMOSTAT
        // ENVIRONMENT becomes ENVIRONMENTAL on the target side.
        WidgetContentItemType.SENSOR_ENVIRONMENT -> QuickOpenTargetType.SENSOR_ENVIRONMENTAL
        WidgetContentItemType.CAMERA -> QuickOpenTargetType.CAMERA
        // The group and manually executable types map to targets with spelled-out names.
        WidgetContentItemType.HOMO_GROUP -> QuickOpenTargetType.HOMOGENEOUS_GROUP
        WidgetContentItemType.HOMO_GROUP_COLOR_LIGHT_SUPPORTING -> QuickOpenTargetType.HOMOGENEOUS_GROUP_COLOR_LIGHT_SUPPORTING
        WidgetContentItemType.MAN_EXECUTABLE_SCENE -> QuickOpenTargetType.MANUALLY_EXECUTABLE_SCENE
        WidgetContentItemType.MAN_EXECUTABLE_AUTOMATION -> QuickOpenTargetType.MANUALLY_EXECUTABLE_AUTOMATION
        WidgetContentItemType.TYXAL_ALARM -> QuickOpenTargetType.TYXAL_ALARM
    }
