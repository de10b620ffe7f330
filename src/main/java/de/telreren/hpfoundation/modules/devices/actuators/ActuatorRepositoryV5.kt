/*
 * Reads actuators from the V5 device API and sends commands to them, with every result wrapped in
 * an RxJava Single or Flowable that does nothing until subscribed. The refresh methods convert
 * each V5 response with toActuator(), then write it through the DAOs inherited from
 * BaseActuatorRepository: actuatorDao for the rows and alarmConfirmationDao for alarm errors. The
 * fetch methods convert the response but store nothing. Every command method builds a V5 request
 * inside a lambda and passes it to doPerform, which hands it to the inherited performAction with
 * responseMap as the converter.
 */
package de.telreren.hpfoundation.modules.devices.actuators

import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.domain.rgbNullIfEmpty
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.model.sensors.SensorUtils
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.network.CommandResponse
import de.telreren.hpfoundation.modules.network.ResponseV5
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.devices.actuators.ActuatorDao
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every injector shares one instance and the DAOs it inherits.
 */
@Singleton
class ActuatorRepositoryV5
/**
 * Only the DAO provider is taken from appFoundation; the other three dependencies go straight to
 * the base class.
 */
@Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    deviceSettingsRepository: DeviceSettingsRepository,
    dashboardRepository: DashboardRepository,
    appFoundation: AppFoundation
) : BaseActuatorRepository(
    currentSetupRepository,
    appFoundation.databaseDaoProvider,
    deviceSettingsRepository,
    dashboardRepository
) {


    // Refreshes one actuator and stores it. Any failure, including a non-OK response or a database
    // error, goes to handleMissingActuatorIfNeeded instead of reaching the subscriber directly.
    override fun refreshActuator(
        actuatorId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        // doOnError sits before flatMap, so it logs only failures of the network call, not errors
        // thrown while storing.
        return apiWrapper.get(ActuatorV5Api::class.java).getActuator(actuatorId)
            .doOnSubscribe { logd("performing refreshActuator, actuatorId= $actuatorId, accountId= $accountId, homePilotUID= $homePilotUid") }
            .doOnError { e -> loge("Error while performing getActuator(), actuatorId= $actuatorId, accountId= $accountId, homePilotUID= $homePilotUid", e) }
            .flatMap {
                // fromCallable runs the database writes only on subscription, and it turns
                // anything thrown here into onError so that the trailing onErrorResumeNext
                // receives it.
                Single.fromCallable {
                    // A reply that arrives but is not OK becomes an error, so it takes the same
                    // recovery path as a network failure.
                    if (it.isOK().not()) {
                        throw Throwable("Error while getting Actuator #$actuatorId: ${it.response}")
                    }

                    // An OK reply is expected to carry the actuator; if it does not, the
                    // NullPointerException follows the error path above.
                    val actuator = it.actuator!!.toActuator()

                    // The single entity is spread into the vararg insertReplace, which replaces
                    // any stored row for the same actuator.
                    actuatorDao.insertReplace(
                        *arrayOf(ActuatorDao.ActuatorEntity(actuator, accountId, homePilotUid))
                    )

                    // Alarm errors come from the freshly converted actuator and are stored under
                    // the same account and HomePilot keys as its row.
                    val alarmModes = AlarmModes.from(actuator)
                    alarmConfirmationDao
                        .updateAlarms(actuator.id, alarmModes.errors, accountId, homePilotUid)

                    // Runs after both writes, so whatever it triggers sees the updated actuator.
                    deviceGroupDao.forceTriggerChange()

                }
            }.onErrorResumeNext { handleMissingActuatorIfNeeded(actuatorId, accountId, homePilotUid, it) }
    }

    // Replaces the stored list for this account and HomePilot. Unlike refreshActuator, it has no
    // recovery step, so every error reaches the subscriber. On success it emits one Unit.
    override fun refreshActuators(
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        return apiWrapper.get(ActuatorV5Api::class.java).getActuators().toFlowable().flatMap {
            if (it.isOK()) {
                Flowable.fromCallable {
                    // Philips Hue bridges are dropped before storing, so they get neither a row
                    // nor alarm entries from this refresh.
                    val actuators: List<Actuator> = it.actuators!!.map { it.toActuator() }.filter { actuator -> !actuator.isPhilipsHueBridge() }
                    // Whatever updateAllActuators returns is handed to
                    // cleanupAfterDeletedActuators before the alarms are updated.
                    cleanupAfterDeletedActuators(actuatorDao.updateAllActuators(actuators, accountId, homePilotUid),
                            accountId, homePilotUid)
                    actuators.forEach {
                        val alarmModes = AlarmModes.from(it)
                        alarmConfirmationDao.updateAlarms(it.id, alarmModes.errors, accountId, homePilotUid)
                    }
                }
            } else {
                // A non-OK reply is logged and turned into an error that carries the server's
                // response text.
                loge("Error while getting Actuator list")
                Flowable.error(Throwable("Error while getting Actuator list: ${it.response}"))
            }
        }
    }


    // Returns the converted list without writing to the database and without the Hue bridge filter
    // used in refreshActuators.
    override fun fetchActuators(
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Single<List<Actuator>> {
        return apiWrapper.get(ActuatorV5Api::class.java).getActuators().flatMap {
            if (it.isOK()) {
                // The list is read here, outside the callable. A null list makes the flatMap
                // mapper throw, and RxJava turns that into onError.
                logd("Get actuator list ${it.actuators!!.size}")
                Single.fromCallable {
                    it.actuators!!.map { actuatorV5 -> actuatorV5.toActuator() }
                }
            } else {
                loge("Error while fetching Actuator list")
                Single.error(Throwable("Error while getting Actuator list: ${it.response}"))
            }
        }
    }

    // The on/off flag picks TURN_ON_CMD or TURN_OFF_CMD, and the request carries its string form.
    override fun switch(actuatorId: Int, isChecked: Boolean, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            it.sendCommand(actuatorId, ActuatorV5Api.CommandRequestV5(
                    (if (isChecked) {
                        ActuatorV5Api.CommandV5.TURN_ON_CMD
                    } else {
                        ActuatorV5Api.CommandV5.TURN_OFF_CMD
                    }).toString()))
        }
    }

    // targetTemperature is a position, not a temperature. SensorUtils.temperatureFromPosition
    // converts it before it is sent with TARGET_TEMPERATURE_CFG.
    override fun setTargetTemperature(
        actuatorId: Int,
        targetTemperature: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            it.setTemperaturePosition(actuatorId, ActuatorV5Api.TemperaturePositionRequestV5(
                    ActuatorV5Api.CommandV5.TARGET_TEMPERATURE_CFG.toString(),
                    SensorUtils.temperatureFromPosition(targetTemperature)
            ))
        }
    }

    // Sends the raw value of the colour object. The request has no command name.
    override fun setRgbColor(
        actuatorId: Int,
        targetRgbColor: RgbColor,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> = doPerform(actuatorId, apiWrapper, instantRefresh) {
        it.setRgbColor(actuatorId, ActuatorV5Api.SetRgbColorRequestV5(targetRgbColor.value))
    }

    // Sends the colour temperature's raw value, in the same way as setRgbColor.
    override fun setTemperatureColor(
        actuatorId: Int,
        targetTemperatureColor: TemperatureColor,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> = doPerform(actuatorId, apiWrapper, instantRefresh) {
        it.setTemperatureColor(actuatorId, ActuatorV5Api.SetTemperatureColorRequestV5(targetTemperatureColor.value))
    }

    // GOTO_POS_CMD together with targetPosition asks the actuator to move to that position.
    override fun setMovePosition(
        actuatorId: Int,
        targetPosition: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            it.setPosition(actuatorId, ActuatorV5Api.PositionRequestV5(ActuatorV5Api.CommandV5.GOTO_POS_CMD.toString(), targetPosition))
        }
    }

    // STOP_CMD carries no value and ends a movement started by the methods below.
    override fun stopMovePosition(actuatorId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            it.sendCommand(actuatorId, ActuatorV5Api.CommandRequestV5(ActuatorV5Api.CommandV5.STOP_CMD.toString()))
        }
    }

    // POS_UP_CMD starts an upward movement with no target position.
    override fun startMovePositionUp(actuatorId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            it.sendCommand(actuatorId, ActuatorV5Api.CommandRequestV5(ActuatorV5Api.CommandV5.POS_UP_CMD.toString()))
        }
    }

    // POS_DOWN_CMD is the downward counterpart of startMovePositionUp.
    override fun startMovePositionDown(actuatorId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper, instantRefresh) {
            it.sendCommand(actuatorId, ActuatorV5Api.CommandRequestV5(ActuatorV5Api.CommandV5.POS_DOWN_CMD.toString()))
        }
    }

    // This method and the other slat and auto-mode commands take no instantRefresh, so doPerform's
    // default of true applies.
    override fun setSlatPosition(actuatorId: Int, targetPosition: Int, apiWrapper: RetrofitApiWrapper): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper) {
            it.setPosition(actuatorId, ActuatorV5Api.PositionRequestV5(ActuatorV5Api.CommandV5.SET_SLAT_POS_CMD.toString(), targetPosition))
        }
    }

    // INC_CMD steps the slat position up, with no value sent.
    override fun incrementSlatPosition(actuatorId: Int, apiWrapper: RetrofitApiWrapper): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper) {
            it.sendCommand(actuatorId, ActuatorV5Api.CommandRequestV5(ActuatorV5Api.CommandV5.INC_CMD.toString()))
        }
    }

    // DEC_CMD steps the slat position down, with no value sent.
    override fun decrementSlatPosition(actuatorId: Int, apiWrapper: RetrofitApiWrapper): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper) {
            it.sendCommand(actuatorId, ActuatorV5Api.CommandRequestV5(ActuatorV5Api.CommandV5.DEC_CMD.toString()))
        }
    }

    // The flag goes in the request with AUTO_MODE_CFG, so one command both turns auto mode on and
    // turns it off.
    override fun setAutoMode(actuatorId: Int, isAutoModeSet: Boolean, apiWrapper: RetrofitApiWrapper): Single<CommandResponse> {
        return doPerform(actuatorId, apiWrapper) {
            it.setAutoMode(actuatorId, ActuatorV5Api.AutoModeRequestV5(ActuatorV5Api.CommandV5.AUTO_MODE_CFG.toString(), isAutoModeSet))
        }
    }

    // Builds scene settings straight from the live API response, with no database access. A reply
    // without an actuator fails with IllegalArgumentException, which is logged and passed on.
    override fun fetchActuatorSceneConfig(actuatorId: Int, apiWrapper: RetrofitApiWrapper): Single<ActuatorSceneConfig> {
        return apiWrapper.get(ActuatorV5Api::class.java).getActuator(actuatorId)
                .map {
                    // The exception message includes the whole response object, which helps when
                    // diagnosing a failure.
                    val actuatorV5 = it.actuator ?: throw IllegalArgumentException("Error getting actuator #$actuatorId ($it)")
                    // Missing scene capabilities become an empty list, while position and
                    // threshold fields are copied as they are.
                    ActuatorSceneConfig(deviceType = actuatorV5.deviceType,
                            capabilities = actuatorV5.sceneConfigTargetCapabilities.orEmpty(),
                            posMin = actuatorV5.posMin,
                            posMax = actuatorV5.posMax,
                            posCurr = actuatorV5.statusesMap.Position,
                            posSlat = actuatorV5.statusesMap.slatposition,
                            colorTemperature = actuatorV5.statusesMap.colortemperature?.let {
                                // Converted only when the status map has a colour temperature;
                                // otherwise colorTemperature stays null.
                                it.temperatureColor()
                            },
                            colorRgb = actuatorV5.statusesMap.rgbNullIfEmpty?.run {
                                // rgbNullIfEmpty returns null for an absent or empty value, which
                                // leaves colorRgb null instead of converting an empty string.
                                rgbColor()
                            },
                            thresholds = actuatorV5.thresholdList
                    )
                }
                .doOnError { loge("Error obtaining actuator #$actuatorId", it) }

    }

    // Every command goes through here. The base performAction receives the V5 API class to build
    // the service, the request lambda, the response converter and the refresh flag. It defaults to
    // true when the caller gives no flag.
    private fun doPerform(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean = true,
        action: (ActuatorV5Api) -> Single<ResponseV5>
    ): Single<CommandResponse> {
        return performAction(actuatorId, apiWrapper, ActuatorV5Api::class.java, this::responseMap, instantRefresh, action)
    }

    // performAction passes the raw response as Any. The cast relies on every action lambda above
    // returning a Single<ResponseV5>.
    private fun responseMap(it: Any): Single<CommandResponse> {
        return Single.just((it as ResponseV5).toCommandResponse())
    }
}
