/*
 * Maps a favorite item to the details fragment that shows it, and maps an actuator to the inflated
 * layout of its dashboard tile control. The fragment lookup tests runtime types in a fixed order,
 * so an item matching several types gets the first matching branch. Most branches pass the device
 * or sensor type through `with`, and every non-null result then also gets the item id and close
 * event. A settings wrapper recurses on its inner item, and unsupported types throw
 * IllegalArgumentException.
 */
package de.zennetor.commons.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import de.zennetor.R
import de.zennetor.commons.eventbus.model.DL1ClosedEvent
import de.telreren.core.model.devices.presentation.DeviceItem
import de.zennetor.ui.automations.AutomationItem
import de.zennetor.ui.automations.isMultiStepAutomation
import de.zennetor.ui.devices.control.detailview.actuators.ActuatorDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.BlindDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.DimmerDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.DoorDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.HueLampDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.ThermostatDetailsFragment
import de.zennetor.ui.devices.control.detailview.automations.MultiStepAutomationDetailsFragment
import de.zennetor.ui.devices.control.detailview.automations.SingleStepAutomationDetailsFragment
import de.zennetor.ui.devices.control.detailview.cameras.CameraDetailsFragment
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.EnvironmentalSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.MultiSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.SensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.SimpleSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.ThermostatSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmDetailsFragment
import de.zennetor.ui.devices.control.detailview.transmitters.TransmitterDetailsFragment
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment
import de.zennetor.ui.scenes.list.SceneItem
import de.telreren.core.common.extensions.with
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.core.model.sensors.SensorType
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.BlindItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.DimmerItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.DoorItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.ThermostatItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.DeviceItemWithSettings
import de.telreren.hpfoundation.modules.devices.core.presentation.model.EnvironmentSensorItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.CameraItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.ThermostatSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.TyxalAlarmSensorItem
import de.telreren.hpfoundation.modules.devices.transmitters.presentation.model.TransmitterItem

/**
 * Returns null when a plain sensor item yields no sensor type, or when a wrapper's inner item
 * yields null.
 */
