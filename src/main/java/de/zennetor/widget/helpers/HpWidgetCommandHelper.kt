/*
 * Turns widget actions into backend requests for actuators, device groups, scenes and automations,
 * and refreshes widget data after each one. Most public methods open a request through the API
 * generator, chain the repository call with a widget data refresh, and block until that chain
 * ends. Thermostat up/down taps only record a pending offset in PrefakePositionHelper. A later
 * setThermostatPosition or setThermostatGroupPosition call adds that offset to the current
 * position, sends the target temperature and clears the offset, so those two calls depend on the
 * up/down calls made before them.
 */
package de.zennetor.widget.helpers

import de.telreren.core.model.devices.DeviceType
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.automations.domain.usecase.GetAutomationWithTargetInfosUseCase
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonType
import de.telreren.hpfoundation.modules.network.Command
import de.telreren.hpfoundation.modules.network.Command.DOWN
import de.telreren.hpfoundation.modules.network.Command.GO_TO_POSITION
import de.telreren.hpfoundation.modules.network.Command.OFF
import de.telreren.hpfoundation.modules.network.Command.ON
import de.telreren.hpfoundation.modules.network.Command.STOP
import de.telreren.hpfoundation.modules.network.Command.UP
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.scenes.SceneRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Held as one shared instance, so the pending thermostat offsets kept by prefakePositionHelper
 * persist between widget calls.
 */
