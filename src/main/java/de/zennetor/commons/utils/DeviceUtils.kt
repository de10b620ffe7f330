/*
 * Turns raw device data (a 0 to 100 position, a sensor reading or a thermostat relay status) into
 * a coarse DeviceState, then into a DeviceIconProducer for a named iconset. The public icon
 * methods differ only in which inputs they pass to doGetDeviceIcon. doGetDeviceIcon picks the
 * state by device type, applies inversion and hands off to getIcon. getIcon resolves the
 * lowercased iconset name through IconSet.Sets.from, returning a lamp producer for ICONSET_40 and
 * a drawable producer for every other set, with the default resource as fallback. The object holds
 * no mutable state, so calls can come in any order.
 */
package de.zennetor.commons.utils

import android.graphics.Color
import de.zennetor.R
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.StatusesMap
import de.zennetor.hpfoundation.modules.devices.sensors.ContactSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.ContactState
import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.ui.devices.ActuatorState
import de.zennetor.ui.devices.OpeningPosition
import de.zennetor.ui.hue.HueLampDataProvider
import java.util.Locale

/**
 * Stateless holder; every member is a pure lookup over its arguments apart from the log call in
 * getIcon.
 */
object DeviceUtils {
    /**
     * Iconset name used by getStringOrDefault when an IconSet or its k is null.
     */
    const val DEFAULT_ICONSET = "iconset19"
    /**
     * Fallback drawable: used when doGetDeviceIcon finds no state, when getIcon cannot resolve a
     * set, and as the fixed icon of ICONSET_19.
     */
    const val DEFAULT_ICONSET_ICON_RES = R.drawable.ic_zennetor
    const val DEFAULT_HP_DEVICE_NAME = "DEVICE NAME"
    const val DEFAULT_HP_DEVICE_DESCRIPTION = "DEVICE DESCRIPTION"

    /**
     * One-to-one map of the five position buckets; because the when is an expression over the
     * enum, a new OpeningPosition value fails to compile until it is mapped here.
     */
    fun openingPositionToDeviceState(openingPosition: OpeningPosition): DeviceState {
        return when (openingPosition) {
            OpeningPosition.ZERO -> DeviceState.OFF
            OpeningPosition.ONE_FORTH -> DeviceState.ONE_FORTH
            OpeningPosition.HALF -> DeviceState.HALF
            OpeningPosition.THREE_FORTH -> DeviceState.THREE_FORTH
            OpeningPosition.ONE_HUNDRED -> DeviceState.ON
        }
    }

    /**
     * Buckets a percentage into quarters with inclusive upper bounds: 25 gives ONE_FORTH, 26 gives
     * HALF, 76 gives ONE_HUNDRED. Negative values and values above 100 fall to ZERO, so they look
     * the same as fully closed.
     */
    fun getOpeningPositionFromPosition(position: Int): OpeningPosition = when (position) {
        0 -> OpeningPosition.ZERO
        in 1..25 -> OpeningPosition.ONE_FORTH
        in 26..50 -> OpeningPosition.HALF
        in 51..75 -> OpeningPosition.THREE_FORTH
        in 76..100 -> OpeningPosition.ONE_HUNDRED
        else -> OpeningPosition.ZERO
    }

