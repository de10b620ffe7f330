/*
 * Reads actuators from the V5 actuator API through a RetrofitApiWrapper, turns the responses into
 * domain Actuator objects and sends device commands back. The refresh methods write what they
 * fetch into the database and alarm tables, using DAOs from BaseActuatorRepository. The fetch
 * methods return mapped data and write nothing. Every command method builds its request inside a
 * lambda and sends it through doPerform, which passes it to the base performAction with
 * responseMap as the response converter and an instantRefresh flag.
 */
package de.zennetor.hpfoundation.modules.devices.actuators

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.AutoModeRequestV5
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.CommandRequestV5
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.CommandV5.AUTO_MODE_CFG
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.CommandV5.DEC_CMD
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.CommandV5.GOTO_POS_CMD
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.CommandV5.INC_CMD
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.CommandV5.POS_DOWN_CMD
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.CommandV5.POS_UP_CMD
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.CommandV5.SET_SLAT_POS_CMD
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.CommandV5.STOP_CMD
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.CommandV5.TARGET_TEMPERATURE_CFG
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.CommandV5.TURN_OFF_CMD
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.CommandV5.TURN_ON_CMD
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.PositionRequestV5
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.SetRgbColorRequestV5
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.SetTemperatureColorRequestV5
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api.TemperaturePositionRequestV5
import de.zennetor.hpfoundation.modules.devices.rgbNullIfEmpty
import de.zennetor.hpfoundation.modules.devices.sensors.SensorUtils
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.rgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.temperatureColor
import de.zennetor.hpfoundation.modules.network.CommandResponse
import de.zennetor.hpfoundation.modules.network.ResponseV5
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
 * Single injected repository for V5 hubs. The constructor takes its arguments in a different order
 * from BaseActuatorRepository's parameters, so they are reordered when passed up.
 */
