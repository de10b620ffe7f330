/*
 * Drives a device-group control screen. setGroupId observes the group from the repository and
 * publishes each mapped DeviceGroupItem through groupLiveData. For homogeneous groups it also
 * watches the member actuators' device settings, and each settings emission feeds a debounced
 * processor that requests a network refresh of the group. Colour and position commands go through
 * apiGenerator, report progress via controlUpdateState and first dispose any pending refresh.
 * setGroupId has to run before the other calls, because the processor is lateinit and the group id
 * starts at -1.
 */
package de.zennetor.ui.groups

import androidx.lifecycle.MutableLiveData

import de.zennetor.ui.devices.control.BaseControlViewModel
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.controlview.ActuatorControlModel
import de.telreren.core.ui.controlview.ActuatorType
import de.telreren.core.ui.hue.FavouriteRgbColorVM
import de.telreren.core.ui.hue.FavouriteTemperatureColorVM
import de.telreren.core.ui.hue.favourite.FavouriteColorsView
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devicegroups.domain.model.toDeviceGroupItem
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.AddRgbFavouriteColorUseCase
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.AddTemperatureFavouriteColorUseCase
import de.telreren.hpfoundation.modules.network.Command
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.BehaviorProcessor

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GroupControlViewModel @Inject constructor(
    hpFoundation: HpFoundation,
    private val hueLampDataProvider: HueLampDataProvider
) : BaseControlViewModel(hpFoundation) {

    /**
     * Replaced by a new processor on every setGroupId call. Until then, any access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var refreshGroupProcessor: BehaviorProcessor<Unit>

    /**
     * Fetched from the repositories factory on every access rather than stored.
     */
    private val deviceGroupRepository: DeviceGroupRepository
        get() = hpFoundation.repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class) as DeviceGroupRepository

    private val deviceSettingsRepository: DeviceSettingsRepository by lazy { hpFoundation.deviceSettingsRepository }

    private val addRgbFavouriteColorUseCase: AddRgbFavouriteColorUseCase
        get() = hpFoundation.hueApiModule.addRgbFavouriteColorUseCase
    private val addTemperatureFavouriteColorUseCase: AddTemperatureFavouriteColorUseCase
        get() = hpFoundation.hueApiModule.addTemperatureFavouriteColorUseCase
    /**
     * Stays -1 until setGroupId runs, so commands sent earlier carry -1 as the group id.
     */
    private var cachedGroupId: Int = -1;

    val groupLiveData = MutableLiveData<DeviceGroupItem>()
    private var deviceSettingsDisposable: Disposable = Disposables.empty()
    /**
     * setGroupId resets this to false, so the first emission for a new group always resubscribes,
     * even if its actuator ids match the previous group's.
     */
    private var isDeviceSettingsSubscribed = false
    /**
     * Holds the current refresh request. Each command disposes it, so a pending refresh is dropped
     * before new values are sent.
     */
    private var refreshGroupDisposable: Disposable = Disposables.empty()
    /**
     * Set optimistically when a colour request is subscribed, restored to the previous value if
     * that request fails, and cleared once persistLastUsedColor has stored it.
     */
    private var lastUsedColor: FavouriteColorsView.FavouriteColorVM<*>? = null

    /**
     * Old subscriptions and the settings watcher are torn down before the new processor is created
     * and subscribed for the new group.
     */
    fun setGroupId(groupId: Int) {
        abort()
        deviceSettingsDisposable.dispose()
        isDeviceSettingsSubscribed = false
        cachedGroupId = groupId
        refreshGroupProcessor = BehaviorProcessor.create()

        // A burst of settings changes gives one refresh, e.g. emissions at 0, 100 and 300 ms lead
        // to a single refreshGroup about 700 ms in. Errors in this chain are ignored.
        abortableDisposables += refreshGroupProcessor
            .debounce(400, TimeUnit.MILLISECONDS)
            .onBackpressureLatest()
            .ioMain()
            .subscribe({ refreshGroup() }, {})

        abortableDisposables += deviceGroupRepository.getDeviceGroupFlowable(groupId)
            .map { it.toDeviceGroupItem(hueLampDataProvider) }
            .ioMain()
            .doOnNext {
                // Only homogeneous groups get settings tracking, and that path relies on a
                // non-null deviceType.
                if (it.isHomogeneous) {
                    subscribeForDeviceSettingsChanges(it)
                }
            }
            .subscribe(
                { groupLiveData.value = it },
                { loge("Failed to load device group, message= ${it.message}", it) }
            )
    }

    fun setRgbColor(rgbColor: RgbColor) {
        // The previous colour is captured before the request so a failure can roll the field back
        // to it.
        val lastUsedColor = lastUsedColor
        apiGenerator.performSingle { apiWrapper ->
            refreshGroupDisposable.dispose()
            deviceGroupRepository.setRgbColor(cachedGroupId, rgbColor, apiWrapper)
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                controlUpdateState.value = ControlUpdateState.SENDING_REQUEST
                this.lastUsedColor = FavouriteRgbColorVM(rgbColor)
            }
            .subscribe({ controlUpdateState.value = ControlUpdateState.SUCCESS },
                {
                    // Restores the colour captured before the call, undoing the optimistic
                    // assignment made in doOnSubscribe.
                    this.lastUsedColor = lastUsedColor
                    val message = it.message ?: "Unknown error while setRgbColor"
                    controlUpdateState.value = ControlUpdateState.ERROR(message)
                }
            )
    }

    fun setTemperatureColor(temperatureColor: TemperatureColor) {
        // Same flow as setRgbColor, but it records a temperature favourite instead.
        val lastUsedColor = lastUsedColor
        apiGenerator.performSingle { apiWrapper ->
            refreshGroupDisposable.dispose()
            deviceGroupRepository.setTemperatureColor(
                cachedGroupId,
                temperatureColor,
                apiWrapper
            )
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                controlUpdateState.value = ControlUpdateState.SENDING_REQUEST
                this.lastUsedColor = FavouriteTemperatureColorVM(temperatureColor)
            }
            .subscribe({ controlUpdateState.value = ControlUpdateState.SUCCESS },
                {
                    this.lastUsedColor = lastUsedColor
                    val message = it.message ?: "Unknown error while setTemperatureColor"
                    controlUpdateState.value = ControlUpdateState.ERROR(message)
                }
            )
    }

    fun persistLastUsedColor() {
        // Does nothing when no colour has been sent, or when the last one was already persisted.
        val lastUsedColor = lastUsedColor ?: return
        when (val colorData = lastUsedColor.colorData) {
            is RgbColor -> addRgbFavouriteColorUseCase.execute(colorData)
            is TemperatureColor -> addTemperatureFavouriteColorUseCase.execute(colorData)
            else -> Completable.error(IllegalArgumentException("Unsupported colorData= $colorData"))
        }.ioMain()
            .subscribe(
                { this.lastUsedColor = null },
                {
                    // Uses the local snapshot, because the field may have changed by the time the
                    // error arrives.
                    val message = "Failed to persist favourite color= ${lastUsedColor.colorData}"
                    loge(message, it)
                }
            )
    }

    fun setActuatorValues(directControlModel: ActuatorControlModel) {
        // Unlike the colour setters, the refresh is disposed synchronously before the request is
        // created.
        refreshGroupDisposable.dispose()
        apiGenerator.performSingle {
            setGroupPosition(
                cachedGroupId,
                directControlModel,
                it
            )
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { controlUpdateState.value = ControlUpdateState.SENDING_REQUEST }
            .subscribe({ controlUpdateState.value = ControlUpdateState.SUCCESS },
                {
                    val message = it.message ?: "Unknown error while changing group position."
                    controlUpdateState.value = ControlUpdateState.ERROR(message)
                })
    }

    private fun refreshGroup() {
        // Only one refresh request is kept at a time; starting a new one cancels the previous one.
        // Successful results are discarded.
        refreshGroupDisposable.dispose()
        refreshGroupDisposable = apiGenerator.performFlowable {
            deviceGroupRepository.refreshDeviceGroup(
                cachedGroupId,
                it
            )
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                {
                    loge("Unhandled error occurred during refreshDeviceGroups, message= ${it.message}")
                }
            )
    }

    private fun subscribeForDeviceSettingsChanges(deviceGroupItem: DeviceGroupItem) {
        // Ids are compared as ordered lists, e.g. previous [1, 2] against new [1, 2, 3] or [2, 1]
        // both count as changed and trigger a resubscribe.
        val actuatorIds = deviceGroupItem.actuatorItems.map { it.id }
        // Resubscribe only on the first load after setGroupId or when the group's actuators changed
        if (groupLiveData.value == null || !isDeviceSettingsSubscribed || groupLiveData.value?.actuatorItems?.map { it.id } != actuatorIds) {
            deviceSettingsDisposable.dispose()
            isDeviceSettingsSubscribed = true
            deviceSettingsDisposable = deviceSettingsRepository.getDeviceSettingsById(
                actuatorIds,
                deviceGroupItem.deviceType!!
            )
                .ioMain()
                .subscribe { refreshGroupProcessor.onNext(Unit) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // These two disposables are held outside abortableDisposables, so they are released here
        // explicitly.
        deviceSettingsDisposable.dispose()
        refreshGroupDisposable.dispose()
    }

    /**
     * Turns the control model into one repository request chosen by actuator type, using
     * commonPosition, which must be non-null.
     */
    private fun setGroupPosition(
        groupId: Int,
        directControlModel: ActuatorControlModel,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        val position = directControlModel.commonPosition!!
        return when (directControlModel.actuatorType) {
            // Position-based types send the shared position value unchanged.
            ActuatorType.BLIND, ActuatorType.DIMMER, ActuatorType.DOOR, ActuatorType.HUE_LAMP_DIMMER -> {
                deviceGroupRepository.setDeviceGroupPosition(
                    groupId,
                    position,
                    apiWrapper
                )
            }

            ActuatorType.SWITCH, ActuatorType.HUE_LAMP_SWITCH -> {
                // For example, a position of 0 sends OFF, and any positive value such as 50 sends
                // ON.
                val command = if (position > 0) Command.ON else Command.OFF
                deviceGroupRepository.sendDeviceGroupCommand(
                    groupId,
                    command,
                    apiWrapper
                )
            }

            ActuatorType.THERMOSTAT -> {
                // For thermostats the position value is sent as the target temperature.
                deviceGroupRepository.setDeviceGroupTargetTemperature(
                    groupId,
                    position,
                    apiWrapper
                )
            }

            else -> {
                // Any other actuator type throws IllegalArgumentException while the request is
                // being built.
                throw IllegalArgumentException("The ActuatorControlModel deviceType is unknown")
            }
        }
    }
}