    /**
     * Positional types (blinds, doors, dimmers, RDM and Zigbee lights) go through the quarter
     * buckets, so a dimmer at 40 becomes HALF. Switches and Hue lamps only report ON or OFF. Any
     * type not listed, such as thermostats, yields ON. SENSORS throws.
     */
    fun getDeviceState(position: Int, deviceType: Int): DeviceState = when (deviceType) {
        DeviceType.BLINDS, DeviceType.DOORS,
        DeviceType.DIMMERS,
        DeviceType.RDM_LIGHT_0, DeviceType.RDM_LIGHT_1, DeviceType.RDM_LIGHT_2,
        DeviceType.ZIGBEE_WHITE, DeviceType.ZIGBEE_WHITE_AMBIENCE, DeviceType.ZIGBEE_RGBW, DeviceType.ZIGBEE_RGB -> {
            val openingPosition = getOpeningPositionFromPosition(position)
            openingPositionToDeviceState(openingPosition)
        }
        DeviceType.SWITCHES,
        DeviceType.HUE_LAMP_WHITE,
        DeviceType.HUE_LAMP_WHITE_AMBIANCE,
        DeviceType.HUE_LAMP_COLOR_AMBIANCE,
        DeviceType.HUE_LAMP_COLOR -> {
            // SWITCHES is passed so the position > 0 rule applies to every on/off type here. A Hue
            // lamp at 1 gives ON, and one at 0 or a negative value gives OFF.
            val actuatorState = getActuatorState(position, DeviceType.SWITCHES)
            if (actuatorState == ActuatorState.ACTIVE) DeviceState.ON else DeviceState.OFF
        }
        // doGetDeviceIcon tests for SENSORS before falling through to this method, so only direct
        // callers can hit this exception.
        DeviceType.SENSORS ->
            throw IllegalArgumentException("Unsupported device type= SENSORS for getDeviceState! Use getSensorDeviceState() instead!")

        else -> DeviceState.ON
    }

    /**
     * A null reading, or one with a null type, gives OFF. Environmental readings give ON whatever
     * their values. Any other type uses positiveReading() for ON or OFF. A reading typed
     * CONTACT_READING must be a ContactSensorReading, or the cast throws ClassCastException.
     */
    fun getSensorDeviceState(sensorReading: SensorReading?): DeviceState {
        return when (sensorReading?.type) {
            null -> DeviceState.OFF
            ReadingType.ENVIRONMENTAL_READING -> DeviceState.ON
            ReadingType.CONTACT_READING -> {
                return when ((sensorReading as ContactSensorReading).state) {
                    ContactState.CLOSED -> DeviceState.OFF
                    ContactState.OPEN -> DeviceState.ON
                    // TILTED maps to HALF, which ICONSET_24 draws as its tilted icon. The
                    // two-state sets show it as their on icon.
                    ContactState.TILTED -> DeviceState.HALF
                    else -> DeviceState.OFF
                }
            }
            else -> if (sensorReading.positiveReading()) DeviceState.ON else DeviceState.OFF
        }
    }

    /**
     * Both INACTIVE and UNAVAILABLE collapse to OFF, so the icon cannot tell a switched-off relay
     * from a missing status.
     */
    private fun getThermostatDeviceState(statusesMap: StatusesMap?, deviceNumber: String?): DeviceState =
        if (getThermostatState(statusesMap, deviceNumber) == ActuatorState.ACTIVE) DeviceState.ON
        else DeviceState.OFF

    /**
     * Switchable and dimmable types are ACTIVE for any position above zero. Blinds and doors are
     * ACTIVE at every position, including 0. Every other type, SENSORS and THERMOSTATS included,
     * throws.
     */
    fun getActuatorState(position: Int, deviceType: Int): ActuatorState = when (deviceType) {
        DeviceType.SWITCHES, DeviceType.DIMMERS,
        DeviceType.HUE_LAMP_WHITE, DeviceType.HUE_LAMP_WHITE_AMBIANCE, DeviceType.HUE_LAMP_COLOR_AMBIANCE, DeviceType.HUE_LAMP_COLOR,
        DeviceType.RDM_LIGHT_0, DeviceType.RDM_LIGHT_1, DeviceType.RDM_LIGHT_2,
        DeviceType.ZIGBEE_WHITE,
        DeviceType.ZIGBEE_WHITE_AMBIENCE,
        DeviceType.ZIGBEE_RGBW,
        DeviceType.ZIGBEE_RGB ->
            if (position > 0) ActuatorState.ACTIVE else ActuatorState.INACTIVE

        DeviceType.BLINDS,
        DeviceType.DOORS -> ActuatorState.ACTIVE

        else -> throw IllegalArgumentException("Unsupported deviceType= $deviceType to getActuatorState!")
    }

