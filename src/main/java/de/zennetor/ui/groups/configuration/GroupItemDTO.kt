/*
 * Holds one member of a group, a device or a scene, with its display data and, for color lights,
 * the current light state. It is built from a target selection entry, a device item or a scene,
 * and isHueLamp tells light items apart. writeToParcel and CREATOR must keep one field order. Each
 * nullable Int or enum is written as a 1/0 presence flag followed by its value only when present,
 * while nullable strings are written directly.
 */
package de.zennetor.ui.groups.configuration

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import de.zennetor.R
import de.zennetor.commons.alarms.AlarmModeUtils
import de.zennetor.hpfoundation.modules.devices.ColorMode
import de.zennetor.hpfoundation.modules.scenes.Scene
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.ui.devices.ActuatorItem
import de.zennetor.ui.devices.ColorLightSupportingItem
import de.zennetor.ui.devices.DeviceItem
import de.zennetor.ui.devices.getCurrentStatus
import de.zennetor.ui.devices.getDeviceIcon
import de.zennetor.ui.hue.HueLampDataProvider
import de.zennetor.ui.target_select.TargetDTO

data class GroupItemDTO(
    val id: Int,
    val name: String,
    val description: String,
    val iconProducer: DeviceIconProducer,
    val warningIconRes: Int?,
    val paramValue: String?,
    val brightness: Int?,
    val colorTemperature: Int?,
    val rgb: String?,
    val colorMode: ColorMode?
) : Parcelable {

    /**
     * True only when brightness is set, which the device path does just for
     * ColorLightSupportingItem items and the scene path never does.
     */
    val isHueLamp: Boolean
        get() = brightness != null

    companion object {
        fun from(dto: TargetDTO): GroupItemDTO =
            GroupItemDTO(
                dto.id,
                dto.name,
                dto.description,
                dto.iconProducer,
                dto.warningIconRes,
                dto.devGroupStatus,
                dto.currentBrightness,
                dto.currentColorTemperature,
                dto.currentRgb,
                dto.currentColorMode
            )

        /**
         * Safe casts pick the optional parts: status only for ActuatorItem and light values only
         * for ColorLightSupportingItem, otherwise null. Color temperature and rgb are unwrapped to
         * their raw value.
         */
        fun from(
            item: DeviceItem,
            context: Context,
            hueLampDataProvider: HueLampDataProvider
        ): GroupItemDTO =
            GroupItemDTO(
                item.id,
                item.name,
                item.description,
                item.getDeviceIcon(hueLampDataProvider),
                AlarmModeUtils.getAlarmModeListIcon(item),
                (item as? ActuatorItem)?.getCurrentStatus(context),
                (item as? ColorLightSupportingItem)?.brightness,
                (item as? ColorLightSupportingItem)?.colorTemperature?.value,
                (item as? ColorLightSupportingItem)?.rgb?.value,
                (item as? ColorLightSupportingItem)?.colorMode
            )

        /**
         * A scene gets one of two icons depending on whether it can be run by hand, and it has no
         * status, warning or light data.
         */
        fun from(scene: Scene): GroupItemDTO =
            GroupItemDTO(
                id = scene.sceneId,
                name = scene.name,
                description = scene.description,
                iconProducer = if(scene.isManuallyExecutable())
                    DeviceIconProducer.DrawableResIconProducer(R.drawable.ic_scene_manually_executable_blue)
                else
                    DeviceIconProducer.DrawableResIconProducer(R.drawable.ic_scene_not_manually_executable_blue),
                warningIconRes = null,
                paramValue = null,
                brightness = null,
                colorTemperature = null,
                rgb = null,
                colorMode = null
            )

        @JvmField
        val CREATOR: Parcelable.Creator<GroupItemDTO> = object : Parcelable.Creator<GroupItemDTO> {
            // Reads in the order writeToParcel writes. The icon producer is a full Parcelable with
            // its class name and is resolved through this class's loader. Example: brightness 80
            // appears as 1, 80, and a missing brightness appears as a lone 0.
            override fun createFromParcel(parcel: Parcel): GroupItemDTO =
                GroupItemDTO(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<Parcelable>(GroupItemDTO::class.java.classLoader) as DeviceIconProducer,
                    parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().let { if(it == 0) null else ColorMode.valueOf(parcel.readString()!!) }
                )

            override fun newArray(size: Int): Array<GroupItemDTO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // iconProducer is cast to Parcelable, so every DeviceIconProducer used here must also
        // implement it.
        parcel.writeParcelable(iconProducer as Parcelable, flags)
        warningIconRes?.let { res ->
            parcel.writeInt(1) // yes
            parcel.writeInt(res)
        } ?: parcel.writeInt(0) // no
        // Nullable strings like this one and rgb need no flag, since Parcel strings can hold null.
        parcel.writeString(paramValue)
        brightness?.let { b ->
            parcel.writeInt(1) // yes
            parcel.writeInt(b)
        } ?: parcel.writeInt(0) // no
        colorTemperature?.let { c ->
            parcel.writeInt(1) // yes
            parcel.writeInt(c)
        } ?: parcel.writeInt(0) // no
        parcel.writeString(rgb)
        // Stored as the constant's name so that the reader can rebuild it with ColorMode.valueOf.
        colorMode?.let { mode ->
            parcel.writeInt(1) // yes
            parcel.writeString(mode.name)
        } ?: parcel.writeInt(0) // no
    }
}
