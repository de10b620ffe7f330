/*
 * Holds one group for the configuration screens and passes it between Android components as a
 * Parcelable. It is built from a scene group with its scenes, from a device group, or from just a
 * default name. writeToParcel and CREATOR share one field order: presence flag and id, name,
 * description, icon set, item count, then each item in GroupItemDTO's own layout.
 */
package de.zennetor.ui.groups.configuration

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import de.zennetor.commons.extensions.toDeviceItem
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroup
import de.zennetor.hpfoundation.modules.scenes.SceneGroupWithScenes
import de.zennetor.ui.hue.HueLampDataProvider

data class GroupDTO(
    val id: Int?,
    val name: String,
    val description: String?,
    val iconSet: String?,
    val itemList: List<GroupItemDTO>
) : Parcelable {

    companion object {
        /**
         * Scene groups have no icon set, and the items keep the order of sceneList.
         */
        fun from(sg: SceneGroupWithScenes): GroupDTO =
            GroupDTO(
                id = sg.group.id,
                name = sg.group.name,
                description = sg.group.description,
                iconSet = null,
                itemList = sg.sceneList.map { GroupItemDTO.from(it) }
            )

        fun from(
            group: DeviceGroup,
            context: Context,
            hueLampDataProvider: HueLampDataProvider
        ): GroupDTO =
            GroupDTO(
                id = group.deviceGroupId,
                name = group.name,
                description = group.description,
                iconSet = group.iconSet,
                itemList = group.devices.map {
                    // Each device first becomes a DeviceItem, which the item factory reads the
                    // icon, alarm icon and light state from.
                    GroupItemDTO.from(
                        it.toDeviceItem(),
                        context,
                        hueLampDataProvider
                    )
                }
            )

        fun empty(defaultName: String): GroupDTO =
            GroupDTO(null, defaultName, null, null, emptyList())

        @JvmField
        val CREATOR: Parcelable.Creator<GroupDTO> = object : Parcelable.Creator<GroupDTO> {
            // Arguments are evaluated left to right, so the presence flag is read before the id:
            // 1, 7 gives id 7, while 0 gives null and reads nothing more.
            override fun createFromParcel(parcel: Parcel): GroupDTO =
                GroupDTO(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { size ->
                        val list: ArrayList<GroupItemDTO> = ArrayList(size)
                        // Items are read straight from this parcel with no class header, to match
                        // the direct item writeToParcel calls below.
                        for(i in 0 until size) {
                            list.add(
                                GroupItemDTO.CREATOR.createFromParcel(parcel)
                            )
                        }
                        list
                    }
                )

            override fun newArray(size: Int): Array<GroupDTO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(iconSet)
        parcel.writeInt(itemList.size)
        itemList.forEach { it.writeToParcel(parcel, flags) }
    }
}
