/*
 * Turns device data (type code, position, relay status, sensor reading, icon set) into a
 * DeviceState and asks a DrawablesResourceProvider for the matching icon. The public DeviceUtils
 * icon getters all funnel into doGetDeviceIcon. It picks how to resolve the state from the device
 * type, inverts that state when asked, and passes the icon set key, state and color to getIcon.
 * The two extension functions at the end route a DeviceItem or a Device to the right getter, by
 * runtime class or by type code. DeviceUtils holds no fields, so calls share no state and can come
 * in any order.
 */
package de.telreren.hpfoundation.modules.devices.core.domain

import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.actuators.ActuatorState
import de.telreren.core.model.devices.actuators.presentation.toDeviceState
import de.telreren.core.model.devices.actuators.presentation.toOpeningPosition
import de.telreren.core.model.devices.domain.DEFAULT_ICONSET
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.domain.DeviceState
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.domain.StatusesMap
import de.telreren.core.model.devices.domain.isOf
import de.telreren.core.model.sensors.ContactSensorReading
import de.telreren.core.model.sensors.ContactState
import de.telreren.core.model.sensors.ReadingType
import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.ui.DeviceIconProducer
import de.telreren.core.ui.resources.DrawablesResourceProvider
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.sensors.TyxalAlarmSensorReading
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.HueLampItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.LampItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.ThermostatItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.DeviceItemWithSettings
import de.telreren.hpfoundation.modules.devices.core.presentation.model.EnvironmentSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.TyxalAlarmSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.tyxalAlarmReadings

object DeviceUtils {
    /**
     * Lamp-like types are ACTIVE only for a positive position (0 gives INACTIVE, 37 gives ACTIVE).
     * Blinds and doors are always ACTIVE. Any other type code throws IllegalArgumentException, so
     * callers must pass one of the listed codes.
     */
    fun getActuatorState(position: Int, deviceType: Int): ActuatorState {
        return when (deviceType) {
            DeviceType.SWITCHES,
            DeviceType.DIMMERS,
            DeviceType.HUE_LAMP_WHITE,
            DeviceType.HUE_LAMP_WHITE_AMBIANCE,
            DeviceType.HUE_LAMP_COLOR_AMBIANCE,
            DeviceType.HUE_LAMP_COLOR,
            DeviceType.RDM_LIGHT_0,
            DeviceType.RDM_LIGHT_1,
            DeviceType.RDM_LIGHT_2,
            DeviceType.ZIGBEE_WHITE,
            DeviceType.ZIGBEE_WHITE_AMBIENCE,
            DeviceType.ZIGBEE_RGBW,
            DeviceType.ZIGBEE_RGB -> if (position > 0) {
                ActuatorState.ACTIVE
            } else {
                ActuatorState.INACTIVE
            }
            DeviceType.BLINDS,
            DeviceType.DOORS -> ActuatorState.ACTIVE
            else -> throw IllegalArgumentException("Unsupported deviceType= $deviceType to getActuatorState!")
        }
    }

    /**
     * A number that Device.isHsaThermostat accepts returns INACTIVE before the status map is read.
     * Otherwise relaisstatus 0 gives INACTIVE and a positive value gives ACTIVE. A negative value,
     * a null relaisstatus or a null map leaves state null, which yields UNAVAILABLE.
     */
    fun getThermostatState(
        statusesMap: StatusesMap?,
        deviceNumber: String?
    ): ActuatorState {
        deviceNumber?.let {
            if (Device.isHsaThermostat(it)) {
                return ActuatorState.INACTIVE
            }
        }
        var state: ActuatorState? = null
        statusesMap?.relaisstatus?.let { fn ->
            if (fn == 0) {
                state = ActuatorState.INACTIVE
            } else if (fn > 0) {
                state = ActuatorState.ACTIVE
            }
        }
        return state ?: ActuatorState.UNAVAILABLE
    }

