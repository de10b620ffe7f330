/*
 * Sends dashboard user actions to the backend: single-actuator commands, scene and automation
 * runs, scene and automation activation toggles, and device-group commands. Each public method
 * builds a request lambda that receives a RetrofitApiWrapper, hands it to
 * apiGenerator.performSingle and subscribes to the resulting Single. Single-device commands go
 * through doSendRequest, which turns a failed CommandResponse or a thrown error into a message for
 * the caller's callback. Group commands go through doSetActuatorGroupValues, which picks a
 * repository call from the command and from the type of the group's first actuator. Most
 * subscriptions are added to lifetimeDisposables from BaseViewModel, and the activation toggles
 * report back on the Android main thread.
 */
package de.zennetor.ui.dashboard

import de.zennetor.ui.automations.AutomationItem
import de.zennetor.ui.scenes.list.SceneItem
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.logi
import de.telreren.core.common.extensions.logw
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.BlindItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.DimmerItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.DoorItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.SwitchItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.ThermostatItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.updatePosition
import de.telreren.hpfoundation.modules.devices.core.presentation.model.DeviceItemWithSettings
import de.telreren.hpfoundation.modules.network.Command
import de.telreren.hpfoundation.modules.network.CommandResponse
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.scenes.SceneRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class DashboardCommandViewModel @Inject constructor(private val hpFoundation: HpFoundation) : BaseViewModel() {

    /**
     * The use case and the API generator are resolved lazily, on first use, and then kept.
     */
    private val getAutomationWithTargetInfosUseCase by lazy { hpFoundation.automationApiModule.getAutomationWithTargetInfosUseCase }
    private val apiGenerator by lazy { hpFoundation.apiGenerator }
    /**
     * This custom getter asks the repositories factory again on every access instead of caching
     * the result; the `as` cast throws if the factory returns another type. The three getters
     * below work the same way.
     */
    private val actuatorRepository: ActuatorRepository
        get() =  hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class) as ActuatorRepository

    private val sceneRepository: SceneRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class) as SceneRepository

    private val deviceGroupRepository: DeviceGroupRepository
        get() = hpFoundation.repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class) as DeviceGroupRepository

    private val automationRepository: AutomationRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class) as AutomationRepository

    /**
     * Maps a dashboard command to one device request. Each branch defers its call into a lambda,
     * so the type checks in the helpers run only when doSendRequest executes that lambda.
     */
    fun setActuatorValue(
        actuatorItem: ActuatorItem,
        command: Command,
        onCommandActuatorError: ((message: String) -> Unit)
    ) {
        // The actuator must also be a DeviceItem to supply its id; otherwise the cast throws
        // before any request is built.
        val deviceId = (actuatorItem as DeviceItem).id
        // UP and DOWN apply only to blinds, dimmers and doors, GO_TO_POSITION only to thermostats,
        // and ON/OFF to switchable actuators. Other commands are logged and dropped, and the error
        // callback is not invoked.
        when (command) {
            Command.UP -> {
                doSendRequest({
                    startMovePositionUp(deviceId, actuatorItem, it)
                }, onCommandActuatorError)
            }

            Command.DOWN -> {
                doSendRequest({
                    startMovePositionDown(deviceId, actuatorItem, it)
                }, onCommandActuatorError)
            }

            Command.GO_TO_POSITION -> {
                doSendRequest({
                    setDevicePosition(deviceId, actuatorItem, it)
                }, onCommandActuatorError)
            }

            Command.ON -> {
                doSendRequest({
                    setSwitchPosition(deviceId, true, it)
                }, onCommandActuatorError)
            }

            Command.OFF -> {
                doSendRequest({
                    setSwitchPosition(deviceId, false, it)
                }, onCommandActuatorError)
            }

            else -> logw("Unsupported command= $command! Ignoring...")
        }
    }

    /**
     * Runs a scene by its sceneId and reports any failure through the same path as actuator
     * commands.
     */
    fun executeScene(sceneItem: SceneItem, onCommandActuatorError: (String) -> Unit) {
        doSendRequest({
            sceneRepository.executeScene(sceneItem.sceneId, it)
        }, onCommandActuatorError)
    }

    /**
     * Starts the automation and, once that Single succeeds, chains
     * getAutomationWithTargetInfosUseCase for the same id with the flags true and false. The final
     * result is only logged, and the caller gets no success or error callback.
     */
    fun executeAutomation(automationItem: AutomationItem) {
        val automationId = automationItem.id
        lifetimeDisposables += apiGenerator
            .performSingle {
                automationRepository
                    .startAutomation(automationId, it)
                    .flatMap {
                        getAutomationWithTargetInfosUseCase(
                            automationId,
                            true,
                            false
                        )
                    }
            }
            .ioMain()
            .subscribe({
                logd("Success for executeAutomation, automationId= $automationId")
            }, {
                loge("Error when doing executeAutomation, automationId= $automationId, error= $it")
            })
    }

    /**
     * Turns a scene on or off. onSuccess or onError runs after observeOn(mainThread), so the
     * callbacks can touch UI state.
     */
    fun setSceneActive(sceneId: Int, isActive: Boolean, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        lifetimeDisposables += apiGenerator
            .performSingle {
                sceneRepository
                    .setSceneActive(
                        sceneId = sceneId,
                        isActive = isActive,
                        apiWrapper = it,
                    )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logd("Success for setSceneActive, isActive=$isActive, sceneId= $sceneId")
                onSuccess()
            }, {
                loge("Error when doing setSceneActive, isActive=$isActive, sceneId= $sceneId, error= $it")
                onError(it)
            })
    }

    /**
     * Same flow as setSceneActive, but it calls the automation repository's activation endpoint.
     */
    fun setAutomationActive(automationId: Int, isActive: Boolean, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        lifetimeDisposables += apiGenerator
            .performSingle {
                automationRepository
                    .setAutomationActive(
                        automationId = automationId,
                        isActive = isActive,
                        apiWrapper = it,
                    )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logd("Success for setAutomationActive, isActive=$isActive, automationId= $automationId")
                onSuccess()
            }, {
                loge("Error when doing setAutomationActive, isActive=$isActive, automationId= $automationId, error= $it")
                onError(it)
            })
    }

    /**
     * newValue is used only by GO_TO_POSITION and must be non-null for it. UP and DOWN ignore it.
     * The outcome is only logged, with no callback to the caller.
     */
    fun setActuatorGroupValues(
        deviceGroupItem: DeviceGroupItem,
        command: Command,
        newValue: Int? = null
    ) {
        apiGenerator.performSingle {
            doSetActuatorGroupValues(deviceGroupItem, command, newValue, it)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logd("setActuatorGroupValues success, deviceGroupItem= $deviceGroupItem, command= $command, value= $newValue")
            }, {
                loge("Error occurred when doing setActuatorGroupValues, error= $it, message= ${it.message}")
            })
    }

    /**
     * Returns the Single for one group command. The GO_TO_POSITION branch chooses a repository
     * call from the runtime type of the first actuator only, so all items in the group are assumed
     * to share that type.
     */
    private fun doSetActuatorGroupValues(
        deviceGroupItem: DeviceGroupItem,
        command: Command,
        newValue: Int?,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        val groupId = deviceGroupItem.deviceGroupId
        return when (command) {
            // UP and DOWN are forwarded unchanged as a group command; the member types are not
            // checked.
            Command.UP, Command.DOWN -> {
                deviceGroupRepository.sendDeviceGroupCommand(
                    groupId = groupId,
                    command = command,
                    apiWrapper = apiWrapper
                )
            }

            Command.GO_TO_POSITION -> {
                // Asserts that a value was given: a null throws here. After this line the compiler
                // treats newValue as an Int in the branches below.
                newValue!!
                // A group with no actuators throws NoSuchElementException here. Kotlin's `when`
                // takes the first matching branch, so the wrapper and the specific device types
                // are tested before the general ActuatorItem case.
                when (deviceGroupItem.actuatorItems.first()) {
                    is DeviceItemWithSettings -> {
                        // Unwrap the settings wrappers and retry with the plain device items
                        deviceGroupItem
                            .run {
                                DeviceGroupItem(
                                    deviceGroupId,
                                    name,
                                    description,
                                    deviceType,
                                    commonPosition,
                                    isHomogeneous,
                                    actuatorItems.map {
                                        // Every item is cast, not only the first one, so a group
                                        // that mixes wrapped and plain items throws
                                        // ClassCastException while the group is being rebuilt.
                                        with(it as DeviceItemWithSettings) { deviceItem }
                                    },
                                    isFavourite,
                                    commonPositionMin,
                                    commonPositionMax
                                )
                            }
                            .let {
                                // The recursion ends after one level as long as the unwrapped
                                // items are no longer DeviceItemWithSettings. It then reaches one
                                // of the typed branches below.
                                doSetActuatorGroupValues(
                                    deviceGroupItem = it,
                                    command = command,
                                    newValue = newValue,
                                    apiWrapper = apiWrapper
                                )
                            }
                    }
                    is ThermostatItem -> {
                        // Builds a map from thermostat id to the position that each item holds
                        // after updatePosition(newValue). A duplicate id keeps the last item's
                        // value.
                        hashMapOf<Int, Int>()
                            .apply {
                                deviceGroupItem
                                    .actuatorItems
                                    .forEach {
                                        with(it as ThermostatItem) {
                                            // This mutates the thermostat item itself, so the
                                            // change also shows in any UI that holds the same
                                            // object.
                                            updatePosition(newValue)
                                            this@apply[it.id] = position
                                        }
                                    }
                            }
                            .let {
                                // For example, {5: 40, 7: 40} sends one group-wide target of 40.
                                // {5: 40, 7: 42} sends the whole map so that each device gets its
                                // own value. The map cannot be empty, because first() on the items
                                // would have thrown earlier.
                                val firstValue = it.values.first()
                                val sameValue = it.values.all { value -> value == firstValue }
                                if (sameValue) {
                                    deviceGroupRepository
                                        .setDeviceGroupTargetTemperature(
                                            groupId = groupId,
                                            temperaturePosition = firstValue,
                                            apiWrapper = apiWrapper
                                        )
                                } else {
                                    deviceGroupRepository.setDeviceGroupTargetTemperature(
                                        actuatorIdPositionMap = it,
                                        groupId = groupId,
                                        apiWrapper = apiWrapper
                                    )
                                }
                            }
                    }
                    is SwitchItem,
                    is ColorLightSupportingItem -> {
                        // Switch-like groups have no position, so the value is read as on/off. 0
                        // sends OFF, and any other value, such as 1 or 100, sends ON.
                        deviceGroupRepository
                            .sendDeviceGroupCommand(
                                groupId = groupId,
                                command = newValue
                                    .let { if (it == 0) Command.OFF else Command.ON },
                                apiWrapper = apiWrapper
                            )
                    }
                    is ActuatorItem -> {
                        // Any other actuator type receives the raw value as a group position.
                        deviceGroupRepository
                            .setDeviceGroupPosition(
                                groupId = groupId,
                                position = newValue,
                                apiWrapper = apiWrapper
                            )
                    }
                    else -> {
                        // Thrown inside the performSingle action; the message names the class of
                        // the first item.
                        throw IllegalArgumentException(
                            "The DeviceItem classType= ${deviceGroupItem.actuatorItems.first()::class.simpleName} is not supported for command= $command"
                        )
                    }
                }
            }

            else -> {
                // An unsupported command still yields a successful Single, so the caller's
                // subscriber logs success.
                loge("Error doing setActuatorGroupValues, unsupported command= $command, skipping...")
                Single.just(Unit)
            }
        }
    }

    /**
     * Switches a single actuator on or off through the actuator repository's switch call.
     */
    private fun setSwitchPosition(
        deviceId: Int,
        isOn: Boolean,
        apiWrapper: RetrofitApiWrapper
    ): Single<CommandResponse> {
        return actuatorRepository
            .switch(
                actuatorId = deviceId,
                isChecked = isOn,
                apiWrapper = apiWrapper
            )
    }

    /**
     * No new value is passed in: the target temperature comes from the item's own position field,
     * so it must already hold the wanted value.
     */
    private fun setDevicePosition(
        deviceId: Int,
        actuatorItem: ActuatorItem,
        apiWrapper: RetrofitApiWrapper
    ): Single<CommandResponse> {
        return with(actuatorItem) {
            if (this is ThermostatItem) {
                actuatorRepository
                    .setTargetTemperature(
                        actuatorId = deviceId,
                        targetTemperature = position,
                        apiWrapper = apiWrapper
                    )
            } else {
                // Non-thermostat items are rejected for GO_TO_POSITION by throwing inside the
                // request lambda.
                throw IllegalArgumentException(
                    "The ActuatorItem deviceType is not supported for this command"
                )
            }
        }
    }

    /**
     * Starts upward movement for blinds, dimmers and doors; any other actuator type throws.
     */
    private fun startMovePositionUp(
        deviceId: Int,
        actuatorItem: ActuatorItem,
        apiWrapper: RetrofitApiWrapper
    ): Single<CommandResponse> {
        return with(actuatorItem) {
            if (this is BlindItem || this is DimmerItem || this is DoorItem) {
                actuatorRepository
                    .startMovePositionUp(
                        actuatorId = deviceId,
                        apiWrapper = apiWrapper
                    )
            } else {
                throw IllegalArgumentException(
                    "The ActuatorItem deviceType is not supported for this command"
                )
            }
        }
    }

    /**
     * Mirror of startMovePositionUp that starts downward movement, with the same type rule.
     */
    private fun startMovePositionDown(
        deviceId: Int,
        actuatorItem: ActuatorItem,
        apiWrapper: RetrofitApiWrapper
    ): Single<CommandResponse> {
        return with(actuatorItem) {
            if (this is BlindItem || this is DimmerItem || this is DoorItem) {
                actuatorRepository
                    .startMovePositionDown(
                        actuatorId = deviceId,
                        apiWrapper = apiWrapper
                    )
            } else {
                throw IllegalArgumentException(
                    "The ActuatorItem deviceType is not supported for this command"
                )
            }
        }
    }

    /**
     * Shared runner for single-device requests. It logs a successful response and sends a message
     * to onCommandError in two cases: a response whose isOK is false, or an error emitted by the
     * Single.
     */
    private fun doSendRequest(
        request: (RetrofitApiWrapper) -> Single<CommandResponse>,
        onCommandError: (message: String) -> Unit
    ) {
        lifetimeDisposables += apiGenerator
            .performSingle(
                action = {
                    request(it)
                }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A request can complete without a transport error and still be rejected, which is
                // why isOK is checked before treating the response as a success.
                if (it.isOK) {
                    logi("Request sent: $it")
                } else {
                    // An empty string is passed when the response has no errorMessage, so the
                    // callback always gets a non-null String.
                    onCommandError(it.errorMessage ?: "")
                }
            }, {
                // Falls back to a fixed text when the Throwable has no message.
                onCommandError(it.message ?: "Unknown error while sending request!")
            })
    }
}
