/*
 * Fetches a device group's default target state from the group repository, with the call run
 * through ApiGenerator.performSingle, and converts the returned snapshot into a TargetState. The
 * repository is looked up from SetupAwareRepositoriesFactory on every access. The conversion
 * chooses between a single-capability form and a combined-capability map.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.hpfoundation.modules.devicegroups.data.api.DeviceGroupV5Api
import de.telreren.hpfoundation.modules.devicegroups.data.api.hasCombinedCapabilities
import de.telreren.hpfoundation.modules.devicegroups.data.api.isEmpty
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.target_select.data.api.getAsTargetStateMap
import de.telreren.hpfoundation.modules.target_select.data.api.getCapabilityValues
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetState

import io.reactivex.Single

import javax.inject.Inject

class GetGroupDefaultTargetStateUseCase @Inject constructor(
    private val repositoriesFactory: SetupAwareRepositoriesFactory,
    private val apiGenerator: ApiGenerator
) {

    /**
     * A getter rather than a stored field, so each invoke asks the factory again.
     */
    private val groupRepository: DeviceGroupRepository
        get() = repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class)

    operator fun invoke(groupId: Int): Single<TargetState> =
        apiGenerator.performSingle { groupRepository.getDeviceGroupDefaultTargetState(groupId, it) }
            .map { it.toTargetState() }

    /**
     * An empty snapshot maps to TargetState.empty(). Otherwise exactly one shape is filled: the
     * type and values of the first capability, or a map of all capabilities when they are
     * combined.
     */
    private fun DeviceGroupV5Api.DeviceGroupSnapshotV5.toTargetState(): TargetState = when {
        isEmpty() -> TargetState.empty()
        else -> {
            val hasCombinedCapabilities = hasCombinedCapabilities
            // In the single-capability case, the non-null assertion and first() require a
            // non-null, non-empty capabilities list, or they throw.
            val capabilityType =
                if (hasCombinedCapabilities) null else capabilities!!.first().capabilityType
            val values =
                if (hasCombinedCapabilities) null else capabilities!!.first().getCapabilityValues()
            val capabilitiesMap =
                if (hasCombinedCapabilities) capabilities?.getAsTargetStateMap() else null
            TargetState.from(capabilityType, values, capabilitiesMap)
        }
    }

}