    /**
     * Dimmers and Zigbee and RDM lights go through the opening-position mapping here, even though
     * getActuatorState treats them as plain on/off. Any type not listed, including thermostats,
     * falls through to ON, so the thermostat state must be resolved before this is called.
     */
    fun getDeviceState(position: Int, deviceType: Int): DeviceState {
        return when (deviceType) {
            DeviceType.BLINDS,
            DeviceType.DOORS,
            DeviceType.DIMMERS,
            DeviceType.RDM_LIGHT_0,
            DeviceType.RDM_LIGHT_1,
            DeviceType.RDM_LIGHT_2,
            DeviceType.ZIGBEE_WHITE,
            DeviceType.ZIGBEE_WHITE_AMBIENCE,
            DeviceType.ZIGBEE_RGBW,
            DeviceType.ZIGBEE_RGB -> position.toOpeningPosition().toDeviceState()
            DeviceType.SWITCHES,
            DeviceType.HUE_LAMP_WHITE,
            DeviceType.HUE_LAMP_WHITE_AMBIANCE,
            DeviceType.HUE_LAMP_COLOR_AMBIANCE,
            DeviceType.HUE_LAMP_COLOR -> {
                // Passing SWITCHES instead of deviceType keeps the check on the position > 0 rule;
                // for example, position 0 gives INACTIVE and so OFF.
                if (getActuatorState(position, DeviceType.SWITCHES) == ActuatorState.ACTIVE) {
                    DeviceState.ON
                } else {
                    DeviceState.OFF
                }
            }
            // Sensor state depends on a reading rather than a position, so it has its own path in
            // getSensorDeviceState.
            DeviceType.SENSORS -> throw IllegalArgumentException("Unsupported device type= SENSORS for getDeviceState! Use getSensorDeviceState() instead!")
            else -> DeviceState.ON
        }
    }

    /**
     * Always requests the OFF variant with color 0, whatever the device's current position.
     */
    fun getDefaultDeviceConfigurationIcon(
        resourcesProvider: DrawablesResourceProvider,
        iconset: String
    ): DeviceIconProducer {
        return resourcesProvider.getIcon(
            iconset,
            DeviceState.OFF,
            0
        )
    }

    /**
     * A non-null isHeatingOn overrides position. For example, isHeatingOn = false gives OFF even
     * for position 100. Inversion is applied after the state is chosen.
     */
    fun getDeviceConfigurationIcon(
        resourcesProvider: DrawablesResourceProvider,
        iconset: String,
        position: Int,
        isIconInverted: Boolean,
        colorInt: Int?,
        isHeatingOn: Boolean?
    ): DeviceIconProducer {
        val deviceState = if (isHeatingOn != null) {
            if (isHeatingOn) DeviceState.ON else DeviceState.OFF
        } else {
            position.toOpeningPosition().toDeviceState()
        }

        return resourcesProvider.getIcon(
            iconset,
            if (isIconInverted) deviceState.invert() else deviceState,
            colorInt
        )
    }

    /**
     * A null icon set falls back to the default key; state is fixed at OFF and color at 0.
     */
    fun getReplacingDeviceIcon(
        resourcesProvider: DrawablesResourceProvider,
        iconset: IconSet?
    ): DeviceIconProducer {
        return resourcesProvider.getIcon(
            getStringOrDefault(iconset),
            DeviceState.OFF,
            0
        )
    }

    /**
     * No position or status map is passed, so the state comes only from the sensor reading and the
     * icon set.
     */
    fun getSensorDeviceIcon(
        resourcesProvider: DrawablesResourceProvider,
        iconSet: IconSet?,
        sensorReading: SensorReading?,
        isIconInverted: Boolean
    ): DeviceIconProducer {
        return doGetDeviceIcon(
            resourcesProvider,
            iconSet,
            null,
            sensorReading,
            null,
            DeviceType.SENSORS,
            isIconInverted,
            null,
            null
        )
    }

    /**
     * The state comes from the status map only when deviceType is THERMOSTATS. Any type other than
     * THERMOSTATS, SENSORS or TRANSMITTER has no position here and resolves to a null state.
     */
    fun getThermostatDeviceIcon(
        resourcesProvider: DrawablesResourceProvider,
        iconSet: IconSet?,
        statusesMap: StatusesMap?,
        deviceType: Int,
        isIconInverted: Boolean,
        deviceNumber: String?
    ): DeviceIconProducer {
        return doGetDeviceIcon(
            resourcesProvider,
            iconSet,
            null,
            null,
            statusesMap,
            deviceType,
            isIconInverted,
            null,
            deviceNumber
        )
    }

    /**
     * Falls back to ICONSET_40 when the icon set is null or its key is blank, and derives the tint
     * from the status map.
     */
    fun getHueLightIcon(
        resourcesProvider: DrawablesResourceProvider,
        iconSet: IconSet?,
        position: Int,
        statusesMap: StatusesMap,
        deviceType: Int,
        isIconInverted: Boolean
    ): DeviceIconProducer {
        return doGetDeviceIcon(
            resourcesProvider,
            if (!iconSet?.k.isNullOrBlank()) iconSet else IconSet(IconSet.Sets.ICONSET_40.k),
            position,
            null,
            null,
            deviceType,
            isIconInverted,
            resourcesProvider.getHueColorValue(statusesMap),
            null
        )
    }

