/*
 * Keeps the local actuator store in step with the v4 actuator HTTP API and sends commands to
 * single actuators. The refresh methods fetch one actuator or the whole list, convert each entry
 * to the app's Actuator model, write it through actuatorDao and update alarm confirmations from
 * the errors that AlarmModes.from reports; fetchActuators converts the list but stores nothing.
 * Every command method builds one API call and passes it through doPerform into the inherited
 * performAction, together with responseMap, which turns the ResponseV4 reply into a
 * CommandResponse. The DAO properties used here are not declared in this class. Scene
 * configuration and colour operations are rejected for this API version.
 */
package de.telreren.hpfoundation.modules.devices.actuators

import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.alarms.AlarmModes
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorV4Api.CommandV4.DECREMENT
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorV4Api.CommandV4.DOWN
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorV4Api.CommandV4.GO_TO_POSITION
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorV4Api.CommandV4.INCREMENT
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorV4Api.CommandV4.OFF
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorV4Api.CommandV4.ON
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorV4Api.CommandV4.STOP
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorV4Api.CommandV4.UP
import de.telreren.hpfoundation.modules.network.CommandResponse
import de.telreren.hpfoundation.modules.network.ResponseV4
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.devices.actuators.ActuatorDao
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActuatorRepositoryV4 @Inject constructor(currentSetupRepository: CurrentSetupRepository,
                                               deviceSettingsRepository: DeviceSettingsRepository,
                                               dashboardRepository: DashboardRepository,
                                               appFoundation: AppFoundation)
    : BaseActuatorRepository(currentSetupRepository, appFoundation.databaseDaoProvider,deviceSettingsRepository, dashboardRepository) {

    /**
     * Nothing happens until the Single is subscribed: the GET runs, and a reply with a non-OK
     * status is turned into an error inside the callable, so it follows the same path as a
     * transport failure.
     */
    override fun refreshActuator(actuatorId: Int, accountId: String,
                                 homePilotUid: String,
                                 apiWrapper: RetrofitApiWrapper): Single<Unit> =
            apiWrapper.get(ActuatorV4Api::class.java).getActuator(actuatorId)
                    .doOnSubscribe {
                        // doOnSubscribe logs on every subscription, so resubscribing to the same
                        // Single logs again.
                        logd("performing refreshActuator, actuatorId= $actuatorId, accountId= $accountId, " +
                                "homePilotUID= $homePilotUid")
                    }
                    .doOnError { loge("Error while performing getActuator(), actuatorId= $actuatorId, accountId= $accountId, " +
                            "homePilotUID= $homePilotUid") }
                    .flatMap {
                        response ->
                        Single.fromCallable {
                            // The throw happens inside fromCallable, so it becomes an onError that
                            // reaches onErrorResumeNext below instead of escaping to the caller.
                            if (!response.status.isOK())
                                throw Throwable("Error while getting Actuator #${response.actuator.id}: ${response.response}")

                            val actuator = response.actuator.toActuator()

                            // The actuator row is written before the alarm update, so both DAOs
                            // have been called by the time deviceGroupDao is notified.
                            actuatorDao.insertReplace(
                                    ActuatorDao.ActuatorEntity(
                                            actuator, accountId, homePilotUid
                                    )
                            )

                            // Alarm errors come from the converted Actuator, not from the raw API
                            // object, so they match what was just stored.
                            val device = AlarmModes.from(actuator)
                            alarmConfirmationDao.updateAlarms(actuator.id, device.errors, accountId, homePilotUid)
                            // Called last, after both writes have finished inside the same
                            // callable.
                            deviceGroupDao.forceTriggerChange()
                            // Returning Unit makes the Single emit exactly one value once all
                            // three DAO calls succeed.
                            Unit
                        }
                    }.onErrorResumeNext {
                        // Every failure ends up here with the original throwable: a transport
                        // error, a failed DAO write or the non-OK throw above. What the subscriber
                        // finally receives is decided by handleMissingActuatorIfNeeded.
                        handleMissingActuatorIfNeeded(actuatorId,
                                accountId, homePilotUid, it)
                    }

    /**
     * The Single reply is turned into a Flowable that emits one Unit after the writes, or one
     * error when the status is not OK.
     */
    override fun refreshActuators(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit> =
            apiWrapper.get(ActuatorV4Api::class.java).getActuators().toFlowable()
                    .flatMap { response ->
                        if (response.status.isOK()) {
                            // Logs the whole response object, including every actuator in the
                            // list.
                            logd("Get actuator list $response")

                            // The conversion and all DAO writes run at subscription time, on the
                            // thread that subscribes.
                            Flowable.fromCallable {
                                val actuators = response.actuators
                                        .map { actuatorV4 -> actuatorV4.toActuator() }

                                // updateAllActuators receives the full converted list, and its
                                // result goes straight to cleanupAfterDeletedActuators. This
                                // cleanup finishes before any alarm is updated.
                                cleanupAfterDeletedActuators(actuatorDao.updateAllActuators(actuators, accountId, homePilotUid), accountId, homePilotUid)

                                // Alarms are updated one actuator at a time. An empty list skips
                                // this loop, so no alarm is touched. forEach returns Unit, so that
                                // Unit is what the callable emits.
                                actuators.forEach { actuator ->
                                    val device = AlarmModes.from(actuator)
                                    alarmConfirmationDao.updateAlarms(actuator.id, device.errors, accountId, homePilotUid)
                                }
                            }
                        } else {
                            loge("Error while getting Actuator list")
                            // Unlike refreshActuator, errors here are not routed to
                            // handleMissingActuatorIfNeeded; they reach the subscriber unchanged.
                            Flowable.error(Throwable("Error while getting Actuator list: " +
                                    response.response))
                        }
                    }

    /**
     * Read-only version of refreshActuators: it returns the converted list and writes nothing to
     * the DAOs.
     */
    override fun fetchActuators(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Single<List<Actuator>> =
            apiWrapper.get(ActuatorV4Api::class.java).getActuators()
                    .flatMap { response ->
                        if(response.status.isOK()) {
                            Single.fromCallable {
                                response.actuators.map { actuator -> actuator.toActuator() }
                            }
                        } else {
                            loge("Error while fetching Actuator list")
                            Single.error(Throwable("Error while getting Actuator list: " +
                                    response.response))
                        }
                    }

    /**
     * isChecked true sends ON.value and false sends OFF.value; every other argument is fixed.
     */
    override fun switch(actuatorId: Int, isChecked: Boolean,
                        apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> =
            doPerform(actuatorId, apiWrapper, instantRefresh) {
                it.switchActuator(actuatorId, 1, (if (isChecked) ON else OFF).value)
            }

    // Target temperatures are sent through the position command
    override fun setTargetTemperature(actuatorId: Int, targetTemperature: Int,
                                             apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> =
            setMovePosition(actuatorId, targetTemperature, apiWrapper, instantRefresh)

    /**
     * setTargetTemperature also lands here, so a target temperature of 21 is sent as
     * GO_TO_POSITION with 21 as the position value.
     */
    override fun setMovePosition(actuatorId: Int, targetPosition: Int,
                                 apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> =
            doPerform(actuatorId, apiWrapper, instantRefresh) {
                it.setPosition(actuatorId, 1, GO_TO_POSITION.value, targetPosition) }

    /**
     * STOP, UP and DOWN carry no target value, only the command code.
     */
    override fun stopMovePosition(actuatorId: Int,
                                  apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> =
            doPerform(actuatorId, apiWrapper, instantRefresh) { it.setPosition(actuatorId, 1, STOP.value) }

    override fun startMovePositionUp(actuatorId: Int,
                                     apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> =
            doPerform(actuatorId, apiWrapper, instantRefresh) { it.setPosition(actuatorId, 1, UP.value) }

    override fun startMovePositionDown(actuatorId: Int,
                                       apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> =
            doPerform(actuatorId, apiWrapper, instantRefresh) { it.setPosition(actuatorId, 1, DOWN.value) }

    /**
     * No instantRefresh argument is passed, so doPerform's default of true applies to this and the
     * slat methods.
     */
    override fun setAutoMode(actuatorId: Int, isAutoModeSet: Boolean,
                             apiWrapper: RetrofitApiWrapper): Single<CommandResponse> =
            doPerform(actuatorId, apiWrapper) {
                // The flag is inverted: isAutoModeSet true sends 0 and false sends 1.
                it.enableManualMode(
                        actuatorId,
                        99,
                        1,
                        "switch_io",
                        if (isAutoModeSet) 0 else 1
                )
            }

    override fun setSlatPosition(actuatorId: Int, targetPosition: Int,
                                 apiWrapper: RetrofitApiWrapper): Single<CommandResponse> =
            doPerform(actuatorId, apiWrapper) {
                // targetPosition is passed on without a range check.
                it.changeSlatPosition(actuatorId, 240, 1, "range", targetPosition)
            }

    override fun incrementSlatPosition(actuatorId: Int,
                                       apiWrapper: RetrofitApiWrapper): Single<CommandResponse> =
            doPerform(actuatorId, apiWrapper) {
                // Only the command code is sent; no step size is given here.
                it.incrementPosition(actuatorId, 1, INCREMENT.value)
            }

    override fun decrementSlatPosition(actuatorId: Int,
                                       apiWrapper: RetrofitApiWrapper): Single<CommandResponse> =
            doPerform(actuatorId, apiWrapper) {
                it.decrementPosition(actuatorId, 1, DECREMENT.value)
            }

    /**
     * Single funnel for all commands. It passes the API interface class, responseMap, the refresh
     * flag and the action lambda to performAction. Changing the default of true changes every
     * caller that omits instantRefresh.
     */
    private fun doPerform(actuatorId: Int,
                          apiWrapper: RetrofitApiWrapper,
                          instantRefresh: Boolean = true,
                          action: (ActuatorV4Api) -> Single<ResponseV4>): Single<CommandResponse> =
            performAction(actuatorId, apiWrapper, ActuatorV4Api::class.java, ::responseMap, instantRefresh, action)


    /**
     * The cast runs before Single.just, so a reply that is not a ResponseV4 throws
     * ClassCastException from this function itself instead of producing an error Single.
     */
    private fun responseMap(response: Any): Single<CommandResponse> =
            Single.just((response as ResponseV4).toCommandResponse())

    /**
     * The expression body is a throw, so this and both colour setters below throw synchronously
     * when called, before any Single exists; subscribers' error handlers never see it.
     */
    override fun fetchActuatorSceneConfig(actuatorId: Int,
                                          apiWrapper: RetrofitApiWrapper): Single<ActuatorSceneConfig>
            = throw UnsupportedOperationException("Not supported by HPv4")

    override fun setRgbColor(actuatorId: Int,
                                     targetRgbColor: RgbColor,
                                     apiWrapper: RetrofitApiWrapper,
                                     instantRefresh: Boolean): Single<CommandResponse>
            = throw UnsupportedOperationException("Not supported by HPv4")

    override fun setTemperatureColor(actuatorId: Int,
                                             targetTemperatureColor: TemperatureColor,
                                             apiWrapper: RetrofitApiWrapper,
                                             instantRefresh: Boolean): Single<CommandResponse>
            = throw UnsupportedOperationException("Not supported by HPv4")
}
