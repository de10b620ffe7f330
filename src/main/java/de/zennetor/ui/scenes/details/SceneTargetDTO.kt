/*
 * Holds one scene target (a device, scene or automation) as a parcelable value that is built
 * either from a scene config executable with its related device and action info, or from a
 * target-selection DTO. The display helpers turn the stored capability type and values into
 * localized text, and they read color-lamp settings from the capabilities map or from the single
 * capability value. writeToParcel and CREATOR must stay in step: both handle the fields in the
 * same order, and the nullable ints, the map and the color mode each carry a 1/0 presence flag
 * before their value.
 */
package de.zennetor.ui.scenes.details

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import de.zennetor.R
import de.zennetor.commons.extensions.getIcon
import de.zennetor.commons.extensions.toDeviceItem
import de.zennetor.commons.utils.DeviceUtils
import de.zennetor.hpfoundation.modules.devices.ColorMode
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.scenes.AutomationActionInfo
import de.zennetor.hpfoundation.modules.scenes.SceneActionInfo
import de.zennetor.hpfoundation.modules.scenes.SceneV5Api
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.devices.ColorLightSupportingItem
import de.zennetor.ui.hue.HueLampDataProvider
import de.zennetor.ui.target_select.TargetDTO
import de.zennetor.ui.target_select.TargetType

/**
 * capabilityType and values describe a single-capability target, while capabilities maps several
 * capability names to their value lists; the current* fields carry the device's present color
 * state, not the target values.
 */