    /**
     * The HSA check comes first, so a number that Device.isHsaThermostat accepts gives INACTIVE
     * whatever the map holds. Otherwise relaisstatus 0 gives INACTIVE and 3 gives ACTIVE. A
     * negative value, a null field or a null map gives UNAVAILABLE.
     */
    fun getThermostatState(statusesMap: StatusesMap?, deviceNumber: String?): ActuatorState {
        if (deviceNumber != null && Device.isHsaThermostat(deviceNumber)) {
            return ActuatorState.INACTIVE
        }
        return when (statusesMap?.relaisstatus) {
            0 -> ActuatorState.INACTIVE
            else -> if (statusesMap?.relaisstatus?.let { it > 0 } == true) ActuatorState.ACTIVE
            else ActuatorState.UNAVAILABLE
        }
    }

    /**
     * With DeviceType.SENSORS the state comes only from the reading, so a null reading gives the
     * OFF icon of the set rather than the default resource.
     */
    fun getSensorDeviceIcon(iconSet: IconSet?, sensorReading: SensorReading?, isIconInverted: Boolean): DeviceIconProducer =
        doGetDeviceIcon(iconSet, null, sensorReading, null, DeviceType.SENSORS, isIconInverted, null, null)

    /**
     * The statuses map and device number are used only when deviceType equals THERMOSTATS. Any
     * other type arrives with a null position, gets no state and falls back to the default
     * resource.
     */
    fun getThermostatDeviceIcon(iconSet: IconSet?, statusesMap: StatusesMap?, deviceType: Int, isIconInverted: Boolean, deviceNumber: String?): DeviceIconProducer =
        doGetDeviceIcon(iconSet, null, null, statusesMap, deviceType, isIconInverted, null, deviceNumber)

    /**
     * The statuses map is used only to get the colour and is not passed on, so the state comes
     * from position through getDeviceState. A blank k, for example "  ", counts as unset as well
     * as null.
     */
    fun getHueLightIcon(iconSet: IconSet?, position: Int, statusesMap: StatusesMap, hueLampDataProvider: HueLampDataProvider, deviceType: Int, isIconInverted: Boolean): DeviceIconProducer {
        // HUE lamps fall back to ICONSET 40 when no iconset is set
        val useIconSet = !iconSet?.k.isNullOrBlank()
        // When the resolved set is ICONSET_40, getIcon makes a lamp producer that is on for any
        // position above 0. For other sets the colour is ignored and the on or off drawable is
        // used.
        return doGetDeviceIcon(
            iconSet = if (useIconSet) iconSet else IconSet(IconSet.Sets.ICONSET_40.k),
            position = position,
            sensorReading = null,
            statusesMap = null,
            deviceType = deviceType,
            isIconInverted = isIconInverted,
            colorInt = hueLampDataProvider.getHueColorValue(statusesMap),
            deviceNumber = null
        )
    }

    /**
     * With a null position only SENSORS (OFF from the null reading), THERMOSTATS (OFF, since a
     * null map gives UNAVAILABLE) and TRANSMITTER (OFF) get a state. Every other type returns the
     * default resource.
     */
    fun getDeviceIcon(iconSet: IconSet?, position: Int?, deviceType: Int, isIconInverted: Boolean, colorInt: Int?): DeviceIconProducer =
        doGetDeviceIcon(iconSet, position, null, null, deviceType, isIconInverted, colorInt, null)

    /**
     * The iconset string goes to getIcon unchanged, without the lowercasing getStringOrDefault
     * applies. The result shows the OFF look, and for ICONSET_40 a transparent lamp.
     */
    fun getDefaultDeviceConfigurationIcon(iconset: String): DeviceIconProducer =
        getIcon(iconset, DeviceState.OFF, colorInt = Color.TRANSPARENT)

