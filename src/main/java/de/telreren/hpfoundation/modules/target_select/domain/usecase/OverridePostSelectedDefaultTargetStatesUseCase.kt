/*
 * Builds the final target list after a selection change. New device and group targets get default
 * states fetched from the backend, and every category is then mapped back onto the existing
 * targets, so entries that were already present keep their current state. Thermostat defaults and
 * group defaults are computed in parallel through Single.zip. The results are concatenated in a
 * fixed order: devices, groups, scenes, automations. Only targets whose id is missing from
 * existingTargets trigger a fetch; the others pass through unchanged.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.core.common.extensions.addOrReplaceInPlace
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.model.isSameTarget
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class OverridePostSelectedDefaultTargetStatesUseCase @Inject internal constructor(
    private val apiGenerator: ApiGenerator,
    private val repositoriesFactory: SetupAwareRepositoriesFactory,
    private val getGroupDefaultTargetStateUseCase: GetGroupDefaultTargetStateUseCase,
) {

    /**
     * Custom getter with no backing field, so each access asks the factory for the repository
     * again.
     */
    private val actuatorRepo: ActuatorRepository
        get() = repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)

    /**
     * Scenes and automations need no defaults and are only reconciled. The emitted list holds one
     * entry per input target across the four selections.
     */
    operator fun invoke(
        newDeviceTargetsSelection: List<TargetDTO>,
        newGroupsSelection: List<TargetDTO>,
        newScenesSelection: List<TargetDTO>,
        newAutomationsSelection: List<TargetDTO>,
        existingTargets: List<TargetDTO>
    ) = Single.zip(
        setNewRaumthermostatDefaultThresholds(
            newDeviceTargetsSelection = newDeviceTargetsSelection,
            existingTargets = existingTargets,
        ),
        setDefaultGroupTargetsIfNeeded(
            newGroupsSelection = newGroupsSelection,
            existingTargets = existingTargets
        ),
    ) { updatedDevices, updatedGroups ->
        updatedDevices.combineNewTargetsWithExisting(existingSelection = existingTargets) +
                updatedGroups.combineNewTargetsWithExisting(existingSelection = existingTargets) +
                newScenesSelection.combineNewTargetsWithExisting(existingSelection = existingTargets) +
                newAutomationsSelection.combineNewTargetsWithExisting(existingSelection = existingTargets)
    }

    /**
     * Swaps each new target for the matching existing one, judged by isSameTarget, so existing
     * entries win over freshly fetched defaults. For example, a group already in existingTargets
     * keeps its old state. Unmatched targets stay as given, and output order follows the receiver.
     */
    private fun List<TargetDTO>.combineNewTargetsWithExisting(existingSelection: List<TargetDTO>) =
        map { newTarget ->
            val newTargetIndex = existingSelection.indexOfFirst { existingTarget ->
                existingTarget.isSameTarget(newTarget)
            }

            if (newTargetIndex != -1) existingSelection[newTargetIndex] else newTarget
        }

    private fun setDefaultGroupTargetsIfNeeded(
        newGroupsSelection: List<TargetDTO>,
        existingTargets: List<TargetDTO>
    ): Single<List<TargetDTO>> = Single.fromCallable {
        val existingGroups =
            existingTargets.filter { it.targetType == ExecutableType.DEVICEGROUP }

        // Keeps only groups whose id has no DEVICEGROUP entry in existingTargets. If none remain,
        // merge over an empty list completes at once and toList yields an empty list, which leaves
        // the selection unchanged.
        newGroupsSelection.filter {
            existingGroups.firstOrNull { group -> group.id == it.id } == null
        }
    }.flatMap { newGroups: List<TargetDTO> ->
        Single.merge(
            newGroups.map { newGroup ->
                getGroupDefaultTargetStateUseCase(newGroup.id).map {
                    // The id is paired with its state because merge emits in completion order, not
                    // request order.
                    newGroup.id to it
                }
            }
        ).toList()
            .flatMap { inputDefaultTargetStates ->
                Single.fromCallable {
                    // Starts from the full selection rather than newGroups, so groups that already
                    // existed are returned too.
                    val updatedGroups = newGroupsSelection.toMutableList()
                    for ((groupId, updatedTargetState) in inputDefaultTargetStates) {
                        // Only ids present in the selection are touched; the lookup also supplies
                        // the group that copy builds on.
                        updatedGroups.firstOrNull { it.id == groupId }?.let { group ->
                            updatedGroups.addOrReplaceInPlace(
                                { it.id == groupId },
                                group.copy(targetState = updatedTargetState)
                            )
                        }
                    }

                    updatedGroups
                }
            }
    }

    private fun setNewRaumthermostatDefaultThresholds(
        newDeviceTargetsSelection: List<TargetDTO>,
        existingTargets: List<TargetDTO>
    ): Single<List<TargetDTO>> {
        // Mutable copy of the full selection. Fetched thermostat targets are written into it by
        // id, while other devices keep their input entries.
        val notUpdatedDeviceTargetList = newDeviceTargetsSelection.toMutableList()

        // Only thermostats that were not already part of the existing targets
        val newlyAddedRaumthermostatList = newDeviceTargetsSelection.filter {
            // A device counts as new only when no existing target of any type shares its id.
            it.targetState.capabilityType == "CURR_TEMPERATURE_THRESH_CFG" &&
                    existingTargets.firstOrNull { target -> it.id == target.id } == null
        }

        // Skips the network call when there is nothing to fetch.
        return if (newlyAddedRaumthermostatList.isEmpty()) {
            Single.just(newDeviceTargetsSelection)
        } else {
            // flatMap runs the fetches concurrently and may emit them out of order, which the
            // id-keyed write-back below tolerates. Any failed fetch fails the whole Single.
            apiGenerator.performSingle { apiWrapper: RetrofitApiWrapper ->
                Flowable.fromIterable(newlyAddedRaumthermostatList)
                    .flatMap { newlyAddedRaumthermostatToUpdate ->
                        actuatorRepo.fetchActuatorSceneConfig(newlyAddedRaumthermostatToUpdate.id, apiWrapper)
                            .toFlowable()
                            .map { actuatorSceneConfig ->
                                val thresholdIds =
                                    actuatorSceneConfig.thresholds?.find {
                                        // The first active threshold wins. For example, thresholds
                                        // with id 3 inactive and id 7 active give values ["7"].
                                        // With no active threshold or a null list, values becomes
                                        // null.
                                        it.active == true
                                    }?.let { threshold -> listOf(threshold.id.toString()) }

                                newlyAddedRaumthermostatToUpdate
                                    .copy(
                                        targetState = newlyAddedRaumthermostatToUpdate.targetState
                                            .copy(values = thresholdIds)
                                    )
                            }
                    }.toList()
                    .flatMap { updatedDeviceTargetList ->
                        Single.fromCallable {
                            for (updatedDeviceTarget in updatedDeviceTargetList) {
                                notUpdatedDeviceTargetList.addOrReplaceInPlace(
                                    { it.id == updatedDeviceTarget.id },
                                    updatedDeviceTarget
                                )
                            }

                            notUpdatedDeviceTargetList
                        }
                    }
            }
        }
    }
}
