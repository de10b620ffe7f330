/*
 * Builds the list of targets a user can choose for one executable type, each as a TargetDTO paired
 * with a default target state. invoke picks one repository per type, reads its list as a Single,
 * and maps every element through the matching default-state use case before building the DTO.
 * Automations are refreshed through the API and read again when the stored list is empty. Device
 * groups get an empty state. Any other type yields a failed Single carrying
 * UnsupportedOperationException instead of throwing.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.devicegroups.domain.model.toDeviceGroupItem
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetState

import io.reactivex.Single

import javax.inject.Inject

class LoadTargetsToChooseUseCase @Inject constructor(
    appFoundation: AppFoundation,
    private val repositoriesFactory: SetupAwareRepositoriesFactory,
    private val hueDataProvider: HueLampDataProvider,
    private val apiGenerator: ApiGenerator,
    private val getDeviceDefaultTargetStateUseCase: GetDeviceDefaultTargetStateUseCase,
    private val getSceneDefaultTargetStateUseCase: GetSceneDefaultTargetStateUseCase,
    private val getAutomationDefaultTargetStateUseCase: GetAutomationDefaultTargetStateUseCase
) {
    private val resourcesProvider = appFoundation.resourcesProvider
    /**
     * These are getters, not stored values: each access asks repositoriesFactory again, so the
     * repository used is whatever the factory returns at the moment invoke runs.
     */
    private val actuatorRepo get() = repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)
    private val scenesRepo get() = repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class)
    private val automationRepo get() = repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)
    private val groupRepo get() = repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class)

    operator fun invoke(
        type: ExecutableType,
        targetContext: TargetContext?
    ): Single<List<TargetDTO>> = when (type) {
        ExecutableType.DEVICE -> {
            actuatorRepo.getActuatorsSingle()
                .map { list ->
                    list.map { actuator ->
                        val device = actuator.toDeviceItem()
                        // The default state is derived from the converted device item, not from
                        // the raw actuator, once per element of the list.
                        val defaultTargetState = getDeviceDefaultTargetStateUseCase(device)
                        TargetDTO.from(device, defaultTargetState, resourcesProvider)
                    }
                }
        }
        ExecutableType.SCENE -> {
            // Scene default states depend on the context, so a null targetContext throws
            // IllegalArgumentException right when invoke is called, not later inside the Single;
            // the other types ignore targetContext.
            require(targetContext != null)
            scenesRepo.getScenesSingle().map { list ->
                list.map { scene ->
                    val defaultTargetState = getSceneDefaultTargetStateUseCase(scene, targetContext)
                    TargetDTO.from(scene, defaultTargetState, resourcesProvider.drawablesProvider)
                }
            }
        }
        ExecutableType.AUTOMATION -> {
            automationRepo.getAutomationListSingle()
                .flatMap { automationList ->
                    if (automationList.isEmpty()) {
                        apiGenerator.performSingle {
                            automationRepo.refreshAutomationList(it).single(Unit)
                        }.flatMap {
                            automationRepo.getAutomationListSingle()
                        }
                    } else Single.just(automationList)
                }
                .map { list ->
                    list.map { automation ->
                        val defaultTargetState = getAutomationDefaultTargetStateUseCase(automation)
                        TargetDTO.from(automation, defaultTargetState, resourcesProvider.drawablesProvider)
                    }
                }
        }
        ExecutableType.DEVICEGROUP -> {
            // Groups have no default-state use case here, so every group gets TargetState.empty(),
            // and hueDataProvider is needed only to convert each group into a device group item.
            groupRepo.getDeviceGroupsSingle()
                .map { list ->
                    list.map { group ->
                        TargetDTO.from(group.toDeviceGroupItem(hueDataProvider), TargetState.empty(), resourcesProvider)
                    }
                }
        }
        else -> Single.error(UnsupportedOperationException("Unsupported!"))
    }
}
