/*
 * Packs a device, scene or automation into one Parcelable target record holding its display data
 * and the scene command name and values that would be applied to it. Each of the three companion
 * from factories fills only the fields its source type has and passes null for the rest.
 * writeToParcel and CREATOR.createFromParcel walk the fields in the same fixed order, and each
 * nullable Int, enum or map is preceded by an int marker of 1 or 0. toAutomationScene maps the
 * target back into an automation scene entry.
 */
package de.zennetor.ui.target_select

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import de.zennetor.R
import de.zennetor.commons.alarms.AlarmModeUtils
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.automations.Automation
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api
import de.zennetor.hpfoundation.modules.devices.ColorMode
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.scenes.Scene
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.hpuikit.ui.hue.ActiveColorType
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.devices.ActuatorItem
import de.zennetor.ui.devices.BlindItem
import de.zennetor.ui.devices.ColorLightSupportingItem
import de.zennetor.ui.devices.DeviceItem
import de.zennetor.ui.devices.DimmerItem
import de.zennetor.ui.devices.DoorItem
import de.zennetor.ui.devices.SwitchItem
import de.zennetor.ui.devices.ThermostatItem
import de.zennetor.ui.devices.getCurrentStatus
import de.zennetor.ui.devices.getDeviceIcon
import de.zennetor.ui.hue.HueLampDataProvider

/**
 * Which nullable fields are set depends on targetType: the colour and status fields come only from
 * device items, and scene and automation targets carry only a command name and a one-element value
 * list.
 */
