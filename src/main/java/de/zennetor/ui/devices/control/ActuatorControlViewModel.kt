/*
 * Provides one screen model for every actuator kind: it remembers the selected actuator id,
 * exposes the actuator and its settings as LiveData that follow that id, and turns UI commands
 * into repository calls. Control commands, colour changes and the automation toggle go through
 * doPostRequest, whose lambda receives an api wrapper and builds the Single or request for the
 * repository. setActuatorInfo must run first, because settings writes and deletes read the stored
 * id with a non-null assertion. Colour calls remember the last colour sent, so
 * persistLastUsedColor can later save it as a favourite. An alarm-confirmation subscription is
 * replaced for each new id and disposed when the model is cleared.
 */
package de.zennetor.ui.devices.control

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.ui.controlview.ActuatorControlModel
import de.telreren.core.ui.controlview.ActuatorType
import de.telreren.core.ui.controlview.BlindsControlModel
import de.telreren.core.ui.hue.FavouriteRgbColorVM
import de.telreren.core.ui.hue.FavouriteTemperatureColorVM
import de.telreren.core.ui.hue.favourite.FavouriteColorsView
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.alarms.AlarmModeRepository
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.network.CommandResponse
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettings
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

/**
 * This ViewModel is used for all types of actuators.
 */
