package de.zennetor.ui.devices

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import de.zennetor.R

/***************************
 * Generic Actuator Item
 ***************************/

/*
Updates the thermostat `position` according to the given modifier `newPosition`.
This will prevent the target temperature to reach a value over `posMax`
and under `posMin`.

@param newPosition: The modifier used to increase/decrease the temperature
 */
fun ThermostatItem.updatePosition(newPosition: Int) {
    // Clamps the sum to [posMin, posMax]. For example, with position 28, posMax 30 and newPosition
    // +5, the result is 30, not 33.
    position = if (position + newPosition > posMax) posMax
    else if (position + newPosition < posMin) posMin else position + newPosition
}

/*
Returns the controller view for this device, different based on the type of device
 */
fun ActuatorItem.getDashboardTileControlView(context: Context): View = LayoutInflater.from(context).inflate(
    when {

        // The first matching branch wins, so an item implementing several of these types gets the
        // earliest layout.
        this is DimmerItem -> R.layout.inc_actuator_command_btn_dashboard_horizontal

        this is ThermostatItem -> R.layout.inc_actuator_command_btn_dashboard_thermostat

        this is BlindItem || this is DoorItem -> R.layout.inc_actuator_command_btn_dashboard_vertical

        this is ColorLightSupportingItem -> R.layout.inc_switch_command_btn_dashboard
        else -> R.layout.inc_switch_command_btn_dashboard
    },
    null,
)

/**
 * Get the current status string for the ActuatorItem. The string depends on the type of the item
 *
 * @param context the [Context] used to get the texts from
 * @return the status string related to the item
 */
fun ActuatorItem.getCurrentStatus(context: Context): String = when {
    // Any state other than ACTIVE, including UNAVAILABLE, shows the "off" text.
    this is SwitchItem -> when (currentState) {
        ActuatorState.ACTIVE -> context.getString(R.string.device_switch_on)
        else -> context.getString(R.string.device_switch_off)
    }
    this is DimmerItem -> currentPosition
    this is ThermostatItem -> this.getTargetTemperatureString(context)
    // This is empty until position has been assigned through its setter. Item types not listed
    // here throw IllegalArgumentException.
    this is BlindItem -> currentPosition
    this is HueLampItem -> currentPosition
    this is LampItem -> currentPosition
    this is DoorItem -> currentPosition
    else -> throw IllegalArgumentException("Error while getting current status from ActuatorItem")
}