    /**
     * A non-null heating flag overrides the position: true gives ON whatever the position is. With
     * a null flag, position 60 becomes THREE_FORTH through the quarter buckets. Inversion is
     * applied last, to whichever state was chosen.
     */
    fun getDeviceConfigurationIcon(iconset: String, position: Int, isIconInverted: Boolean, colorInt: Int?, isHeatingOn: Boolean?): DeviceIconProducer {
        val deviceState = if (isHeatingOn != null) {
            if (isHeatingOn) DeviceState.ON else DeviceState.OFF
        } else {
            val openingPosition = getOpeningPositionFromPosition(position)
            openingPositionToDeviceState(openingPosition)
        }
        return getIcon(
            iconSetLowerCase = iconset,
            deviceState = if (isIconInverted) deviceState.invert() else deviceState,
            colorInt = colorInt
        )
    }

    /**
     * Normalises the IconSet the same way doGetDeviceIcon does and always shows the OFF look. For
     * ICONSET_40 that is a lamp that is off and transparent.
     */
    fun getReplacingDeviceIcon(iconset: IconSet?) =
        getIcon(
            iconSetLowerCase = getStringOrDefault(iconset),
            deviceState = DeviceState.OFF,
            colorInt = Color.TRANSPARENT
        )

    /**
     * Same lookup as getReplacingDeviceIcon: OFF state, transparent colour, default set when the
     * IconSet or its k is null.
     */
    fun getOffIcon(iconset: IconSet?) =
        getIcon(
            iconSetLowerCase = getStringOrDefault(iconset),
            deviceState = DeviceState.OFF,
            colorInt = Color.TRANSPARENT
        )

    /**
     * Lowercases k with the device default locale. Only null is replaced by DEFAULT_ICONSET, so an
     * empty or blank k still goes to IconSet.Sets.from.
     */
    private fun getStringOrDefault(iconSet: IconSet?): String = iconSet?.k?.lowercase(Locale.getDefault()) ?: DEFAULT_ICONSET

    /**
     * Shared path for the typed icon getters. The type checks run before the position check, so
     * sensors, thermostats and transmitters ignore any position passed in.
     */
    private fun doGetDeviceIcon(iconSet: IconSet?, position: Int?, sensorReading: SensorReading?, statusesMap: StatusesMap?, deviceType: Int, isIconInverted: Boolean, colorInt: Int?, deviceNumber: String?): DeviceIconProducer {
        val iconSetLowerCase = getStringOrDefault(iconSet)
        val deviceState = when {
            deviceType == DeviceType.SENSORS -> getSensorDeviceState(sensorReading)
            deviceType == DeviceType.THERMOSTATS -> getThermostatDeviceState(statusesMap, deviceNumber)
            deviceType == DeviceType.TRANSMITTER -> DeviceState.OFF
            position != null -> getDeviceState(
                position = position,
                deviceType = deviceType
            )
            else -> null
        }
        // Inversion applies only when a state was found. A null state skips it and goes straight
        // to the fallback.
        val deviceStateOrNull = deviceState?.let { if (isIconInverted) deviceState.invert() else deviceState }
        return if (deviceStateOrNull != null) {
            getIcon(
                iconSetLowerCase = iconSetLowerCase,
                deviceState = deviceStateOrNull,
                colorInt = colorInt)
        } else {
            // No state could be derived, so the iconset is not consulted and the generic resource
            // is returned.
            DeviceIconProducer.DrawableResIconProducer(DEFAULT_ICONSET_ICON_RES)
        }
    }

