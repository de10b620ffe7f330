/*
 * Models a device group with its member devices and the ids of its scenes and automations.
 * @JsonIgnore keeps the derived homogeneity check out of Jackson's JSON mapping.
 */
package de.telreren.hpfoundation.modules.devicegroups.domain.model

import com.fasterxml.jackson.annotation.JsonIgnore

import de.telreren.core.model.devices.domain.Device
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonType

data class DeviceGroup(
    val deviceGroupId: Int,
    val iconSet: String?,
    val name: String,
    val description: String?,
    private val isHomogeneousGroup: Boolean?, // may be absent; isHomogeneous() then derives it from the devices
    val devices: List<Device>,
    val sceneConfig: List<String>?,
    val scenesAffiliation: List<Int>,
    val automationsAffiliation: List<Int>
) {
    @JsonIgnore
    fun isHomogeneous(): Boolean {
        // An explicit flag wins, even when it is false. Otherwise the group counts as homogeneous
        // when its devices share a common type.
        return isHomogeneousGroup ?: (devices.getCommonType() != null)
    }
}
