/*
 * Represents a device group as a target. It copies the name, homogeneity flag and device count
 * from a GroupActionInfo.
 */
package de.telreren.hpfoundation.modules.target_select.domain.model

import de.telreren.hpfoundation.modules.scenes.domain.model.GroupActionInfo

data class GroupTargetInfo(val id: Int, val name: String, val isHomogeneous: Boolean, val devicesCount: Int) {
    companion object {
        /**
         * The id comes from the caller, not from the action info.
         */
        fun from(id: Int, actionInfo: GroupActionInfo): GroupTargetInfo {
            return GroupTargetInfo(id, actionInfo.name, actionInfo.isHomogeneous, actionInfo.devicesCount)
        }
    }
}
