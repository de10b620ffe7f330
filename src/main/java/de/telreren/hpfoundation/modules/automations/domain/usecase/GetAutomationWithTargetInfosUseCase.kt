/*
 * Loads one automation and builds, for each of its steps, lookup maps of the targets that step
 * runs, keyed by target id and split by executable type. The whole chain runs inside
 * apiGenerator.performSingle, whose apiWrapper is passed to every repository call that takes one.
 * Control flows strictly in order: an optional refresh, a read from the repository, optional extra
 * data, grouping of each step's executables, an actuator fetch only when device targets exist, and
 * finally assembly of one TargetInfos per step. Any failing stage fails the returned Single.
 */
package de.telreren.hpfoundation.modules.automations.domain.usecase

import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationConfigWithTargetInfos
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationWithExtraData
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.target_select.data.api.Executable
import de.telreren.hpfoundation.modules.target_select.domain.model.AutomationTargetInfo
import de.telreren.hpfoundation.modules.target_select.domain.model.DeviceTargetInfo
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType
import de.telreren.hpfoundation.modules.target_select.domain.model.GroupTargetInfo
import de.telreren.hpfoundation.modules.target_select.domain.model.SceneTargetInfo
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetInfos

import io.reactivex.Single

import javax.inject.Inject

class GetAutomationWithTargetInfosUseCase @Inject constructor(
        private val apiGenerator: ApiGenerator,
        private val repositoriesFactory: SetupAwareRepositoriesFactory,
        internal val currentSetupRepository: CurrentSetupRepository,
) {

    /**
     * A getter rather than a stored field, so each access calls getRepo on the factory again and
     * this class caches no repository instance.
     */
    private val automationRepository: AutomationRepository
        get() = repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)

    private val actuatorRepository: ActuatorRepository
        get() = repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)

    /**
     * @param loadWithExtraData Whether the result shall be extended with data from the AJAX API (e.g. speaker name, linked sensors).
     */
    operator fun invoke(
            automationId: Int,
            shouldRefreshAutomation: Boolean,
            loadWithExtraData: Boolean = true,
    ): Single<AutomationConfigWithTargetInfos> = apiGenerator.performSingle { apiWrapper ->
        val automationIdSingle: Single<Int> =
                if (shouldRefreshAutomation) {
                    // The refresh finishes before the id is passed on. Its emitted value is
                    // dropped and replaced by automationId, and .single(Unit) still yields a value
                    // if the refresh emits nothing.
                    automationRepository.refreshAutomation(automationId, apiWrapper)
                            .single(Unit)
                            .map { automationId }
                } else {
                    // Without a refresh, the read below sees whatever the repository already
                    // holds.
                    Single.just(automationId)
                }
        // The read is chained after the refresh, so it observes the refreshed data.
        automationIdSingle
                .flatMap { automationRepository.getAutomationSingle(it) }
                .flatMap { automation ->
                    if (loadWithExtraData) {
                        automationRepository.fetchExtraDataForAutomation(automation, apiWrapper)
                    } else {
                        // Both extra-data fields are null here, so consumers must handle their
                        // absence.
                        Single.just(AutomationWithExtraData(automation, null, null))
                    }
                }
                .flatMap { automationWithExtra ->
                    val steps = automationWithExtra.automation.steps

                    // To avoid repeatedly looping over the executables list on every step, we group them beforehand.
                    val stepsGroupedExecutables: List<Map<ExecutableType, List<Executable>>> =
                            steps.map { step ->
                                step.executables.groupBy { it.type }
                            }

                    // Read once per emission; its accountId and homePilotUid select which
                    // actuators are fetched.
                    val currentSetupInfo = currentSetupRepository.currentSetupInfo

                    // In case we have device targets, we fetch them.
                    // If not (e.g. if we don't have any device targets) we just return an empty list.
                    val actuatorsSingle: Single<List<Actuator>> = if (automationWithExtra.automation.hasDeviceTargets) {
                        // When this branch is skipped, the list is empty, so any DEVICE executable
                        // finds no actuator and is dropped by mapNotNull below.
                        actuatorRepository.fetchActuators(currentSetupInfo.accountId, currentSetupInfo.homePilotUid, apiWrapper)
                    } else {
                        Single.just(emptyList())
                    }

                    // The resulting list is index-aligned with steps. Example: a step with
                    // executables DEVICE 3, DEVICE 9 and SCENE 4, with only actuator 3 fetched,
                    // gives devices {3}, scenesActivate {4} and empty maps for the other types. A
                    // type missing from a step yields an empty map via orEmpty. A duplicate id
                    // within a type keeps the last entry, because of associateBy. Devices are
                    // matched by a linear firstOrNull scan of actuators for each executable.
                    actuatorsSingle.map { actuators ->
                        val targetInfosPerStep: List<TargetInfos> = stepsGroupedExecutables.map { groupedExecutables ->
                            TargetInfos(
                                    devices = groupedExecutables[ExecutableType.DEVICE]?.mapNotNull { exe ->
                                        actuators.firstOrNull { it.id == exe.id }?.let { DeviceTargetInfo(it) }
                                    }?.associateBy { it.id }.orEmpty(),
                                    scenesActivate = groupedExecutables[ExecutableType.SCENE]?.map { exe ->
                                        SceneTargetInfo(
                                                id = exe.id,
                                                description = exe.description.orEmpty(),
                                                isExecutable = exe.isSceneManuallyExecutable ?: false,
                                                name = exe.name.orEmpty(),
                                                isSceneExecute = false
                                        )
                                    }?.associateBy { it.id }.orEmpty(),
                                    scenesExecute = groupedExecutables[ExecutableType.SCENE_EXECUTE]?.map { exe ->
                                        SceneTargetInfo(
                                                id = exe.id,
                                                description = exe.description.orEmpty(),
                                                isExecutable = exe.isSceneManuallyExecutable ?: false,
                                                name = exe.name.orEmpty(),
                                                isSceneExecute = true
                                        )
                                    }?.associateBy { it.id }.orEmpty(),
                                    automations = groupedExecutables[ExecutableType.AUTOMATION]?.map { exe ->
                                        AutomationTargetInfo(
                                                id = exe.id,
                                                name = exe.name.orEmpty(),
                                                description = exe.description.orEmpty(),
                                                eventGroup = exe.eventGroup ?: EventGroup.UNKNOWN,
                                        )
                                    }?.associateBy { it.id }.orEmpty(),
                                    groups = groupedExecutables[ExecutableType.DEVICEGROUP]?.map { exe ->
                                        GroupTargetInfo(
                                                id = exe.id,
                                                name = exe.name.orEmpty(),
                                                isHomogeneous = exe.isHomogeneous ?: false,
                                                devicesCount = exe.deviceCount ?: 0,
                                        )
                                    }?.associateBy { it.id }.orEmpty()
                            )
                        }

                        // Pairs the extra-data wrapper with the per-step target list, whose order
                        // matches the automation's steps.
                        return@map AutomationConfigWithTargetInfos(automationWithExtra, targetInfosPerStep)
                    }
                }
    }
}