    fun getDeviceIcon(
        resourcesProvider: DrawablesResourceProvider,
        iconSet: IconSet?,
        position: Int?,
        deviceType: Int,
        isIconInverted: Boolean,
        colorInt: Int?
    ): DeviceIconProducer {
        return doGetDeviceIcon(
            resourcesProvider,
            iconSet,
            position,
            null,
            null,
            deviceType,
            isIconInverted,
            colorInt,
            null
        )
    }

    /**
     * Type checks run before the position check, so sensors, thermostats and transmitters ignore
     * position. For other types, a null position gives a null state. Inversion is applied only to
     * a non-null state.
     */
    private fun doGetDeviceIcon(
        resourcesProvider: DrawablesResourceProvider,
        iconSet: IconSet?,
        position: Int?,
        sensorReading: SensorReading?,
        statusesMap: StatusesMap?,
        deviceType: Int,
        isIconInverted: Boolean,
        colorInt: Int?,
        deviceNumber: String?
    ): DeviceIconProducer {
        // The icon set key is lowercased before lookup; a missing key uses DEFAULT_ICONSET.
        val iconSetString = getStringOrDefault(iconSet)
        val deviceState = when {
            deviceType == DeviceType.SENSORS -> getSensorDeviceState(sensorReading, iconSet)
            deviceType == DeviceType.THERMOSTATS -> getThermostatDeviceState(statusesMap, deviceNumber)
            deviceType == DeviceType.TRANSMITTER -> DeviceState.OFF
            position != null -> getDeviceState(position, deviceType)
            else -> null
        }

        return resourcesProvider.getIcon(
            iconSetString,
            deviceState?.let { state ->
                if (isIconInverted) state.invert() else state
            },
            colorInt
        )
    }

    /**
     * Contact readings map OPEN to OFF, CLOSED to ON and TILTED to HALF after an icon-set
     * adjustment. Environmental readings are always ON, and other types depend on
     * positiveReading(). For example, an OPEN reading with icon set 24 becomes CLOSED and so ON.
     */
    private fun getSensorDeviceState(sensorReading: SensorReading?, iconSet: IconSet?): DeviceState {
        val readingType = sensorReading?.type
        return when (readingType) {
            null -> DeviceState.OFF
            ReadingType.CONTACT_READING -> {
                // The cast relies on every CONTACT_READING reading being a ContactSensorReading;
                // any other class throws ClassCastException.
                var contactState = (sensorReading as ContactSensorReading).state
                // icon sets 24 and 12 show open and closed the other way round
                if (iconSet.isOf(IconSet.Sets.ICONSET_24) || iconSet.isOf(IconSet.Sets.ICONSET_12)) {
                    contactState = when (contactState) {
                        ContactState.OPEN -> ContactState.CLOSED
                        ContactState.CLOSED -> ContactState.OPEN
                        else -> contactState
                    }
                } else if (iconSet.isOf(IconSet.Sets.ICONSET_27)) { // no tilted image, shown as open
                    if (contactState == ContactState.TILTED) {
                        contactState = ContactState.OPEN
                    }
                }
                when (contactState) {
                    ContactState.OPEN -> DeviceState.OFF
                    ContactState.CLOSED -> DeviceState.ON
                    ContactState.TILTED -> DeviceState.HALF
                    else -> DeviceState.OFF
                }
            }
            ReadingType.ENVIRONMENTAL_READING -> DeviceState.ON
            else -> {
                // sensorReading is non-null here, because a null reading gives a null readingType,
                // which the first branch catches.
                if (sensorReading!!.positiveReading()) DeviceState.ON else DeviceState.OFF
            }
        }
    }

    /**
     * Only ACTIVE maps to ON; INACTIVE and UNAVAILABLE both give OFF.
     */
    private fun getThermostatDeviceState(
        statusesMap: StatusesMap?,
        deviceNumber: String?
    ): DeviceState {
        return if (getThermostatState(statusesMap, deviceNumber) == ActuatorState.ACTIVE)
            DeviceState.ON else DeviceState.OFF
    }

