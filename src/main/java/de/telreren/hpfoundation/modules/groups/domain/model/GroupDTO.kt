/*
 * Holds a group in Parcelable form. It can be built from a scene group or a device group, or
 * started empty with just a name. Both from factories map each member, in source order, to a
 * GroupItemDTO using the given resource provider. Only device groups supply an icon set and scene
 * and automation affiliations.
 */
package de.telreren.hpfoundation.modules.groups.domain.model

import android.os.Parcelable
import de.telreren.core.ui.resources.DrawablesResourceProvider
import de.telreren.core.ui.resources.ResourcesProvider
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneGroupWithScenes
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so GroupItemDTO must itself be parcelable for
 * itemList to be written.
 */
@Parcelize
data class GroupDTO(
    val id: Int?,
    val name: String,
    val description: String?,
    val iconSet: String?,
    val itemList: List<GroupItemDTO>,
    val scenesAffiliation: List<Int>,
    val automationsAffiliation: List<Int>,
) : Parcelable {
    companion object {
        /**
         * A scene group carries no icon set or affiliations here, so those stay null or empty.
         */
        fun from(
            sg: SceneGroupWithScenes,
            resourcesProvider: DrawablesResourceProvider,
        ): GroupDTO {
            return GroupDTO(
                id = sg.group.id,
                name = sg.group.name,
                description = sg.group.description,
                iconSet = null,
                itemList = sg.sceneList.map { scene -> GroupItemDTO.from(scene, resourcesProvider) },
                scenesAffiliation = emptyList(),
                automationsAffiliation = emptyList(),
            )
        }

        fun from(
            group: DeviceGroup,
            resourcesProvider: ResourcesProvider,
        ): GroupDTO {
            return GroupDTO(
                id = group.deviceGroupId,
                name = group.name,
                description = group.description,
                iconSet = group.iconSet,
                itemList =
                    group.devices.map { groupDevice ->
                        GroupItemDTO.from(
                            groupDevice.toDeviceItem(),
                            resourcesProvider,
                        )
                    },
                scenesAffiliation = group.scenesAffiliation,
                automationsAffiliation = group.automationsAffiliation,
            )
        }

        /**
         * Gives a group with only a name: no id, description or icon, and all three lists empty.
         */
        fun empty(defaultName: String): GroupDTO {
            return GroupDTO(
                id = null,
                name = defaultName,
                description = null,
                iconSet = null,
                itemList = emptyList(),
                scenesAffiliation = emptyList(),
                automationsAffiliation = emptyList(),
            )
        }
    }
}
