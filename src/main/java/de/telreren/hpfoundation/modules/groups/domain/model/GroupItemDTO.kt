/*
 * Holds one parcelable row of a group list, built from either a device item or a scene, with
 * colour-light data flattened into nullable primitives. The two companion factories fill it, and
 * the Parcel constructor rebuilds it from what writeToParcel wrote. Both must read and write the
 * fields in the same order. Each nullable int or enum is preceded by a 1 or 0 presence flag.
 */
package de.telreren.hpfoundation.modules.groups.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.ui.DeviceIconProducer
import de.telreren.core.ui.resources.DrawablesResourceProvider
import de.telreren.core.ui.resources.ResourcesProvider
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.getCurrentStatus
import de.telreren.hpfoundation.modules.scenes.domain.model.Scene

data class GroupItemDTO(
        val id: Int,
        val name: String,
        val description: String,
        val iconProducer: DeviceIconProducer,
        val groupType: GroupType,
        val deviceType: Int?,
        @DrawableRes val warningIconRes: Int?,
        val paramValue: String?,
        val brightness: Int?,
        val colorTemperature: Int?,
        val rgb: String?,
        val colorMode: ColorMode?
): Parcelable {

    companion object {

        /**
         * Light fields are filled only when the item is a ColorLightSupportingItem; for any other
         * device all four stay null, so isHueLamp returns false.
         */
        fun from(item: DeviceItem, resourcesProvider: ResourcesProvider): GroupItemDTO {
            return item.run {
                // A null description becomes an empty string here, because the Parcel constructor
                // reads description with readString()!! and would throw on null.
                GroupItemDTO(id, name, description.orEmpty(),
                        resourcesProvider.drawablesProvider.provideIconProducerFor(item),
                        GroupType.DEVICE_GROUP,
                        deviceType,
                        resourcesProvider.drawablesProvider.provideWarningIconRes(item),
                        paramValue = item.getCurrentStatus(resourcesProvider.stringsProvider),
                        brightness = (item as? ColorLightSupportingItem)?.brightness,
                        colorTemperature = (item as? ColorLightSupportingItem)?.colorTemperature?.value,
                        rgb = (item as? ColorLightSupportingItem)?.rgb?.value,
                        colorMode = (item as? ColorLightSupportingItem)?.colorMode)
            }
        }

        /**
         * Scenes get GroupType.SCENE_GROUP and null for every device-specific field, including
         * paramValue and the warning icon.
         */
        fun from(scene: Scene, resourcesProvider: DrawablesResourceProvider): GroupItemDTO =
            scene.run {
                GroupItemDTO(sceneId, name, description,
                        resourcesProvider.provideIconProducerFor(scene),
                        GroupType.SCENE_GROUP,
                        null, null,null, null,null,null,null)
            }

        @JvmField
        val CREATOR: Parcelable.Creator<GroupItemDTO> = object : Parcelable.Creator<GroupItemDTO> {
            override fun createFromParcel(parcel: Parcel) = GroupItemDTO(parcel)
            override fun newArray(size: Int): Array<GroupItemDTO?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a change to either side must be mirrored
     * or every later field shifts. For example, a flag of 1 followed by 42 gives deviceType 42,
     * while a flag of 0 gives null and the next int read is the warningIconRes flag.
     */
    constructor(parcel: Parcel): this(
            id = parcel.readInt(),
            name = parcel.readString()!!,
            description = parcel.readString()!!,
            iconProducer = parcel.readParcelable(GroupItemDTO::class.java.classLoader)!!,
            groupType = GroupType.valueOf(parcel.readString()!!),
            deviceType = if (parcel.readInt() != 0) parcel.readInt() else null,
            warningIconRes = if (parcel.readInt() != 0) parcel.readInt() else null,
            paramValue = parcel.readString(),
            brightness = if (parcel.readInt() != 0) parcel.readInt() else null,
            colorTemperature = if (parcel.readInt() != 0) parcel.readInt() else null,
            rgb = parcel.readString(),
            colorMode = if (parcel.readInt() != 0) ColorMode.valueOf(parcel.readString()!!) else null)

    /**
     * Any entry with a brightness value counts as a Hue lamp; scene entries never have one.
     */
    fun isHueLamp(): Boolean = brightness != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeParcelable(iconProducer, flags)
        // GroupType is stored by name, so renaming a constant makes valueOf fail on parcels
        // written before the rename.
        parcel.writeString(groupType.name)
        // The flag is needed because Parcel has no nullable int: 1 means a value follows, 0 means
        // null and nothing follows.
        if (deviceType != null) {
            parcel.writeInt(1)
            parcel.writeInt(deviceType)
        } else {
            parcel.writeInt(0)
        }
        if (warningIconRes != null) {
            parcel.writeInt(1)
            parcel.writeInt(warningIconRes)
        } else {
            parcel.writeInt(0)
        }
        // Nullable strings need no flag, because writeString and readString carry null themselves.
        parcel.writeString(paramValue)
        if (brightness != null) {
            parcel.writeInt(1)
            parcel.writeInt(brightness)
        } else {
            parcel.writeInt(0)
        }
        if (colorTemperature != null) {
            parcel.writeInt(1)
            parcel.writeInt(colorTemperature)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(rgb)

        // colorMode follows the same pattern, with a flag and then the enum name.
        if (colorMode != null) {
            parcel.writeInt(1)
            parcel.writeString(colorMode.name)
        } else {
            parcel.writeInt(0)
        }
    }

}
