/*
 * Builds the list of items a user can pick for a group of the given type. Device groups fetch
 * actuators, turn each into a device item, and map it to a GroupItemDTO with the full resources
 * provider. Scene groups fetch scenes and map them with only the drawables provider. Results come
 * back as an RxJava Single from the repository call.
 */
package de.telreren.hpfoundation.modules.groups.domain.usecase

import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.groups.domain.model.GroupItemDTO
import de.telreren.hpfoundation.modules.groups.domain.model.GroupType
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Load list of items that could be added to group of [GroupType].
 */
class LoadGroupItemsToChooseUseCase @Inject constructor(
    appFoundation: AppFoundation,
    private val repositoriesFactory: SetupAwareRepositoriesFactory
) {

    private val resourcesProvider = appFoundation.resourcesProvider

    /**
     * This is a getter, not a stored field, so the factory is asked for the repository on every
     * access.
     */
    private val actuatorRepo: ActuatorRepository
        get() = repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)

    private val scenesRepo: SceneRepository
        get() = repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class)

    /**
     * Because this when expression has no else branch, every GroupType value needs its own branch
     * here.
     */
    fun execute(groupType: GroupType): Single<List<GroupItemDTO>> = when (groupType) {
        // Order and count are kept from the repository list, and an empty list yields an empty
        // result.
        GroupType.DEVICE_GROUP -> actuatorRepo.getActuatorsSingle()
            .map { list ->
                list.map { actutuator ->
                    GroupItemDTO.from(actutuator.toDeviceItem(), resourcesProvider)
                }
            }
        GroupType.SCENE_GROUP -> scenesRepo.getScenesSingle()
            .map { list ->
                list.map { scene ->
                    GroupItemDTO.from(scene, resourcesProvider.drawablesProvider)
                }
            }
    }
}