    /**
     * Resolves the set name twice. The first when returns early for the lamp set, and the second
     * picks a drawable for every other set.
     */
    private fun getIcon(iconSetLowerCase: String, deviceState: DeviceState, colorInt: Int?): DeviceIconProducer {
        // For ICONSET_40 any state except OFF counts as on, so HALF or ONE_FORTH still lights the
        // lamp. A null colour becomes transparent.
        when (IconSet.Sets.from(iconSetLowerCase)) {
            IconSet.Sets.ICONSET_40 ->
                return DeviceIconProducer.HueLampIconProducer(
                    isOn = deviceState != DeviceState.OFF,
                    color = colorInt ?: Color.TRANSPARENT)
            else -> { /* other iconsets map to drawable resources below */ }
        }
        // Sets 2/22, 6/20, 7, 8/15, 21, 30/31 and 36 have one drawable for each of the five
        // states. The other named sets have two drawables (ICONSET_24 has three), and every
        // non-OFF state uses the second.
        val drawableRes = when (IconSet.Sets.from(iconSetLowerCase)) {
            IconSet.Sets.ICONSET_1 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset1_off
                else -> R.drawable.ic_li_detail_level_1_iconset1_on
            }
            IconSet.Sets.ICONSET_2, IconSet.Sets.ICONSET_22 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset2_iconset22_0
                DeviceState.ONE_FORTH -> R.drawable.ic_li_detail_level_1_iconset2_iconset22_25
                DeviceState.HALF -> R.drawable.ic_li_detail_level_1_iconset2_iconset22_50
                DeviceState.THREE_FORTH -> R.drawable.ic_li_detail_level_1_iconset2_iconset22_75
                DeviceState.ON -> R.drawable.ic_li_detail_level_1_iconset2_iconset22_100
            }
            IconSet.Sets.ICONSET_4 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset4_off
                else -> R.drawable.ic_li_detail_level_1_iconset4_on
            }
            IconSet.Sets.ICONSET_5 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset5_off
                else -> R.drawable.ic_li_detail_level_1_iconset5_on
            }
            IconSet.Sets.ICONSET_6, IconSet.Sets.ICONSET_20 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset6_iconset20_0
                DeviceState.ONE_FORTH -> R.drawable.ic_li_detail_level_1_iconset6_iconset20_25
                DeviceState.HALF -> R.drawable.ic_li_detail_level_1_iconset6_iconset20_50
                DeviceState.THREE_FORTH -> R.drawable.ic_li_detail_level_1_iconset6_iconset20_75
                DeviceState.ON -> R.drawable.ic_li_detail_level_1_iconset6_iconset20_100
            }
            IconSet.Sets.ICONSET_7 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset7_0
                DeviceState.ONE_FORTH -> R.drawable.ic_li_detail_level_1_iconset7_25
                DeviceState.HALF -> R.drawable.ic_li_detail_level_1_iconset7_50
                DeviceState.THREE_FORTH -> R.drawable.ic_li_detail_level_1_iconset7_75
                DeviceState.ON -> R.drawable.ic_li_detail_level_1_iconset7_100
            }
            IconSet.Sets.ICONSET_8, IconSet.Sets.ICONSET_15 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset8_iconset15_0
                DeviceState.ONE_FORTH -> R.drawable.ic_li_detail_level_1_iconset8_iconset15_25
                DeviceState.HALF -> R.drawable.ic_li_detail_level_1_iconset8_iconset15_50
                DeviceState.THREE_FORTH -> R.drawable.ic_li_detail_level_1_iconset8_iconset15_75
                DeviceState.ON -> R.drawable.ic_li_detail_level_1_iconset8_iconset15_100
            }
            // Here OFF selects the open drawable and every other state the close drawable, the
            // reverse of the close/open order in ICONSET_27 and ICONSET_34.
            IconSet.Sets.ICONSET_9, IconSet.Sets.ICONSET_14 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset9_iconset14_open
                else -> R.drawable.ic_li_detail_level_1_iconset9_iconset14_close
            }
            IconSet.Sets.ICONSET_10 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset10_off
                else -> R.drawable.ic_li_detail_level_1_iconset10_on
            }
            IconSet.Sets.ICONSET_11 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset11_off
                else -> R.drawable.ic_li_detail_level_1_iconset11_on
            }
            // Same OFF-to-open, otherwise-close order as ICONSET_9/14.
            IconSet.Sets.ICONSET_12 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset12_open
                else -> R.drawable.ic_li_detail_level_1_iconset12_close
            }
            IconSet.Sets.ICONSET_13 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset13_off
                else -> R.drawable.ic_li_detail_level_1_iconset13_on
            }
            IconSet.Sets.ICONSET_16 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset16_off
                else -> R.drawable.ic_li_detail_level_1_iconset16_on
            }
            IconSet.Sets.ICONSET_17 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset17_off
                else -> R.drawable.ic_li_detail_level_1_iconset17_on
            }
            IconSet.Sets.ICONSET_18 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset18_off
                else -> R.drawable.ic_li_detail_level_1_iconset18_on
            }
            // The same default resource is returned for every state, so icons in this set never
            // change with the device.
            IconSet.Sets.ICONSET_19 -> DEFAULT_ICONSET_ICON_RES
            IconSet.Sets.ICONSET_21 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset21_0
                DeviceState.ONE_FORTH -> R.drawable.ic_li_detail_level_1_iconset21_25
                DeviceState.HALF -> R.drawable.ic_li_detail_level_1_iconset21_50
                DeviceState.THREE_FORTH -> R.drawable.ic_li_detail_level_1_iconset21_75
                DeviceState.ON -> R.drawable.ic_li_detail_level_1_iconset21_100
            }
            IconSet.Sets.ICONSET_23 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset23_off
                else -> R.drawable.ic_li_detail_level_1_iconset23_on
            }
            // The only three-way set: OFF is closed, HALF (a tilted contact reading) is tilted,
            // and the remaining states are open.
            IconSet.Sets.ICONSET_24 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset24_close
                DeviceState.HALF -> R.drawable.ic_li_detail_level_1_iconset24_tilted
                else -> R.drawable.ic_li_detail_level_1_iconset24_open
            }
            IconSet.Sets.ICONSET_25 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset25_off
                else -> R.drawable.ic_li_detail_level_1_iconset25_on
            }
            IconSet.Sets.ICONSET_26 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset26_off
                else -> R.drawable.ic_li_detail_level_1_iconset26_on
            }
            IconSet.Sets.ICONSET_27 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset27_close
                else -> R.drawable.ic_li_detail_level_1_iconset27_open
            }
            IconSet.Sets.ICONSET_28 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset28_off
                else -> R.drawable.ic_li_detail_level_1_iconset28_on
            }
            IconSet.Sets.ICONSET_30, IconSet.Sets.ICONSET_31 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset30_iconset31_0
                DeviceState.ONE_FORTH -> R.drawable.ic_li_detail_level_1_iconset30_iconset31_25
                DeviceState.HALF -> R.drawable.ic_li_detail_level_1_iconset30_iconset31_50
                DeviceState.THREE_FORTH -> R.drawable.ic_li_detail_level_1_iconset30_iconset31_75
                DeviceState.ON -> R.drawable.ic_li_detail_level_1_iconset30_iconset31_100
            }
            IconSet.Sets.ICONSET_32 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset32_off
                else -> R.drawable.ic_li_detail_level_1_iconset32_on
            }
            IconSet.Sets.ICONSET_33 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset33_off
                else -> R.drawable.ic_li_detail_level_1_iconset33_on
            }
            IconSet.Sets.ICONSET_34 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset34_close
                else -> R.drawable.ic_li_detail_level_1_iconset34_open
            }
            IconSet.Sets.ICONSET_35 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset35_off
                else -> R.drawable.ic_li_detail_level_1_iconset35_on
            }
            IconSet.Sets.ICONSET_36 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset36_0
                DeviceState.ONE_FORTH -> R.drawable.ic_li_detail_level_1_iconset36_25
                DeviceState.HALF -> R.drawable.ic_li_detail_level_1_iconset36_50
                DeviceState.THREE_FORTH -> R.drawable.ic_li_detail_level_1_iconset36_75
                DeviceState.ON -> R.drawable.ic_li_detail_level_1_iconset36_100
            }
            IconSet.Sets.ICONSET_37 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset37_off
                else -> R.drawable.ic_li_detail_level_1_iconset37_on
            }
            IconSet.Sets.ICONSET_38 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset38_off
                else -> R.drawable.ic_li_detail_level_1_iconset38_on
            }
            IconSet.Sets.ICONSET_39 -> when (deviceState) {
                DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset39_off
                else -> R.drawable.ic_li_detail_level_1_iconset39_on
            }
            // The bridge icon does not depend on state.
            IconSet.Sets.ICONSET_HUE_BRIDGE -> R.drawable.ic_hue_bridge_iconset_hue_bridge
            else -> null
        }

        // Reached for any resolved set not listed above. The log shows the k of whatever
        // IconSet.Sets.from returned, not the raw input string.
        if (drawableRes == null ) {
            loge("Unsupported iconset name= ${IconSet.Sets.from(iconSetLowerCase).k}")
            return DeviceIconProducer.DrawableResIconProducer(DEFAULT_ICONSET_ICON_RES)
        } else {
            return DeviceIconProducer.DrawableResIconProducer(drawableRes)
        }
    }

    /**
     * Paired sets share one name: 2/22 both give iconset2, and 6/20 both give iconset20.
     * ICONSET_30 and ICONSET_31 have separate names although they share drawables. Unlisted sets,
     * including the hue bridge, return -1, which callers must check before treating it as a string
     * resource.
     */
    fun getIconsetFriendlyName(iconSetLowerCase: String): Int =
        when (IconSet.Sets.from(iconSetLowerCase)) {
            IconSet.Sets.ICONSET_1 -> R.string.iconset1
            IconSet.Sets.ICONSET_2, IconSet.Sets.ICONSET_22 -> R.string.iconset2
            IconSet.Sets.ICONSET_4 -> R.string.iconset4
            IconSet.Sets.ICONSET_5 -> R.string.iconset5
            IconSet.Sets.ICONSET_6, IconSet.Sets.ICONSET_20 -> R.string.iconset20
            IconSet.Sets.ICONSET_7 -> R.string.iconset7
            IconSet.Sets.ICONSET_8, IconSet.Sets.ICONSET_15 -> R.string.iconset8
            IconSet.Sets.ICONSET_9, IconSet.Sets.ICONSET_14 -> R.string.iconset9
            IconSet.Sets.ICONSET_10 -> R.string.iconset10
            IconSet.Sets.ICONSET_11 -> R.string.iconset11
            IconSet.Sets.ICONSET_12 -> R.string.iconset12
            IconSet.Sets.ICONSET_13 -> R.string.iconset13
            IconSet.Sets.ICONSET_16 -> R.string.iconset16
            IconSet.Sets.ICONSET_17 -> R.string.iconset17
            IconSet.Sets.ICONSET_18 -> R.string.iconset18
            IconSet.Sets.ICONSET_19 -> R.string.iconset19
            IconSet.Sets.ICONSET_21 -> R.string.iconset21
            IconSet.Sets.ICONSET_23 -> R.string.iconset23
            IconSet.Sets.ICONSET_24 -> R.string.iconset24
            IconSet.Sets.ICONSET_25 -> R.string.iconset25
            IconSet.Sets.ICONSET_26 -> R.string.iconset26
            IconSet.Sets.ICONSET_27 -> R.string.iconset27
            IconSet.Sets.ICONSET_28 -> R.string.iconset28
            IconSet.Sets.ICONSET_30 -> R.string.iconset30
            IconSet.Sets.ICONSET_31 -> R.string.iconset31
            IconSet.Sets.ICONSET_32 -> R.string.iconset32
            IconSet.Sets.ICONSET_33 -> R.string.iconset33
            IconSet.Sets.ICONSET_34 -> R.string.iconset34
            IconSet.Sets.ICONSET_35 -> R.string.iconset35
            IconSet.Sets.ICONSET_36 -> R.string.iconset36
            IconSet.Sets.ICONSET_37 -> R.string.iconset37
            IconSet.Sets.ICONSET_38 -> R.string.iconset38
            IconSet.Sets.ICONSET_39 -> R.string.iconset39
            IconSet.Sets.ICONSET_40 -> R.string.iconset40
            else -> -1
        }
}