@Singleton
class HpWidgetCommandHelper @Inject constructor(
    private val hpFoundation: HpFoundation,
    private val prefakePositionHelper: PrefakePositionHelper,
    private val widgetRefreshHelper: HpWidgetDataRefreshHelper,
) {

    /**
     * Looked up from the repositories factory on every access rather than cached; the cast throws
     * ClassCastException if the factory returns another type.
     */
    private val actuatorRepository: ActuatorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class) as ActuatorRepository

    private val deviceGroupRepository: DeviceGroupRepository
        get() = hpFoundation.repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class) as DeviceGroupRepository

    private val sceneRepository: SceneRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class) as SceneRepository

    private val automationRepository: AutomationRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class) as AutomationRepository

    /**
     * Resolved from hpFoundation on first use and then kept for the lifetime of this helper.
     */
    private val apiGenerator: ApiGenerator by lazy {
        hpFoundation.apiGenerator
    }

    private val automationWithTargetInfosUseCase: GetAutomationWithTargetInfosUseCase by lazy {
        hpFoundation.automationApiModule.getAutomationWithTargetInfosUseCase
    }

    /**
     * Each supported command maps to one repository call; the refresh runs only if that call's
     * Single succeeds.
     */
    fun sendActuatorCommand(
        actuatorId: Int,
        command: Command,
    ) {
        // blockingGet holds the calling thread until the request and refresh finish, and rethrows
        // any error to the caller.
        apiGenerator.performSingle { apiWrapper ->
            when (command) {
                UP -> actuatorRepository.startMovePositionUp(actuatorId, apiWrapper)
                DOWN -> actuatorRepository.startMovePositionDown(actuatorId, apiWrapper)
                STOP -> actuatorRepository.stopMovePosition(actuatorId, apiWrapper)
                ON -> actuatorRepository.switch(actuatorId, true, apiWrapper)
                OFF -> actuatorRepository.switch(actuatorId, false, apiWrapper)
                else -> throw IllegalArgumentException("Unsupported command= $command")
            }.flatMap {
                Single.fromCallable { widgetRefreshHelper.refreshData(apiWrapper) }
            }
        }.blockingGet()
    }

    // Only records a pending local offset; the target is sent later by setThermostatPosition.
    fun sendThermostatCommand(
        actuatorId: Int,
        command: Command,
    ) {
        when (command) {
            UP -> prefakePositionHelper.incrementThermostatPosition(actuatorId)
            DOWN -> prefakePositionHelper.decrementThermostatPosition(actuatorId)
            else -> throw IllegalArgumentException("Unsupported command= $command")
        }
    }

    fun sendActuatorGroupCommand(
        deviceGroupId: Int,
        command: Command,
    ) {
        // Reads the group from the repository's stored data, with no network request.
        val deviceGroup: DeviceGroup? = deviceGroupRepository.getDeviceGroupRaw(deviceGroupId)
        val commonType: Int? = deviceGroup?.devices?.getCommonType()
        // A group passes only if it exists, the command is not GO_TO_POSITION, and getCommonType
        // gives a non-null type other than THERMOSTATS; an all-thermostat group, for example,
        // fails and require throws IllegalArgumentException.
        val isActuatorGroup =
            deviceGroup != null && command != GO_TO_POSITION && (commonType != null && commonType != DeviceType.THERMOSTATS)
        require(isActuatorGroup) {
            "Unsupported device group to perform sendActuatorGroupCommand!"
        }

        apiGenerator.performSingle { apiWrapper ->
            deviceGroupRepository.sendDeviceGroupCommand(deviceGroupId, command, apiWrapper)
                .flatMap {
                    Single.fromCallable { widgetRefreshHelper.refreshData(apiWrapper) }
                }
        }.blockingGet()
    }

    /**
     * Like sendThermostatCommand, this changes only the group's pending offset and sends nothing.
     */
    fun sendThermostatGroupCommand(
        deviceGroupId: Int,
        command: Command,
    ) {
        when (command) {
            UP -> prefakePositionHelper.incrementThermostatGroupPosition(deviceGroupId)
            DOWN -> prefakePositionHelper.decrementThermostatGroupPosition(deviceGroupId)
            else -> throw IllegalArgumentException("Unsupported command= $command")
        }
    }

    fun setThermostatPosition(actuatorId: Int) {
        // The !! throws if the actuator is not in the repository.
        val actuator = actuatorRepository.getActuatorRaw(actuatorId)!!
        // No clamping here: a stored position of 21 with a pending offset of 2 gives a target of
        // 23.
        val targetPosition = actuator.position + prefakePositionHelper.getThermostatDiffPosition(actuatorId)

        apiGenerator.performSingle { apiWrapper ->
            actuatorRepository.setTargetTemperature(actuatorId, targetPosition, apiWrapper)
                .flatMap {
                    Single.fromCallable { widgetRefreshHelper.refreshData(apiWrapper) }
                }
        }.blockingGet()
        // The offset is cleared only after blockingGet returns; if the request fails, the
        // exception skips this line and the offset stays.
        prefakePositionHelper.clearPrefakePosition(actuatorId)
    }

    fun setThermostatGroupPosition(groupId: Int) {
        val deviceGroup = deviceGroupRepository.getDeviceGroupRaw(groupId)!!
        // Collects each actuator id with its clamped target, so all targets go out in one group
        // request.
        val actuators: HashMap<Int, Int> = HashMap()

        // Applies the pending group offset to each device, clamped to its allowed range.
        val diffPosition = prefakePositionHelper.getThermostatGroupDiffPosition(groupId) ?: 0
        deviceGroup.devices.forEach { device ->
            val actuator = device as Actuator
            val deviceId = actuator.id
            var targetPosition = actuator.position + diffPosition
            if (diffPosition > 0) {
                // Only the limit in the offset's direction is checked: position 20 with offset +3
                // and posMax 22 gives 22, and position 8 with offset -5 and posMin 5 gives 5. An
                // offset of 0 takes the posMin branch.
                if (targetPosition > actuator.posMax!!) targetPosition = actuator.posMax!!
            } else {
                if (targetPosition < actuator.posMin!!) targetPosition = actuator.posMin!!
            }
            actuators[deviceId] = targetPosition
            // Called once per device, so the group offset is already cleared before the request
            // below is sent.
            prefakePositionHelper.clearPrefakeGroupPosition(groupId)
        }

        apiGenerator.performSingle { apiWrapper ->
            deviceGroupRepository.setDeviceGroupTargetTemperature(actuators, groupId, apiWrapper)
                .flatMap {
                    Single.fromCallable { widgetRefreshHelper.refreshData(apiWrapper) }
                }
        }.blockingGet()
    }

    fun executeScene(sceneId: Int) {
        // Runs the scene, then refreshes widget data once the execution call succeeds.
        apiGenerator.performSingle { apiWrapper ->
            sceneRepository.executeScene(sceneId, apiWrapper)
                .flatMap {
                    Single.fromCallable { widgetRefreshHelper.refreshData(apiWrapper) }
                }
        }.blockingGet()
    }

    fun executeAutomation(automationId: Int) {
        apiGenerator.performSingle { apiWrapper ->
            automationRepository.startAutomation(automationId, apiWrapper)
                .flatMap {
                    // Its result is not used. It only has to succeed before the refresh step runs.
                    automationWithTargetInfosUseCase(automationId, true)
                }
                .flatMap {
                    Single.fromCallable { widgetRefreshHelper.refreshData(apiWrapper) }
                }
        }.blockingGet()
    }

}