fun FavoriteItem.getDetailFragment(closeDetailsEvent: DL1ClosedEvent? = null): BaseFragment? {
    var detailFragment: BaseFragment? = null

    // Specific types are tested before the general ActuatorItem and SensorItem branches, so an
    // item that is both reaches the specific fragment.
    if (this is DimmerItem) {
        detailFragment = DimmerDetailsFragment().with("ARG_ITEM_TYPE" to this.deviceType) as BaseFragment?
    } else if (this is ColorLightSupportingItem) {
        detailFragment = HueLampDetailsFragment()
    } else if (this is ThermostatItem) {
        detailFragment = ThermostatDetailsFragment().with("ARG_ITEM_TYPE" to this.deviceType) as BaseFragment?
    } else if (this is BlindItem) {
        detailFragment = BlindDetailsFragment().with("ARG_ITEM_TYPE" to this.deviceType) as BaseFragment?
    } else if (this is DoorItem) {
        detailFragment = DoorDetailsFragment().with("ARG_ITEM_TYPE" to this.deviceType) as BaseFragment?
    } else if (this is CameraItem) {
        detailFragment = CameraDetailsFragment().with("ARG_ITEM_TYPE" to this.deviceType) as BaseFragment?
    } else if (this is ActuatorItem) {
        // The actuator is cast to DeviceItem to read deviceType; an actuator that is not a
        // DeviceItem throws ClassCastException here.
        detailFragment = ActuatorDetailsFragment().with("ARG_ITEM_TYPE" to (this as DeviceItem).deviceType) as BaseFragment?
    } else if (this is EnvironmentSensorItem) {
        detailFragment = EnvironmentalSensorDetailsFragment().with("ARG_SENSOR_TYPE" to SensorType.ENVIRONMENTAL.toString()) as BaseFragment?
    } else if (this is ThermostatSensorItem) {
        detailFragment = ThermostatSensorDetailsFragment().with("ARG_SENSOR_TYPE" to SensorType.THERMOSTAT.toString()) as BaseFragment?
    } else if (this is TyxalAlarmSensorItem) {
        detailFragment = TyxalAlarmDetailsFragment.create(favoriteId)
    } else if (this is SensorItem) {
        // A missing reading or a reading without a sensor type leaves the result null, so this
        // branch then returns no fragment.
        val sensorDetailsFragment = sensorReading?.sensorType()?.let {
            when (it) {
                // Sun-wind and sun-vibration readings open the multi-sensor view with 2 as its
                // third argument; every other sensor type opens the simple view, which gets the
                // type's name.
                SensorType.SUN_WIND, SensorType.SUN_VIBRATION ->
                    return@let MultiSensorDetailsFragment.create(favoriteId, it, 2)

                else ->
                    return@let SimpleSensorDetailsFragment().with("ARG_SENSOR_TYPE" to it.toString())

            }
        }

        detailFragment = sensorDetailsFragment

    } else if (this is SceneItem) {

        // When the caller passes no event, a new DL1ClosedEvent is built, so the scene fragment
        // always receives one; the automation branches below do the same.
        detailFragment = SceneDetailsFragment.create(
            favoriteId,
            blockAutomationAffiliation = false,
            closeDetailsEvent = closeDetailsEvent ?: DL1ClosedEvent("")
        )
    } else if (this is DeviceGroupItem) {
        detailFragment = GroupDetailsFragment()
    } else if (this is DeviceItemWithSettings) {
        // A wrapper whose inner item is not a FavoriteItem has no detail view and throws.
        if (deviceItem !is FavoriteItem) {
            throw IllegalArgumentException("No Detail View could be opened with device item: $this")
        }

        // The recursive call uses the default null close event; the final `with` below then adds
        // this call's item id and event.
        detailFragment = (deviceItem as FavoriteItem).getDetailFragment()

    } else if (this is TransmitterItem) {
        detailFragment = TransmitterDetailsFragment.create(transmitter = this)

    } else if (this is AutomationItem) {
        detailFragment =
            if (this.isMultiStepAutomation()) {
                MultiStepAutomationDetailsFragment.create(automationId = id, closeDetailsEvent = closeDetailsEvent ?: DL1ClosedEvent(""))
            } else {
                SingleStepAutomationDetailsFragment.create(automationId = id, closeDetailsEvent = closeDetailsEvent ?: DL1ClosedEvent(""))
            }
    } else {
        // Any type not matched above throws, and the item is named in the message.
        throw IllegalArgumentException("No Detail View could be opened with device item: $this")
    }

    // This runs for every non-null fragment, including those built by factories, and the close
    // event may still be null here.
    detailFragment?.with(
        "ARG_ITEM_ID" to favoriteId,
        "ARG_CLOSE_DETAILS_EVENT" to closeDetailsEvent
    )

    return detailFragment
}

/**
 * Dimmers get the horizontal layout, thermostats their own layout, and blinds and doors the
 * vertical one; color lights and every other actuator get the switch layout.
 */
fun ActuatorItem.getDashboardTileControlView(context: Context): View {
    val layoutId = if (this is DimmerItem) {
        R.layout.inc_actuator_command_btn_dashboard_horizontal

    } else if (this is ThermostatItem) {
        R.layout.inc_actuator_command_btn_dashboard_thermostat

    } else if (this is BlindItem || this is DoorItem) {
        R.layout.inc_actuator_command_btn_dashboard_vertical
    } else if (this is ColorLightSupportingItem) {

        R.layout.inc_switch_command_btn_dashboard
    } else {
        R.layout.inc_switch_command_btn_dashboard
    }

    // With no parent, the layout params of the root element are not applied, and the caller must
    // add the view to a container itself.
    return LayoutInflater.from(context).inflate(layoutId, null)
}
