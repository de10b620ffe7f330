/*
 * Builds the detail screen for a quick open target by switching on the target type of a
 * DetailLevel1QuickOpenInfo and returning a new fragment for it. Most branches create the fragment
 * directly and attach arguments through `with`, always with the device id under "ARG_ITEM_ID".
 * Some branches also add a device type or a sensor type string. The rest call a fragment's
 * `create` factory instead. Because the getter's `when` is an expression with no else branch,
 * every QuickOpenTargetType value needs its own branch, so adding a value means adding a branch
 * here.
 */
package de.zennetor.ui.quickopen

import de.zennetor.ui.devices.control.detailview.actuators.ActuatorDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.BlindDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.DimmerDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.DoorDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.HueLampDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.ThermostatDetailsFragment
import de.zennetor.ui.devices.control.detailview.automations.MultiStepAutomationDetailsFragment
import de.zennetor.ui.devices.control.detailview.cameras.CameraDetailsFragment
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.EnvironmentalSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.MultiSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.SimpleSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.ThermostatSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmDetailsFragment
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment
import de.telreren.core.common.extensions.with
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.quickopen.QuickOpenTargetType
import de.telreren.core.model.sensors.SensorType
import de.telreren.features.common.BaseFragment

/** Builds the detail fragment for the quick open target described by this info */
val de.zennetor.ui.quickopen.DetailLevel1QuickOpenInfo.detailFragment: de.telreren.features.common.BaseFragment
get() = when (targetType) {
// Actuator-style targets pass the DeviceType enum value itself under "ARG_ITEM_TYPE", together
// with the id.
QuickOpenTargetType.SWITCH -> ActuatorDetailsFragment().with("ARG_ITEM_TYPE" to DeviceType.SWITCHES, "ARG_ITEM_ID" to deviceId)
QuickOpenTargetType.BLIND -> BlindDetailsFragment().with("ARG_ITEM_TYPE" to DeviceType.BLINDS, "ARG_ITEM_ID" to deviceId)
QuickOpenTargetType.DOOR -> DoorDetailsFragment().with("ARG_ITEM_TYPE" to DeviceType.DOORS, "ARG_ITEM_ID" to deviceId)
// Color lamps get only the id and no type argument, as do the group targets further down.
QuickOpenTargetType.COLOR_LIGHT_SUPPORTING_LAMP -> HueLampDetailsFragment().with("ARG_ITEM_ID" to deviceId)
QuickOpenTargetType.DIMMER -> DimmerDetailsFragment().with("ARG_ITEM_TYPE" to DeviceType.DIMMERS, "ARG_ITEM_ID" to deviceId)
QuickOpenTargetType.THERMOSTAT -> ThermostatDetailsFragment().with("ARG_ITEM_TYPE" to DeviceType.THERMOSTATS, "ARG_ITEM_ID" to deviceId)
// Sensor targets pass their type as the string from SensorType.toString() under "ARG_SENSOR_TYPE",
// not as the enum value.
QuickOpenTargetType.SENSOR_ENVIRONMENTAL -> EnvironmentalSensorDetailsFragment().with("ARG_SENSOR_TYPE" to SensorType.ENVIRONMENTAL.toString(), "ARG_ITEM_ID" to deviceId)
// Movement, sun, smoke, contact and area targets all share SimpleSensorDetailsFragment, and only
// the sensor type string tells them apart.
QuickOpenTargetType.SENSOR_MOVEMENT -> SimpleSensorDetailsFragment().with("ARG_SENSOR_TYPE" to SensorType.MOVEMENT.toString(), "ARG_ITEM_ID" to deviceId)
QuickOpenTargetType.SENSOR_SUN -> SimpleSensorDetailsFragment().with("ARG_SENSOR_TYPE" to SensorType.SUN.toString(), "ARG_ITEM_ID" to deviceId)
// The factory result is cast to BaseFragment to match the property type. If the result were
// anything else, the cast would throw ClassCastException when the getter runs.
QuickOpenTargetType.SENSOR_SUN_WIND -> MultiSensorDetailsFragment.create(deviceId, SensorType.SUN_WIND, 2) as BaseFragment
QuickOpenTargetType.SENSOR_SUN_VIBRATION -> MultiSensorDetailsFragment.create(deviceId, SensorType.SUN_VIBRATION, 2) as BaseFragment
QuickOpenTargetType.SENSOR_SMOKE -> SimpleSensorDetailsFragment().with("ARG_SENSOR_TYPE" to SensorType.SMOKE.toString(), "ARG_ITEM_ID" to deviceId)
QuickOpenTargetType.SENSOR_THERMOSTAT -> ThermostatSensorDetailsFragment().with("ARG_SENSOR_TYPE" to SensorType.THERMOSTAT.toString(), "ARG_ITEM_ID" to deviceId)
QuickOpenTargetType.SENSOR_CONTACT -> SimpleSensorDetailsFragment().with("ARG_SENSOR_TYPE" to SensorType.CONTACT.toString(), "ARG_ITEM_ID" to deviceId)
QuickOpenTargetType.SENSOR_AREA -> SimpleSensorDetailsFragment().with("ARG_SENSOR_TYPE" to SensorType.AREA.toString(), "ARG_ITEM_ID" to deviceId)
QuickOpenTargetType.CAMERA -> CameraDetailsFragment().with("ARG_ITEM_TYPE" to DeviceType.CAMERAS, "ARG_ITEM_ID" to deviceId)
QuickOpenTargetType.TYXAL_ALARM -> TyxalAlarmDetailsFragment.create(deviceId) as BaseFragment
// Both kinds of homogeneous group open the same group fragment with only the id.
QuickOpenTargetType.HOMOGENEOUS_GROUP, QuickOpenTargetType.HOMOGENEOUS_GROUP_COLOR_LIGHT_SUPPORTING -> GroupDetailsFragment().with("ARG_ITEM_ID" to deviceId)
// Scenes are opened through the factory with false and null as its extra arguments.
QuickOpenTargetType.MANUALLY_EXECUTABLE_SCENE -> SceneDetailsFragment.create(deviceId, false, null) as BaseFragment
// Unlike the other factory branches, this result is not cast, so its declared type already fits
// BaseFragment.
QuickOpenTargetType.MANUALLY_EXECUTABLE_AUTOMATION -> MultiStepAutomationDetailsFragment.create(deviceId, null)
}
/**
 * Extra key whose string value is identical to the constant's name.
 */
const val EXTRA_QUICK_OPEN_DETAIL_LVL1_INFO = "EXTRA_QUICK_OPEN_DETAIL_LVL1_INFO"