data class TargetDTO(
    val id: Int,
    val name: String,
    val description: String,
    val targetType: TargetType,
    val deviceType: Int?,
    val iconProducer: DeviceIconProducer,
    val warningIconRes: Int?,
    val currentBrightness: Int?,
    val currentColorTemperature: Int?,
    val currentRgb: String?,
    val currentColorMode: ColorMode?,
    val devGroupStatus: String?,
    val sceneTargetCapabilityType: String?,
    val sceneTargetValues: List<String>?,
    val sceneTargetCapabilities: Map<String, List<String>>?,
    val isManuallyExecutable: Boolean
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<TargetDTO> {
            override fun createFromParcel(source: Parcel): TargetDTO {
                val id = source.readInt()
                // The non-null assertions match writeToParcel, which always writes name and
                // description from non-null properties.
                val name = source.readString()!!
                val description = source.readString()!!
                // The enum travels by its constant name, so valueOf throws
                // IllegalArgumentException for a name that is not a TargetType constant.
                val targetType = TargetType.valueOf(source.readString()!!)
                // A marker int of 1 means a value follows and 0 means null, mirroring the writer.
                val deviceType: Int?
                if (source.readInt() != 0) {
                    deviceType = source.readInt()
                } else {
                    deviceType = null
                }
                // The cast matches the writer, which wrote the producer through a Parcelable cast,
                // and the class loader of TargetDTO is used to resolve its concrete class.
                val iconProducer = source.readParcelable<Parcelable>(TargetDTO::class.java.classLoader) as DeviceIconProducer
                val warningIconRes: Int? = if (source.readInt() != 0) source.readInt() else null
                val currentBrightness: Int? = if (source.readInt() != 0) source.readInt() else null
                val currentColorTemperature: Int? = if (source.readInt() != 0) source.readInt() else null
                // The strings need no marker because writeString and readString handle null
                // themselves.
                val currentRgb = source.readString()
                val currentColorMode: ColorMode? = if (source.readInt() != 0) ColorMode.valueOf(source.readString()!!) else null
                val devGroupStatus = source.readString()
                val sceneTargetCapabilityType = source.readString()
                // createStringArrayList returns null when writeStringList wrote a null list.
                val sceneTargetValues = source.createStringArrayList()
                val isSceneTargetCapabilitiesNullMarker = source.readInt() != 0
                val sceneTargetCapabilities = if (isSceneTargetCapabilitiesNullMarker) {
                    val sceneTargetCapabilitiesSize = source.readInt()
                    // The map is rebuilt in the order the entries were written, with its capacity
                    // taken from the written size.
                    val map = LinkedHashMap<String, List<String>>(sceneTargetCapabilitiesSize)
                    repeat(sceneTargetCapabilitiesSize) {
                        val key = source.readString()!!
                        val values = source.createStringArrayList()!!
                        map[key] = values
                    }
                    map
                } else null
                val isManuallyExecutable = source.readInt() != 0
                return TargetDTO(id, name, description, targetType, deviceType, iconProducer, warningIconRes, currentBrightness, currentColorTemperature, currentRgb, currentColorMode, devGroupStatus, sceneTargetCapabilityType, sceneTargetValues, sceneTargetCapabilities, isManuallyExecutable)
            }

            // Android uses this to allocate arrays of TargetDTO during unparcelling.
            override fun newArray(size: Int): Array<TargetDTO?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Derives the scene command for a device item: sceneTargetCapabilityType names one
         * command, sceneTargetValues holds its arguments as strings, and non-white colour lights
         * use the sceneTargetCapabilities map instead.
         */
        fun from(item: DeviceItem, hueLampDataProvider: HueLampDataProvider, context: Context): TargetDTO {
            val id = item.id
            val name = item.name
            val description = item.description
            val targetType = TargetType.DEVICE
            val iconProducer = item.getDeviceIcon(hueLampDataProvider)
            val warningIconRes = AlarmModeUtils.getAlarmModeListIcon(item)
            val devGroupStatus = if (item is ActuatorItem) item.getCurrentStatus(context) else null
            // Branches are tested in order and the first matching type wins. A SwitchItem with
            // position 100 gives TURN_ON_CMD, and any other position, such as 0, gives
            // TURN_OFF_CMD. Non-white colour lights get null here because their commands go into
            // the map below.
            val sceneTargetCapabilityType = when (item) {
                is SwitchItem -> if (item.position == 100) "TURN_ON_CMD" else "TURN_OFF_CMD"
                is BlindItem -> if (item.slatPosition != null) "GOTO_POS_SLAT_CMD" else "GOTO_POS_CMD"
                is DimmerItem, is DoorItem -> "GOTO_POS_CMD"
                is ThermostatItem -> if (Device.isRaumthermostat(item.deviceNumber)) "CURR_TEMPERATURE_THRESH_CFG" else "TARGET_TEMPERATURE_CFG"
                is ColorLightSupportingItem ->
                    // sceneTargetCapabilityType for hue lights is deduced from the color type
                    if (DeviceType.isWhiteLamp(item.deviceType))
                        "GOTO_POS_CMD"
                    else
                        null
                else -> {
                    // An unmapped item type is logged together with a new exception, and the
                    // device gets no command type.
                    loge("Unmapped sceneTargetCapabilityType for device type: ${item.deviceType}", IllegalArgumentException())
                    null
                }
            }
            // Blinds list position and then slat position and drop a null slat, so 40 and 20 give
            // ["40","20"] and 40 with no slat gives ["40"]. A thermostat that is not a room
            // thermostat sends its position divided by ten. A switch sends no values because its
            // command name already carries the on or off state.
            val sceneTargetValues = when (item) {
                is SwitchItem -> null
                is BlindItem -> arrayOf(item.position, item.slatPosition)
                    .filterNotNull()
                    .map { it.toString() }
                is DimmerItem -> listOf(item.position)
                    .map { it.toString() }
                is DoorItem -> listOf(item.position)
                    .map { it.toString() }
                is ThermostatItem -> if (!Device.isRaumthermostat(item.deviceNumber)) { listOf(item.position / 10)
                    .map { it.toString() } } else null
                is ColorLightSupportingItem -> {
                    if (DeviceType.isWhiteLamp(item.deviceType))
                        // White lamps send their brightness as the single GOTO_POS_CMD argument.
                        listOf(item.brightness)
                            .map { it.toString() }
                    else
                        null
                }
                else -> null
            }
            // The current light state is copied only for colour-capable items, with colour
            // temperature and RGB unwrapped from their value holders.
            val currentBrightness =
                if (item is ColorLightSupportingItem) item.brightness else null
            val currentColorTemperature =
                if (item is ColorLightSupportingItem) item.colorTemperature?.value else null
            val currentRgb =
                if (item is ColorLightSupportingItem) item.rgb?.value else null
            val currentColorMode =
                if (item is ColorLightSupportingItem) item.colorMode else null
            val deviceType = item.deviceType
            // For non-white colour lights the map always holds GOTO_POS_CMD with the brightness,
            // plus at most one colour command picked by the active colour type. For example,
            // brightness 80 with temperature active and value 366 gives GOTO_POS_CMD to ["80"] and
            // SET_COLOR_TEMP_CMD to ["366"]. If the matching colour value is null, only the
            // brightness entry remains.
            val sceneTargetCapabilities = if (item is ColorLightSupportingItem && !DeviceType.isWhiteLamp(item.deviceType))
                hashMapOf<String, List<String>>().apply {
                    this["GOTO_POS_CMD"] = listOf(item.brightness.toString())
                    val activeColorType = hueLampDataProvider.getActiveColorType(item.colorMode, item.colorTemperature)
                    when (activeColorType) {
                        ActiveColorType.TEMPERATURE -> {
                            item.colorTemperature?.let { this["SET_COLOR_TEMP_CMD"] = listOf(it.value.toString()) }
                        }
                        ActiveColorType.RGB -> {
                            item.rgb?.let { this["SET_RGB_CMD"] = listOf(it.value) }
                        }
                        else -> null
                    }
                }
            else null
            // A device target is never manually executable.
            return TargetDTO(id, name, description, targetType, deviceType, iconProducer, warningIconRes, currentBrightness, currentColorTemperature, currentRgb, currentColorMode, devGroupStatus, sceneTargetCapabilityType, sceneTargetValues, sceneTargetCapabilities, isManuallyExecutable = false)
        }

        /**
         * The icon shows whether the scene can be run by hand, and the value is the active flag as
         * "true" or "false".
         */
        fun from(scene: Scene): TargetDTO {
            val id = scene.sceneId
            val name = scene.name
            val description = scene.description
            val targetType = TargetType.SCENE
            val iconProducer = DeviceIconProducer.DrawableResIconProducer(if (scene.isManuallyExecutable()) R.drawable.ic_scene_manually_executable_blue else R.drawable.ic_scene_not_manually_executable_blue)
            val sceneTargetCapabilityType = "SCENE_MODE_CMD"
            val sceneTargetValues = listOf(scene.isActive().toString())
            val isManuallyExecutable = scene.isManuallyExecutable()
            return TargetDTO(id, name, description, targetType, null, iconProducer, null, null, null, null, null, null, sceneTargetCapabilityType, sceneTargetValues, null, isManuallyExecutable)
        }

        /**
         * The name and description come from the automation's trigger, and the value is the
         * enabled flag as "true" or "false".
         */
        fun from(automation: Automation, eventGroupDisplayResProvider: AutomationResProvider): TargetDTO {
            val id = automation.id
            val name = automation.trigger.name
            val description = automation.trigger.description
            val targetType = TargetType.AUTOMATION
            // The event group is converted to the other EventGroup enum by constant name, so
            // valueOf throws if that enum has no constant with the same name.
            val iconProducer = DeviceIconProducer.DrawableResIconProducer(eventGroupDisplayResProvider.getIconRes(de.telreren.core.model.automations.EventGroup.valueOf(automation.eventGroup.name)))
            val sceneTargetCapabilityType = "AUTOMATION_MODE_CMD"
            val sceneTargetValues = listOf(automation.isEnabled.toString())
            return TargetDTO(id, name, description, targetType, null, iconProducer, null, null, null, null, null, null, sceneTargetCapabilityType, sceneTargetValues, null, false)
        }
    }

    /**
     * Builds the scene entry from id, name, description and the manual flag, always with the
     * default icon set key, whatever the targetType.
     */
    fun toAutomationScene() = AutomationV5Api.AutomationScene(id, name, description, isManuallyExecutable, IconSet.DEFAULT.k)

    /**
     * Reports no special contents for the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay identical to the read order in createFromParcel. Adding, removing
     * or reordering one field shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(targetType.name)
        if (deviceType != null) {
            dest.writeInt(1)
            dest.writeInt(deviceType)
        } else {
            dest.writeInt(0)
        }
        // The cast throws ClassCastException if the runtime producer does not implement
        // Parcelable.
        dest.writeParcelable(iconProducer as Parcelable, flags)
        if (warningIconRes != null) {
            dest.writeInt(1)
            dest.writeInt(warningIconRes)
        } else {
            dest.writeInt(0)
        }
        if (currentBrightness != null) {
            dest.writeInt(1)
            dest.writeInt(currentBrightness)
        } else {
            dest.writeInt(0)
        }
        if (currentColorTemperature != null) {
            dest.writeInt(1)
            dest.writeInt(currentColorTemperature)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(currentRgb)
        if (currentColorMode != null) {
            dest.writeInt(1)
            dest.writeString(currentColorMode.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(devGroupStatus)
        dest.writeString(sceneTargetCapabilityType)
        // writeStringList encodes a null list, so no marker is written before it.
        dest.writeStringList(sceneTargetValues)
        if (sceneTargetCapabilities != null) {
            dest.writeInt(1)
            // The entry count is written before the entries so the reader knows how many key and
            // list pairs to read.
            dest.writeInt(sceneTargetCapabilities.size)
            sceneTargetCapabilities.forEach {
                dest.writeString(it.key)
                dest.writeStringList(it.value)
            }
        } else {
            dest.writeInt(0)
        }
        // The boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isManuallyExecutable) 1 else 0)
    }
}