@Singleton
class ActuatorRepositoryV5 @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    deviceSettingsRepository: DeviceSettingsRepository,
    dashboardRepository: DashboardRepository,
    homePilotDatabase: HomePilotDatabase,
) : BaseActuatorRepository(
    currentSetupRepository,
    homePilotDatabase,
    deviceSettingsRepository,
    dashboardRepository
) {
    /**
     * Fetches one actuator and stores it together with its alarm errors. Any failure ends in
     * handleMissingActuatorIfNeeded, including a network error, a non-OK response or a failing
     * database write.
     */
    override fun refreshActuator(actuatorId: Int, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        // doOnError sits before flatMap, so it logs only failures of the getActuator call itself
        // and not the non-OK Throwable thrown further down.
        return apiWrapper.get(ActuatorV5Api::class.java)
            .getActuator(actuatorId)
            .doOnSubscribe { logd("performing refreshActuator, actuatorId= $actuatorId, accountId= $accountId, homePilotUID= $homePilotUid") }
            .doOnError { loge("Error while performing getActuator(), actuatorId= $actuatorId, accountId= $accountId, homePilotUID= $homePilotUid", it) }
            .flatMap {
                // fromCallable defers the database writes until subscription and turns a thrown
                // exception into an error signal instead of a crash.
                Single.fromCallable {
                    if (it.isOK()) { //Single for side-effects.
                        // The code assumes an OK response carries an actuator. A null one throws a
                        // NullPointerException here, which then flows to onErrorResumeNext like
                        // any other error.
                        val actuator = it.actuator!!.toActuator()
                        // insertReplace overwrites any stored row for this actuator under the
                        // given account and HomePilot uid.
                        actuatorDao.insertReplace(ActuatorDao.ActuatorEntity(actuator, currentAccount = accountId, currentHomePilotUid = homePilotUid))
                        // Alarm modes are worked out from the freshly mapped actuator so that the
                        // stored alarm errors match the state just saved.
                        val updatedAlarmModes = AlarmModes.from(actuator)
                        alarmConfirmationDao.updateAlarms(actuator.id, updatedAlarmModes.errors, accountId, homePilotUid)
                        // Runs last, so it is reached only when both the actuator write and the
                        // alarm update have succeeded.
                        deviceGroupDao.forceTriggerChange()
                    } else {
                        // The response text is embedded in the message so the cause reaches
                        // handleMissingActuatorIfNeeded and the logs.
                        throw Throwable("Error while getting Actuator #${actuatorId}: ${it.response}")
                    }
                }
            }
            .onErrorResumeNext { e -> handleMissingActuatorIfNeeded(actuatorId, accountId, homePilotUid, e) }
    }

    /**
     * Fetches the actuator list and saves it into the DB.
     *
     * @return A stream that emits once the fetched actuators have been stored.
     */
    override fun refreshActuators(
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        // The Single from getActuators is turned into a Flowable to fit the overridden signature.
        // It emits Unit once after every write has finished.
        return apiWrapper.get(ActuatorV5Api::class.java)
            .getActuators()
            .toFlowable()
            .flatMap { it ->
                if (it.isOK()) {
                    // Wrapping the writes in fromCallable keeps them lazy and turns database
                    // exceptions into stream errors.
                    Flowable.fromCallable {
                        val actuators = it.actuators!!
                            .map { it.toActuator() }
                            .filter { !it.isPhilipsHueBridge() } // hue bridges are left out
                        // updateAllActuators hands back the actuator ids stored before the update.
                        // Cleanup needs those ids, so it must run after this call and not before.
                        val previousActuatorIds = actuatorDao.updateAllActuators(actuators, accountId, homePilotUid)
                        cleanupAfterDeletedActuators(previousActuatorIds, accountId, homePilotUid)

                        // An empty actuator list still runs the update and cleanup, but it makes
                        // no alarm updates.
                        for (actuator in actuators) {
                            val updatedAlarmModes = AlarmModes.from(actuator)
                            alarmConfirmationDao.updateAlarms(actuator.id, updatedAlarmModes.errors, accountId, homePilotUid)
                        }
                    }
                } else {
                    // A non-OK response becomes an error and nothing in the database is changed.
                    loge("Error while getting Actuator list")
                    Flowable.error<Unit>(Throwable("Error while getting Actuator list: ${it.response}"))
                }
            }
    }

    /**
     * Returns every actuator from the hub, Hue bridges included, without touching the database.
     */
    override fun fetchActuators(
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Single<List<Actuator>> {
        return apiWrapper.get(ActuatorV5Api::class.java)
            .getActuators()
            .flatMap {
                if(it.isOK()){
                    // The list is dereferenced eagerly here. A null list therefore throws inside
                    // flatMap, which emits it as an error.
                    logd("Get actuator list ${it.actuators!!.size}")
                    // The mapping is deferred to subscription of the inner Single.
                    Single.fromCallable {
                        it.actuators!!
                            .map { it.toActuator() }
                    }
                } else {
                    loge("Error while fetching Actuator list")
                    Single.error(Throwable("Error while getting Actuator list: ${it.response}"))
                }

            }
    }

    override fun switch(
        actuatorId: Int,
        isChecked: Boolean,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            // true sends TURN_ON_CMD and false sends TURN_OFF_CMD, both as plain command strings.
            val cmd = if (isChecked) TURN_ON_CMD else TURN_OFF_CMD
            it.sendCommand(actuatorId, CommandRequestV5(cmd.toString()))
        }
    }

    override fun setTargetTemperature(
        actuatorId: Int,
        targetTemperature: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            // The incoming value is converted by SensorUtils.temperatureFromPosition and then sent
            // as the position of a TARGET_TEMPERATURE_CFG request.
            val targetPosition = SensorUtils.temperatureFromPosition(targetTemperature)
            it.setTemperaturePosition(actuatorId, TemperaturePositionRequestV5(TARGET_TEMPERATURE_CFG.toString(), targetPosition))
        }
    }

    override fun setRgbColor(
        actuatorId: Int,
        targetRgbColor: RgbColor,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            // Only the raw value of the RgbColor goes into the request.
            it.setRgbColor(actuatorId, SetRgbColorRequestV5(targetRgbColor.value))
        }
    }

    override fun setTemperatureColor(
        actuatorId: Int,
        targetTemperatureColor: TemperatureColor,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            // Only the raw value of the TemperatureColor goes into the request.
            it.setTemperatureColor(
                actuatorId,
                SetTemperatureColorRequestV5(targetTemperatureColor.value)
            )
        }

    }

    override fun setMovePosition(
        actuatorId: Int,
        targetPosition: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            // GOTO_POS_CMD carries the absolute target position, unlike the up and down commands,
            // which carry none.
            it.setPosition(actuatorId, PositionRequestV5(GOTO_POS_CMD.toString(), targetPosition))
        }
    }

    override fun stopMovePosition(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            // STOP_CMD has no payload beyond the command name.
            it.sendCommand(actuatorId, CommandRequestV5(STOP_CMD.toString()))
        }
    }

    override fun startMovePositionUp(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            // Starts upward movement. The motion ends only when a stop or a new target is sent.
            it.sendCommand(actuatorId, CommandRequestV5(POS_UP_CMD.toString()))
        }
    }

    override fun startMovePositionDown(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            // Starts downward movement. The counterpart of POS_UP_CMD.
            it.sendCommand(actuatorId, CommandRequestV5(POS_DOWN_CMD.toString()))
        }
    }

    override fun setSlatPosition(
        actuatorId: Int,
        targetPosition: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<CommandResponse> {
        // No instantRefresh is passed here, so doPerform's default of true always applies to slat
        // positioning.
        return doPerform(actuatorId, apiWrapper) {
            // Same PositionRequestV5 shape as setMovePosition, but with SET_SLAT_POS_CMD, so the
            // position is read as a slat angle.
            it.setPosition(
                actuatorId,
                PositionRequestV5(SET_SLAT_POS_CMD.toString(), targetPosition)
            )
        }
    }

    override fun incrementSlatPosition(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper) {
            // Steps the slat position up using INC_CMD with no value.
            it.sendCommand(actuatorId, CommandRequestV5(INC_CMD.toString()))

        }
    }

    override fun decrementSlatPosition(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper) {
            // Steps the slat position down using DEC_CMD with no value.
            it.sendCommand(actuatorId, CommandRequestV5(DEC_CMD.toString()))
        }
    }

    override fun setAutoMode(actuatorId: Int, isAutoModeSet: Boolean, apiWrapper: RetrofitApiWrapper): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper) {
            // The boolean goes as the value of AUTO_MODE_CFG, and instantRefresh defaults to true.
            it.setAutoMode(actuatorId, AutoModeRequestV5(AUTO_MODE_CFG.toString(), isAutoModeSet))
        }
    }

    override fun fetchActuatorSceneConfig(actuatorId: Int, apiWrapper: RetrofitApiWrapper): Single<ActuatorSceneConfig> {
        // Reads the live actuator for scene editing and caches nothing locally.
        return apiWrapper.get(ActuatorV5Api::class.java)
            .getActuator(actuatorId)
            .map { response ->
                val actuator = response.actuator ?: throw IllegalArgumentException("Error getting actuator #${actuatorId} ($response)")
                // Null capabilities become an empty list. The colour fields are converted only
                // when present, so an absent colour stays null.
                ActuatorSceneConfig(
                    actuator.deviceType,
                    actuator.sceneConfigTargetCapabilities.orEmpty(),
                    actuator.posMin,
                    actuator.posMax,
                    actuator.statusesMap.Position,
                    actuator.statusesMap.slatposition,
                    actuator.statusesMap.colortemperature?.temperatureColor(),
                    actuator.statusesMap.rgbNullIfEmpty?.rgbColor(),
                    actuator.thresholdList,
                )
            }
            .doOnError { loge("Error obtaining actuator #${actuatorId}", it) }
    }

    /**
     * instantRefresh defaults to true. The slat and auto-mode methods rely on that default, while
     * the other commands pass their caller's choice through.
     */
    private fun doPerform(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean = true,
        action: (ActuatorV5Api) -> Single<ResponseV5>,
    ): Single<CommandResponse> {
        // The V5 API class and responseMap are fixed here, so each command lambda only has to
        // build and send its request.
        return performAction(actuatorId, apiWrapper, ActuatorV5Api::class.java, ::responseMap, instantRefresh, action)
    }

    @Suppress("MySimplifyCondition")
    internal fun responseMap(response: Any?): Single<CommandResponse> {
        return Single.just((response as ResponseV5).toCommandResponse())
    }

}
