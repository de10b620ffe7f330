/*
 * Decides whether a device group's scene configuration can still carry a given target state.
 * invoke wraps the repository lookup in a Single, so the read runs when the Single is subscribed,
 * and maps the group to a Boolean. The result is true when the state is empty but the group has
 * devices. It is also true when any executable capability of the state is absent from the group's
 * scene config.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetState
import de.telreren.hpfoundation.modules.target_select.domain.model.getExecutableCapabilities
import de.telreren.hpfoundation.modules.target_select.domain.model.isEmpty

import io.reactivex.Single

import javax.inject.Inject

class CheckIfGroupNeedsNewDefaultTargetStateUseCase @Inject constructor(
    private val repositoriesFactory: SetupAwareRepositoriesFactory
) {
    /**
     * This is a getter, so the factory is asked again on every access instead of the repository
     * being held in a field.
     */
    private val groupRepository
        get() = repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class)

    operator fun invoke(
        groupId: Int,
        targetState: TargetState
    ) = Single.fromCallable {
        groupRepository.getDeviceGroupRaw(groupId)
    }.map { group ->
        checkIfGroupSupportsCurrentTargetState(group, targetState)
    }

    private fun checkIfGroupSupportsCurrentTargetState(
        group: DeviceGroup,
        targetState: TargetState
    ): Boolean = group.sceneConfig.orEmpty().let { groupSceneConfig ->
        if (targetState.isEmpty() && group.devices.isNotEmpty()) {
            // This is a non-local return out of the let lambda, so the whole function ends here
            // with true.
            return true
        }

        targetState.getExecutableCapabilities().any { sceneCapability ->
            !groupSceneConfig.contains(sceneCapability)
        }
    }
}