data class SceneTargetDTO(
    val itemId: Int,
    val type: Type,
    val deviceType: Int?,
    val name: String,
    val desc: String,
    val iconProducer: DeviceIconProducer?,
    val capabilityType: String?,
    val values: List<String>?,
    val capabilities: Map<String, List<String>>?,
    val currentColorMode: ColorMode?,
    val currentBrightness: Int?,
    val currentColorTemperature: Int?,
    val currentColorRgb: String?
) : Parcelable {
    /**
     * The exec-based from() always passes a map, which is empty when the executable has none, so
     * only a map with entries makes a target multi-capability.
     */
    fun isMultipleCapabilityTarget(): Boolean = !capabilities.isNullOrEmpty()
    /**
     * A null deviceType, as for scenes, automations or a missing device, yields false; the same
     * applies to the next check.
     */
    fun isHueLampSceneTarget(): Boolean = deviceType?.let { DeviceType.isPhilipsHueLamp(it) } ?: false
    fun isColorSupportingLampSceneTarget(): Boolean = deviceType?.let { DeviceType.isColorSupportingLamp(it) } ?: false

    /**
     * For multi-capability targets only the position entry produces text, and every other entry is
     * ignored; for example, {"GOTO_POS_CMD": ["40"]} formats the position string with "40", while
     * a map without that key gives "".
     */
    fun getTargetValueText(context: Context): String {
        return if (isMultipleCapabilityTarget()) {
            val rollerShutterTargetPosition = capabilities?.get("GOTO_POS_CMD")?.getOrNull(0)
            if (rollerShutterTargetPosition.isNullOrBlank()) ""
            else context.getString(R.string.android_scene_config_target_goto_pos_cmd, rollerShutterTargetPosition)
        } else {
            getTargetValueFromCapability(capabilityType, context)
        }
    }

    /**
     * Brightness is taken from the position capability; toInt throws NumberFormatException if the
     * stored value is not numeric, and the same holds for the color temperature below.
     */
    fun getTargetColorBrightness(): Int? {
        return if (isColorSupportingLampSceneTarget()) getCapabilityValue("GOTO_POS_CMD")?.toInt() else null
    }

    fun getTargetColorTemperature(): Int? {
        return if (isColorSupportingLampSceneTarget()) getCapabilityValue("SET_COLOR_TEMP_CMD")?.toInt() else null
    }

    fun getTargetColorRgb(): String? {
        return if (isColorSupportingLampSceneTarget()) getCapabilityValue("SET_RGB_CMD") else null
    }

    /**
     * Looks in the capabilities map first, then falls back to the single values list only when
     * capabilityType equals the requested name; for example, with an empty map, capabilityType
     * "SET_COLOR_TEMP_CMD" and values ["300"], asking for "SET_COLOR_TEMP_CMD" returns "300", but
     * asking for "SET_RGB_CMD" returns null.
     */
    private fun getCapabilityValue(capabilityName: String): String? = capabilities?.get(capabilityName)?.getOrNull(0)
        ?: if (capabilityType == capabilityName) {
            values?.getOrNull(0)
        } else {
            null
        }

    @Suppress("LongMethod", "ComplexMethod")
    private fun getTargetValueFromCapability(capability: String?, context: Context) = when (capability) {
        "GOTO_POS_CMD" -> {
            val targetPercentage = values?.getOrNull(0)
            if (targetPercentage.isNullOrBlank()) "" else context.getString(R.string.android_scene_config_target_goto_pos_cmd, targetPercentage)
        }
        "TURN_OFF_CMD" -> context.getString(R.string.scene_config_target_turn_off_cmd)
        "AUTOMATION_MODE_CMD" -> {
            val target = values?.getOrNull(0)
            when {
                target == null -> ""
                target.contains("true", ignoreCase = true) ->
                    context.getString(R.string.automation_config_target_automation_mode_cmd_active)
                else -> context.getString(R.string.automation_config_target_automation_mode_cmd_inactive)
            }
        }
        "CURR_TEMPERATURE_THRESH_CFG" -> {
            val targetTemperature = values?.getOrNull(0)
            if (targetTemperature.isNullOrBlank()) {
                ""
            } else {
                context.getString(R.string.android_scene_config_target_curr_temp_threshold, targetTemperature)
            }
        }
        "DIRECT_FUNCTION_CMD" -> context.getString(R.string.scene_config_target_direct_function_cmd)
        "SCENE_MODE_CMD" -> {
            val target = values?.getOrNull(0)
            when {
                target == null -> ""
                target.contains("true", ignoreCase = true) ->
                    context.getString(R.string.detaillevelone_scene_targetvalue_activate)
                else -> context.getString(R.string.detaillevelone_scene_targetvalue_deactivate)
            }
        }
        "GOTO_POS_SLAT_CMD" -> {
            val targetPosition = values?.getOrNull(0)
            if (targetPosition.isNullOrBlank()) {
                ""
            } else {
                context.getString(R.string.android_scene_config_target_goto_pos_slat_cmd, targetPosition)
            }
        }
        "POS_DOWN_CMD" -> context.getString(R.string.scene_config_target_pos_down_cmd)
        "TURN_ON_CMD" -> context.getString(R.string.scene_config_target_turn_on_cmd)
        "AUTO_MODE_CFG" -> {
            val targetValue = values?.getOrNull(0)
            when {
                targetValue == null -> ""
                targetValue.contains("true", ignoreCase = true) ->
                    context.getString(R.string.scene_config_target_auto_mode_cfg_auto)
                else -> context.getString(R.string.scene_config_target_auto_mode_cfg_manual)
            }
        }
        "TARGET_TEMPERATURE_CFG" -> {
            val targetTemperature = values?.getOrNull(0)
            if (targetTemperature.isNullOrBlank()) {
                ""
            } else {
                context.getString(R.string.android_scene_config_target_target_temperature_cfg, targetTemperature)
            }
        }
        else -> ""
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order is the wire format and must match createFromParcel exactly. writeString
     * accepts null, so capabilityType and currentColorRgb can round-trip as null, whereas name and
     * desc are read back with a non-null assertion.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemId)
        dest.writeString(type.name)
        deviceType?.let {
            dest.writeInt(1)
            dest.writeInt(deviceType)
        } ?: dest.writeInt(0)
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeParcelable(iconProducer, flags)
        dest.writeString(capabilityType)
        dest.writeStringList(values)
        // The map is written as a presence flag, an entry count, and then key/list pairs; the
        // reader rebuilds it with mutableMapOf, which keeps the insertion order.
        capabilities?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { entry ->
                dest.writeString(entry.key)
                dest.writeStringList(entry.value)
            }
        } ?: dest.writeInt(0)
        currentColorMode?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        currentBrightness?.let {
            dest.writeInt(1)
            dest.writeInt(currentBrightness)
        } ?: dest.writeInt(0)
        currentColorTemperature?.let {
            dest.writeInt(1)
            dest.writeInt(currentColorTemperature)
        } ?: dest.writeInt(0)
        dest.writeString(currentColorRgb)
    }

    /**
     * Parceling and from(exec) both resolve constants through valueOf on the constant name, so
     * renaming a constant breaks reading older parcels and server types.
     */
    enum class Type(val apiName: String) {
        DEVICE("DEVICE"),
        SCENE("SCENE"),
        AUTOMATION("AUTOMATION")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SceneTargetDTO> = object : Parcelable.Creator<SceneTargetDTO> {
            override fun createFromParcel(source: Parcel): SceneTargetDTO {
                return SceneTargetDTO(
                    source.readInt(),
                    Type.valueOf(source.readString()!!),
                    source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    source.readString()!!,
                    source.readString()!!,
                    source.readParcelable<DeviceIconProducer?>(SceneTargetDTO::class.java.classLoader),
                    source.readString(),
                    source.createStringArrayList(),
                    source.readInt().takeIf { it != 0 }?.let {
                        // Reads exactly as many key/list pairs as the writer counted; a null key
                        // or list fails the non-null assertion.
                        val length = source.readInt()
                        val map = mutableMapOf<String, List<String>>()
                        repeat(length) {
                            map[source.readString()!!] = source.createStringArrayList()!!
                        }
                        map
                    },
                    source.readInt().takeIf { it != 0 }?.let { ColorMode.valueOf(source.readString()!!) },
                    source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    source.readString()
                )
            }

            // Array slots start as null, as the Parcelable contract expects.
            override fun newArray(size: Int): Array<SceneTargetDTO?> = arrayOfNulls(size)
        }

        fun from(
            exec: SceneV5Api.SceneConfig.Executable,
            sceneActionInfo: SceneActionInfo?,
            device: Device?,
            automationActionInfo: AutomationActionInfo?,
            hueLampDataProvider: HueLampDataProvider,
            eventGroupDisplayResProvider: AutomationResProvider
        ): SceneTargetDTO {
            // An exec.type that matches no Type constant makes valueOf throw
            // IllegalArgumentException.
            val type = Type.valueOf(exec.type)
            val iconProducer = when (type) {
                Type.DEVICE -> {
                    // Without a resolved device, the off icon is taken from the executable's own
                    // icon set.
                    if (device == null) {
                        DeviceUtils.getOffIcon(IconSet(exec.iconSet))
                    } else {
                        device.getIcon(hueLampDataProvider)
                    }
                }
                Type.SCENE -> {
                    // Both a null action info and isExecutable == false select the
                    // not-manually-executable icon.
                    val iconRes = if (sceneActionInfo?.isExecutable == true) {
                        R.drawable.ic_scene_manually_executable_blue
                    } else {
                        R.drawable.ic_scene_not_manually_executable_blue
                    }
                    DeviceIconProducer.DrawableResIconProducer(iconRes)
                }
                Type.AUTOMATION -> {
                    // The event group is converted to the core enum by name, so valueOf throws if
                    // the two enums differ; a missing action info or event group passes null to
                    // getIconRes.
                    DeviceIconProducer.DrawableResIconProducer(eventGroupDisplayResProvider.getIconRes(automationActionInfo?.eventGroup?.let { de.telreren.core.model.automations.EventGroup.valueOf(it.name) }))
                }
            }

            // Converted once and then cast per field; any item that is not a
            // ColorLightSupportingItem, or a null device, leaves all four color-state fields null.
            val coreDeviceItem = device?.toDeviceItem()

            return SceneTargetDTO(
                exec.id,
                type,
                device?.deviceType,
                exec.name,
                exec.description,
                iconProducer,
                exec.capabilityType,
                exec.values,
                exec.capabilities?.associate { it.capabilityType to it.values.orEmpty() } ?: mutableMapOf(),
                // The color state is only known for devices that support color light.
                (coreDeviceItem as? ColorLightSupportingItem)?.colorMode,
                (coreDeviceItem as? ColorLightSupportingItem)?.brightness,
                (coreDeviceItem as? ColorLightSupportingItem)?.colorTemperature?.value,
                (coreDeviceItem as? ColorLightSupportingItem)?.rgb?.value
            )
        }

        /**
         * Copies the selection DTO field by field; the when over TargetType must cover every
         * constant to compile, so adding a target type requires a matching Type.
         */
        fun from(dto: TargetDTO): SceneTargetDTO {
            return SceneTargetDTO(
                dto.id,
                when (dto.targetType) {
                    TargetType.DEVICE -> Type.DEVICE
                    TargetType.SCENE -> Type.SCENE
                    TargetType.AUTOMATION -> Type.AUTOMATION
                },
                dto.deviceType,
                dto.name,
                dto.description,
                dto.iconProducer,
                dto.sceneTargetCapabilityType,
                dto.sceneTargetValues,
                dto.sceneTargetCapabilities,
                dto.currentColorMode,
                dto.currentBrightness,
                dto.currentColorTemperature,
                dto.currentRgb
            )
        }
    }
}