    /**
     * A null icon set or a null key returns DEFAULT_ICONSET.k as it is, without lowercasing.
     */
    private fun getStringOrDefault(iconSet: IconSet?): String {
        return iconSet?.k?.lowercase() ?: DEFAULT_ICONSET.k
    }
}

/**
 * The SENSORS type code is checked before the runtime class. The reading comes from an
 * EnvironmentSensorItem, otherwise the item is cast to SensorItem, which throws if it is neither.
 * Other items go through the class checks in order, so the first matching branch wins.
 */
fun DeviceItem.getDeviceIcon(resourcesProvider: DrawablesResourceProvider): DeviceIconProducer {
  return if (deviceType == DeviceType.SENSORS) {
    val reading =
      (this as? EnvironmentSensorItem)?.sensorReading ?: (this as SensorItem).sensorReading
    DeviceUtils.getSensorDeviceIcon(resourcesProvider, iconSet, reading, isIconInverted)
  } else{
    when (this) {
      is TyxalAlarmSensorItem -> {
        resourcesProvider.getTyxalAlarmIcon(this.tyxalAlarmReadings)
      }
      is ThermostatItem -> {
        DeviceUtils.getThermostatDeviceIcon(
          resourcesProvider,
          iconSet,
          statusesMap,
          deviceType,
          isIconInverted,
          deviceNumber
        )
      }
      is HueLampItem -> {
        // Lamp items compute their tint from their own colorMode, position, colorTemperature and
        // rgb, not from a status map.
        DeviceUtils.getDeviceIcon(resourcesProvider, iconSet, position, deviceType, isIconInverted, resourcesProvider.getHueColorValue(colorMode,position,colorTemperature,rgb))
      }
      is LampItem -> {
        DeviceUtils.getDeviceIcon(resourcesProvider, iconSet, position, deviceType, isIconInverted, resourcesProvider.getHueColorValue(colorMode,position,colorTemperature,rgb))
      }
      is ActuatorItem -> {
        // Other actuators get no tint; the state comes from position and type.
        DeviceUtils.getDeviceIcon(resourcesProvider, iconSet, position, deviceType, isIconInverted, null)
      }
      is DeviceItemWithSettings -> {
        // The wrapped item is resolved recursively, so its own class decides the icon.
        this.deviceItem.getDeviceIcon(resourcesProvider)
      }
      else -> {
        // A null position gives a null state unless deviceType is THERMOSTATS or TRANSMITTER,
        // which doGetDeviceIcon resolves without a position.
        DeviceUtils.getDeviceIcon(resourcesProvider, iconSet, null, deviceType, isIconInverted, null)
      }
    }
  }
}


/**
 * The dispatch is by type code only. Hue, Zigbee and RDM lights go through getHueLightIcon, which
 * needs a non-null statusesMap (the !! throws otherwise) and gets the ICONSET_40 fallback. SENSORS
 * and TYXAL_ALARM require this to be a SensorWithReading.
 */
fun Device.getIcon(resourcesProvider: DrawablesResourceProvider): DeviceIconProducer {
  return when(deviceType){
    DeviceType.SENSORS -> {
      DeviceUtils.getSensorDeviceIcon(resourcesProvider, iconSet, (this as SensorWithReading).sensorReading, isIconInverted)
    }
    DeviceType.THERMOSTATS -> {
      DeviceUtils.getThermostatDeviceIcon(
        resourcesProvider,
        iconSet,
        statusesMap,
        deviceType,
        isIconInverted,
        deviceNumber
      )
    }
    DeviceType.HUE_LAMP_WHITE -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.HUE_LAMP_WHITE_AMBIANCE -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.HUE_LAMP_COLOR_AMBIANCE -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.HUE_LAMP_COLOR -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.ZIGBEE_RGBW -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.ZIGBEE_RGB -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.ZIGBEE_WHITE_AMBIENCE -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.ZIGBEE_WHITE -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.TYXAL_ALARM -> {
      // The reading must be a TyxalAlarmSensorReading; any other value, including null, fails the
      // cast.
      resourcesProvider.getTyxalAlarmIcon((this as SensorWithReading).sensorReading as TyxalAlarmSensorReading)
    }
    DeviceType.RDM_LIGHT_0 -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.RDM_LIGHT_1 -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.RDM_LIGHT_2 -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    else -> {
      // Remaining types get no tint. TRANSMITTER resolves to OFF, and the others resolve from
      // position through getDeviceState.
      DeviceUtils.getDeviceIcon(resourcesProvider, iconSet, position, deviceType, isIconInverted, null)
    }
  }
}
