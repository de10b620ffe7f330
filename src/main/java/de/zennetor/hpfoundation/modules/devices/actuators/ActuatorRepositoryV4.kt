/*
 * Implements actuator operations for the V4 HomePilot API by turning calls into requests on
 * ActuatorV4Api obtained from the passed RetrofitApiWrapper. Refresh methods check the response
 * status, convert each payload with toActuator, then write actuators and their alarm errors
 * through DAOs scoped by account and HomePilot UID. Fetching returns the converted list without
 * touching the database. Every command method routes through doPerform, which hands the API class,
 * the request lambda and responseMap to the base class's performAction. RGB colour, temperature
 * colour and scene-config requests throw UnsupportedOperationException as soon as they are called.
 */
package de.zennetor.hpfoundation.modules.devices.actuators

import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.network.CommandResponse
import de.zennetor.hpfoundation.modules.network.ResponseV4
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.devices.actuators.ActuatorDao
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is injected; the constructor only forwards its dependencies to
 * BaseActuatorRepository, whose parameter order differs from this one (database second).
 */
@Singleton
class ActuatorRepositoryV4 @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    deviceSettingsRepository: DeviceSettingsRepository,
    dashboardRepository: DashboardRepository,
    homePilotDatabase: HomePilotDatabase
) : BaseActuatorRepository(
    currentSetupRepository,
    homePilotDatabase,
    deviceSettingsRepository,
    dashboardRepository
) {
    /**
     * Refreshes one actuator and stores it locally, completing with Unit once the writes are done.
     */
    override fun refreshActuator(
        actuatorId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        return apiWrapper.get(ActuatorV4Api::class.java)
            .getActuator(actuatorId)
            .doOnSubscribe {
                // Runs once per subscription, before the request is sent.
                logd(
                    "performing refreshActuator, actuatorId= $actuatorId, accountId= $accountId, homePilotUID= $homePilotUid"
                )
            }
            .doOnError {
                // Placed before flatMap, so it logs only failures of the request itself, not the
                // status or database errors raised inside the callable.
                loge(
                    "Error while performing getActuator(), actuatorId= $actuatorId, accountId= $accountId, homePilotUID= $homePilotUid"
                )
            }
            .flatMap { actuatorResponse ->
                Single.fromCallable {
                    // A non-OK status skips every database write and fails the Single instead.
                    if (actuatorResponse.status.isOK()) {
                        val actuator = actuatorResponse.actuator.toActuator()
                        // Wraps a single entity in an array so it can be passed to the vararg
                        // insertReplace.
                        actuatorDao.insertReplace(*arrayOf(ActuatorDao.ActuatorEntity(actuator, accountId, homePilotUid)))
                        val alarmModes = AlarmModes.from(actuator)
                        // Alarm errors are derived from the freshly converted actuator, so they
                        // match the row just written.
                        alarmConfirmationDao.updateAlarms(actuator.id, alarmModes.errors, accountId, homePilotUid)
                        // Called last, after both the actuator and alarm writes.
                        deviceGroupDao.forceTriggerChange()
                    } else {
                        // This error, like request and database errors, is passed to
                        // handleMissingActuatorIfNeeded below, whose Single replaces the failed
                        // one.
                        throw Throwable("Error while getting Actuator #${actuatorResponse.actuator.id}: ${actuatorResponse.response}")
                    }
                }
            }
            .onErrorResumeNext { throwable ->
                handleMissingActuatorIfNeeded(
                    actuatorId,
                    accountId,
                    homePilotUid,
                    throwable
                )
            }
    }

    /**
     * Replaces the stored actuator list for the account and HomePilot in one pass; unlike
     * refreshActuator, errors are not intercepted here and reach the subscriber.
     */
    override fun refreshActuators(
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> = apiWrapper.get(ActuatorV4Api::class.java)
        .getActuators()
        .toFlowable()
        .flatMap { response ->
            if (response.status.isOK()) {
                // Logs the whole response, including the actuator list.
                logd("Get actuator list $response")
                // The database work runs only when the Flowable is subscribed, not while flatMap
                // builds it.
                Flowable.fromCallable {
                    val actuators = response.actuators.map { it.toActuator() }
                    // The value returned by updateAllActuators is handed straight to
                    // cleanupAfterDeletedActuators, so cleanup happens before any alarm update; an
                    // empty list still goes through both calls.
                    cleanupAfterDeletedActuators(
                        actuatorDao.updateAllActuators(actuators, accountId, homePilotUid), accountId, homePilotUid
                    )

                    // Each actuator's alarm errors are updated one by one after the list write.
                    actuators.forEach {
                        val alarmModes = AlarmModes.from(it)
                        alarmConfirmationDao.updateAlarms(it.id, alarmModes.errors, accountId, homePilotUid)
                    }
                }
            } else {
                // Logs without the response text; the text goes into the error instead.
                loge("Error while getting Actuator list")
                Flowable.error(Throwable("Error while getting Actuator list: ${response.response}"))
            }
        }

    /**
     * Returns the converted actuators without writing anything to the database.
     */
    override fun fetchActuators(
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Single<List<Actuator>> = apiWrapper.get(ActuatorV4Api::class.java)
        .getActuators()
        .flatMap { response ->
            if (response.status.isOK()) {
                // Conversion is deferred until subscription.
                Single.fromCallable {
                    response.actuators
                        .map { it.toActuator() }
                }
            } else {
                // A non-OK status becomes an error Single, so callers never get a partial list.
                loge("Error while fetching Actuator list")
                Single.error(Throwable("Error while getting Actuator list: ${response.response}"))
            }
        }

    /**
     * Sends a switch command: isChecked true sends ON, false sends OFF.
     */
    override fun switch(
        actuatorId: Int,
        isChecked: Boolean,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> = doPerform(actuatorId, apiWrapper, instantRefresh) {
        // useTc marks the request as a command rather than a device config value.
        it.switchActuator(
            deviceId = actuatorId,
            useTc = ActuatorV4Api.IS_COMMAND,
            command = (if (isChecked) ActuatorV4Api.CommandV4.ON else ActuatorV4Api.CommandV4.OFF).value
        )
    }

    // The target temperature is sent the same way as a move position
    override fun setTargetTemperature(
        actuatorId: Int,
        targetTemperature: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ) = setMovePosition(actuatorId, targetTemperature, apiWrapper, instantRefresh)

    /**
     * Sends an absolute target position together with GO_TO_POSITION; setTargetTemperature also
     * ends up here.
     */
    override fun setMovePosition(
        actuatorId: Int,
        targetPosition: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> = doPerform(actuatorId, apiWrapper, instantRefresh) {
        // Unlike the stop and up/down commands, this call also passes a value.
        it.setPosition(
            deviceId = actuatorId,
            useTc = ActuatorV4Api.IS_COMMAND,
            command = ActuatorV4Api.CommandV4.GO_TO_POSITION.value,
            value = targetPosition
        )
    }

    /**
     * Stops a running movement via setPosition with no value.
     */
    override fun stopMovePosition(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> = doPerform(actuatorId, apiWrapper, instantRefresh) {
        it.setPosition(
            deviceId = actuatorId,
            useTc = ActuatorV4Api.IS_COMMAND,
            command = ActuatorV4Api.CommandV4.STOP.value
        )
    }

    /**
     * Starts moving up; it keeps going until another command such as stop arrives.
     */
    override fun startMovePositionUp(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> = doPerform(actuatorId, apiWrapper, instantRefresh) {
        it.setPosition(
            deviceId = actuatorId,
            useTc = ActuatorV4Api.IS_COMMAND,
            command = ActuatorV4Api.CommandV4.UP.value
        )
    }

    /**
     * Starts moving down, the counterpart of startMovePositionUp.
     */
    override fun startMovePositionDown(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> = doPerform(actuatorId, apiWrapper, instantRefresh) {
        it.setPosition(
            deviceId = actuatorId,
            useTc = ActuatorV4Api.IS_COMMAND,
            command = ActuatorV4Api.CommandV4.DOWN.value
        )
    }

    /**
     * No instantRefresh parameter, so doPerform's default of true applies.
     */
    override fun setAutoMode(
        actuatorId: Int,
        isAutoModeSet: Boolean,
        apiWrapper: RetrofitApiWrapper
    ): Single<CommandResponse> = doPerform(actuatorId, apiWrapper) {
        // The config is the manual-mode flag, so the value is inverted: auto mode on sends 0 and
        // off sends 1.
        it.enableManualMode(
            deviceId = actuatorId,
            configId = ActuatorV4Api.ConfigId.MANUAL_MODE,
            useTc = ActuatorV4Api.IS_DEVICE_CONFIG_VALUE,
            type = "switch_io",
            mode = if (isAutoModeSet) 0 else 1
        )
    }

    /**
     * Throws on the call itself rather than returning an error Single.
     */
    override fun setRgbColor(
        actuatorId: Int,
        targetRgbColor: RgbColor,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> {
        throw UnsupportedOperationException("Not supported by HPv4")
    }

    /**
     * Throws on the call itself, as setRgbColor does.
     */
    override fun setTemperatureColor(
        actuatorId: Int,
        targetTemperatureColor: TemperatureColor,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> {
        throw UnsupportedOperationException("Not supported by HPv4")
    }

    /**
     * Writes the slat position as a device config value of type "range", not as a command.
     */
    override fun setSlatPosition(
        actuatorId: Int,
        targetPosition: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<CommandResponse> = doPerform(actuatorId, apiWrapper) {
        it.changeSlatPosition(
            deviceId = actuatorId,
            configId = ActuatorV4Api.ConfigId.SLAT_POSITION,
            useTc = ActuatorV4Api.IS_DEVICE_CONFIG_VALUE,
            type = "range",
            value = targetPosition
        )
    }

    /**
     * Sends INCREMENT under the cmd parameter; the step size is not set here.
     */
    override fun incrementSlatPosition(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<CommandResponse> = doPerform(actuatorId, apiWrapper) {
        it.incrementPosition(
            deviceId = actuatorId,
            useTc = ActuatorV4Api.IS_COMMAND,
            cmd = ActuatorV4Api.CommandV4.INCREMENT.value
        )
    }

    /**
     * Sends DECREMENT under the cmd parameter, mirroring incrementSlatPosition.
     */
    override fun decrementSlatPosition(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<CommandResponse> = doPerform(actuatorId, apiWrapper) {
        it.decrementPosition(
            deviceId = actuatorId,
            useTc = ActuatorV4Api.IS_COMMAND,
            cmd = ActuatorV4Api.CommandV4.DECREMENT.value
        )
    }

    /**
     * Shared path for all commands: instantRefresh defaults to true, and the lambda receives the
     * ActuatorV4Api instance created for ActuatorV4Api::class.java.
     */
    private fun doPerform(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean = true,
        action: (ActuatorV4Api) -> Single<ResponseV4>
    ): Single<CommandResponse> = performAction(
        actuatorId,
        apiWrapper,
        ActuatorV4Api::class.java,
        ::responseMap,
        instantRefresh,
        action
    )

    // Maps a V4 command response to the common command response
    private fun responseMap(response: Any?): Single<CommandResponse> =
        Single.just((response as ResponseV4).toCommandResponse())

    /**
     * Throws at call time, so callers must not request scene configs from a V4 HomePilot.
     */
    override fun fetchActuatorSceneConfig(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<ActuatorSceneConfig> {
        throw UnsupportedOperationException("Not supported by HPv4")
    }
}