class ActuatorControlViewModel @Inject constructor(hpFoundation: HpFoundation) :
    BaseControlViewModel(hpFoundation) {

    /**
     * Direction and slat commands that setActuatorValue routes to the private helpers at the end
     * of the class.
     */
    enum class Command {
        UP,
        DOWN,
        STOP,
        POSITION,
        SLAT_UP,
        SLAT_DOWN,
        SLAT_POSITION
    }

    /**
     * Has a custom getter, so each access asks the repositories factory again rather than caching
     * the result.
     */
    private val alarmModeRepository: AlarmModeRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AlarmModeRepository>(AlarmModeRepository::class)

    private val actuatorRepository: ActuatorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)

    private val addRgbFavouriteColorUseCase
        get() = hpFoundation.hueApiModule.addRgbFavouriteColorUseCase

    private val addTemperatureFavouriteColorUseCase
        get() = hpFoundation.hueApiModule.addTemperatureFavouriteColorUseCase

    /**
     * Sets lastUsedColor when the request is subscribed and puts back the previous value if it
     * errors, so only a colour the device accepted can later be saved as a favourite.
     */
    fun setRgbColor(deviceId: Int, rgbColor: RgbColor) {
        doPostRequest { apiWrapper ->
            // restored if the request fails
            val lastColor = lastUsedColor
            actuatorRepository
                .setRgbColor(deviceId, rgbColor, apiWrapper)
                .doOnSubscribe { lastUsedColor = FavouriteRgbColorVM(rgbColor) }
                .doOnError { lastUsedColor = lastColor }
        }
    }

    fun setTemperatureColor(deviceId: Int, temperatureColor: TemperatureColor) {
        doPostRequest { apiWrapper ->
            // restored if the request fails
            val lastColor = lastUsedColor
            actuatorRepository
                .setTemperatureColor(deviceId, temperatureColor, apiWrapper)
                .doOnSubscribe { lastUsedColor = FavouriteTemperatureColorVM(temperatureColor) }
                .doOnError { lastUsedColor = lastColor }
        }
    }

    /**
     * Holds either an RGB or a temperature colour VM; it is null until a colour is sent and again
     * after a successful persist.
     */
    private var lastUsedColor: FavouriteColorsView.FavouriteColorVM<*>? = null

    /**
     * Does nothing when no colour is pending; the value is cleared only on success, so after a
     * failure a later call tries again with the same colour.
     */
    fun persistLastUsedColor() {
        val colorVM = lastUsedColor ?: return
        val completable = when (val colorData = colorVM.colorData) {
            is RgbColor -> addRgbFavouriteColorUseCase.execute(colorData)
            is TemperatureColor -> addTemperatureFavouriteColorUseCase.execute(colorData)
            else -> Completable.error(IllegalArgumentException("Unsupported colorData= $colorData"))
        }
        completable.ioMain().subscribe({
            lastUsedColor = null
        }, {
            loge(
                this@ActuatorControlViewModel,
                "Failed to persist favourite color= ${colorVM.colorData}",
                it
            )
        })
    }

    /**
     * Resolved once on first use, unlike the getter-backed repositories above.
     */
    private val deviceSettingsRepository: DeviceSettingsRepository by lazy {
        hpFoundation.deviceSettingsRepository
    }

    private val currentSetupRepository: CurrentSetupRepository by lazy {
        hpFoundation.currentSetupRepository
    }

    /**
     * Starts out already disposed, so the first dispose() in subscribeForPendingAlarmConfirmations
     * does nothing.
     */
    private var pendingAlarmModesDisposable: Disposable = Disposables.disposed()
    private val actuatorIdLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * switchMap drops the previous actuator source whenever a new id is set, so observers only see
     * the current actuator.
     */
    private val actuatorLiveData: LiveData<Actuator> =
        actuatorIdLiveData.switchMap { deviceId ->
            actuatorRepository.getActuator(deviceId)
        }

    val actuatorItemLiveData: LiveData<DeviceItem?> =
        actuatorLiveData.map { it?.toDeviceItem() }

    /**
     * Reads the account and HomePilot ids from the current setup, and ignoreElement drops the
     * refresh result so callers only see completion or error.
     */
    fun refreshActuator(deviceId: Int): Completable =
        apiGenerator.performSingle { api ->
            actuatorRepository.refreshActuator(
                actuatorId = deviceId,
                accountId = currentSetupRepository.currentSetupInfo.accountId,
                homePilotUid = currentSetupRepository.currentSetupInfo.homePilotUid,
                apiWrapper = api
            )
        }.ignoreElement()

    /**
     * Follows the selected id through switchMap, while actuatorType stays fixed for the returned
     * LiveData; the cast only widens the element type to nullable.
     */
    fun getActuatorSettingsLiveData(actuatorType: Int): LiveData<DeviceSettings?> =
        actuatorIdLiveData.switchMap { deviceId ->
            deviceSettingsRepository.getDeviceSettings(deviceId, actuatorType) as LiveData<DeviceSettings?>
        }

    fun getActuatorSettingsMaybe(deviceId: Int, deviceType: Int) =
        deviceSettingsRepository.getDeviceSettingsMaybe(
            deviceId,
            deviceType
        )

    fun getActuatorPendingAlarmConfirmations(deviceId: Int) =
        alarmModeRepository.getPendingAlarmConfirmationsSingle(deviceId)

    /**
     * Runs the write inside fromAction, so it happens only on subscribe; the stored id must
     * already be set or the !! throws there and is logged as a failure.
     */
    fun setActuatorSettings(actuatorSettings: DeviceSettings) {
        lifetimeDisposables += Completable.fromAction {
            deviceSettingsRepository.setDeviceSettings(
                actuatorIdLiveData.value!!,
                actuatorSettings
            )
        }
            .ioMain()
            .subscribe({
            }, {
                loge(
                    this,
                    "Error while persisting actuator settings via setActuatorSettings()!, message=${it.message}"
                )
            })
    }

    fun deleteActuatorSettings(deviceType: Int) {

        // The setup info is read on the calling thread now, but the actuator id is read later
        // inside the action.
        val currentSetupInfo = currentSetupRepository.currentSetupInfo

        lifetimeDisposables += Completable.fromAction {
            deviceSettingsRepository.deleteDeviceSettings(
                actuatorIdLiveData.value!!,
                deviceType,
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid
            )
        }
            .ioMain()
            .subscribe({
            }, {
                loge(
                    this,
                    "Error while deleting actuator settings via deleteActuatorSettings()!, message=${it.message}"
                )
            })
    }

    /**
     * Publishing the id first updates every switchMap-derived LiveData, then the alarm
     * subscription is moved to the same actuator.
     */
    fun setActuatorInfo(actuatorId: Int) {
        actuatorIdLiveData.value = actuatorId
        subscribeForPendingAlarmConfirmations(actuatorId)
    }

    fun setActuatorValue(directControlModel: ActuatorControlModel, command: Command) {

        // Only the first id is used; an empty deviceIds list makes first() throw at call time,
        // before any request is built.
        val actuatorId = directControlModel.deviceIds.first()

        doPostRequest { apiWrapper ->
            when (command) {
                Command.UP -> startMovePositionUp(actuatorId, directControlModel, apiWrapper)
                Command.DOWN -> startMovePositionDown(actuatorId, directControlModel, apiWrapper)
                Command.STOP -> stopMovePosition(actuatorId, directControlModel, apiWrapper)
                Command.POSITION -> setDevicePosition(actuatorId, directControlModel, apiWrapper)
                Command.SLAT_UP -> incrementSlatPosition(actuatorId, directControlModel, apiWrapper)
                // Each branch returns the Single from a helper below; a model type that does not
                // support the command makes the helper throw IllegalArgumentException inside the
                // lambda.
                Command.SLAT_DOWN -> decrementSlatPosition(
                    actuatorId,
                    directControlModel,
                    apiWrapper
                )
                Command.SLAT_POSITION -> setSlatPosition(actuatorId, directControlModel, apiWrapper)
            }
        }
    }

    fun setAutomationActive(actuatorId: Int, isEnabled: Boolean) {
        doPostRequest { apiWrapper ->
            actuatorRepository.setAutoMode(
                actuatorId = actuatorId,
                isAutoModeSet = isEnabled,
                apiWrapper = apiWrapper
            )
        }
    }

    /**
     * Disposing before resubscribing keeps at most one active subscription, for the latest
     * actuator id.
     */
    private fun subscribeForPendingAlarmConfirmations(actuatorId: Int) {
        pendingAlarmModesDisposable.dispose()

        pendingAlarmModesDisposable =
            alarmModeRepository.getPendingAlarmConfirmations(actuatorId).ioMain()
                .subscribe({
                    // Only the first element of each emission is shown as CONFIRM_ALARM; an empty
                    // emission leaves controlUpdateState unchanged.
                    it.firstOrNull()?.let { pendingAlarmList ->
                        controlUpdateState.value =
                            ControlUpdateState.CONFIRM_ALARM(pendingAlarmList)
                    }
                }, {
                    loge(
                        this@ActuatorControlViewModel,
                        "Error while observing pending alarm confirmations for actuatorId= $actuatorId",
                        it
                    )
                })
    }

    /**
     * This subscription is kept outside lifetimeDisposables, so it is disposed here explicitly.
     */
    override fun onCleared() {
        super.onCleared()
        pendingAlarmModesDisposable.dispose()
    }

    /**
     * Uses commonPosition, which must be non-null, in a way that depends on the type: movable
     * types and the Hue dimmer send it as a position, switches send on or off, and the thermostat
     * sends it as the target temperature.
     */
    private fun setDevicePosition(
        actuatorId: Int,
        directControlModel: ActuatorControlModel,
        it: RetrofitApiWrapper
    ): Single<CommandResponse> {
        val position = directControlModel.commonPosition!!
        return when (directControlModel.actuatorType) {
            ActuatorType.BLIND -> actuatorRepository.setMovePosition(actuatorId, position, it)
            ActuatorType.DIMMER -> actuatorRepository.setMovePosition(actuatorId, position, it)
            ActuatorType.DOOR -> actuatorRepository.setMovePosition(actuatorId, position, it)
            // Position is reduced to on or off: 0 switches off, while 37 or 100 switch on.
            ActuatorType.SWITCH -> actuatorRepository.switch(
                actuatorId,
                position > 0,
                it
            )
            ActuatorType.HUE_LAMP_SWITCH -> actuatorRepository.switch(
                actuatorId,
                position > 0,
                it
            )
            ActuatorType.HUE_LAMP_DIMMER -> actuatorRepository.setMovePosition(
                actuatorId,
                position,
                it
            )
            ActuatorType.THERMOSTAT -> actuatorRepository.setTargetTemperature(
                actuatorId,
                position,
                it
            )
            else -> throw IllegalArgumentException("The ActuatorControlModel deviceType is unknown")
        }
    }

    /**
     * Stopping is only mapped for blinds, dimmers and doors; any other type throws instead of
     * returning a Single.
     */
    private fun stopMovePosition(
        actuatorId: Int,
        directControlModel: ActuatorControlModel,
        it: RetrofitApiWrapper
    ): Single<CommandResponse> {
        return when (directControlModel.actuatorType) {
            ActuatorType.BLIND -> actuatorRepository.stopMovePosition(actuatorId, it)
            ActuatorType.DIMMER -> actuatorRepository.stopMovePosition(actuatorId, it)
            ActuatorType.DOOR -> actuatorRepository.stopMovePosition(actuatorId, it)
            else -> throw IllegalArgumentException("The ActuatorControlModel deviceType is not supported for this command")
        }
    }

    /**
     * Same type check as stopMovePosition, so only blinds, dimmers and doors can start moving up.
     */
    private fun startMovePositionUp(
        actuatorId: Int,
        directControlModel: ActuatorControlModel,
        it: RetrofitApiWrapper
    ): Single<CommandResponse> {
        return when (directControlModel.actuatorType) {
            ActuatorType.BLIND -> actuatorRepository.startMovePositionUp(actuatorId, it)
            ActuatorType.DIMMER -> actuatorRepository.startMovePositionUp(actuatorId, it)
            ActuatorType.DOOR -> actuatorRepository.startMovePositionUp(actuatorId, it)
            else -> throw IllegalArgumentException("The ActuatorControlModel deviceType is not supported for this command")
        }
    }

    /**
     * Mirrors startMovePositionUp for the downward direction, with the same supported types.
     */
    private fun startMovePositionDown(
        actuatorId: Int,
        directControlModel: ActuatorControlModel,
        it: RetrofitApiWrapper
    ): Single<CommandResponse> {
        return when (directControlModel.actuatorType) {
            ActuatorType.BLIND -> actuatorRepository.startMovePositionDown(actuatorId, it)
            ActuatorType.DIMMER -> actuatorRepository.startMovePositionDown(actuatorId, it)
            ActuatorType.DOOR -> actuatorRepository.startMovePositionDown(actuatorId, it)
            else -> throw IllegalArgumentException("The ActuatorControlModel deviceType is not supported for this command")
        }
    }

    /**
     * Slat commands depend on the model's class, not on actuatorType; a BlindsControlModel must
     * also carry a non-null slatPosition.
     */
    private fun setSlatPosition(
        actuatorId: Int,
        directControlModel: ActuatorControlModel,
        it: RetrofitApiWrapper
    ): Single<CommandResponse> {
        return if (directControlModel is BlindsControlModel) {
            actuatorRepository.setSlatPosition(actuatorId, directControlModel.slatPosition!!, it)
        } else {
            throw IllegalArgumentException("The ActuatorControlModel deviceType is not supported for this command")
        }
    }

    /**
     * Needs no value from the model; the type check alone decides whether the step command is
     * sent.
     */
    private fun incrementSlatPosition(
        actuatorId: Int,
        directControlModel: ActuatorControlModel,
        it: RetrofitApiWrapper
    ): Single<CommandResponse> {
        return if (directControlModel is BlindsControlModel) {
            actuatorRepository.incrementSlatPosition(actuatorId, it)
        } else {
            throw IllegalArgumentException("The ActuatorControlModel deviceType is not supported for this command")
        }
    }

    /**
     * Counterpart of incrementSlatPosition with the same BlindsControlModel requirement.
     */
    private fun decrementSlatPosition(
        actuatorId: Int,
        directControlModel: ActuatorControlModel,
        it: RetrofitApiWrapper
    ): Single<CommandResponse> {
        return if (directControlModel is BlindsControlModel) {
            actuatorRepository.decrementSlatPosition(actuatorId, it)
        } else {
            throw IllegalArgumentException("The ActuatorControlModel deviceType is not supported for this command")
        }
    }
}
