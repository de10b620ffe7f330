/*
 * Returns a device group's sceneConfig as its supported targets, or an empty list when that
 * property is null.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup

import javax.inject.Inject

class GetGroupSupportedTargetsUseCase @Inject constructor() {
    operator fun invoke(
        config: DeviceGroup
    ): List<String> {
        return config.sceneConfig ?: emptyList()
    }
}
